/*
 * Wraps one captured value and a case number as a single-argument handler, so seven small
 * modifier, effect and scroll callbacks share one class. invoke casts the capture and the argument
 * for the selected branch and forwards both to the helper.
 */
package androidx.compose.foundation

import callbacks.NodeClickHandler
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import kotlin.jvm.internal.Ref

class ModifierCallbackSwitch(
    val firstArg: Any?,
    val caseIndex: Int,
) : NodeClickHandler<Any?> {
    /**
     * Index 6 and every other value outside 0 to 5 go to the scroll branch. That branch casts its
     * argument to Float, so a null argument fails at the cast.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> MarqueeModifierNode.b(firstArg as ContentDrawScope, arg as androidx.compose.ui.graphics.drawscope.DrawScope)
        1 -> MarqueeModifierNode.a(firstArg as Placeable, arg as Placeable.PlacementScope)
        2 -> BasicTooltipKt.a(firstArg as BasicTooltipState, arg as DisposableEffectScope)
        3 -> BorderModifierNode.b(firstArg as BorderModifierNode, arg as CacheDrawScope)
        4 -> ClickableKt.b(firstArg as Ref.BooleanRef, arg as TraversableNode)
        5 -> GestureNodeKt.a(firstArg as NodeClickHandler<Unit>, arg as TraversableNode)
        else -> ScrollState.e(firstArg as ScrollState, arg as Float)
    }
}
