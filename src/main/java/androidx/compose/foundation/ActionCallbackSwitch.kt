/*
 * Wraps three captured pairs in one no-argument factory. invoke casts the two stored values for
 * the case that caseIndex selects and calls the matching node helper; any index other than 0 or 1
 * reaches the focusable branch.
 */
package androidx.compose.foundation

import callbacks.NodeFactory
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.jvm.internal.Ref

class ActionCallbackSwitch(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : NodeFactory {
    override fun invoke(): Any? = when (caseIndex) {
        0 -> BackgroundNode.a(firstArg as BackgroundNode, secondArg as ContentDrawScope)
        1 -> MarqueeModifierNode.c(firstArg as MarqueeSpacing, secondArg as MarqueeModifierNode)
        else -> FocusableNode.b(firstArg as Ref.ObjectRef<Unit>, secondArg as FocusableNode)
    }
}
