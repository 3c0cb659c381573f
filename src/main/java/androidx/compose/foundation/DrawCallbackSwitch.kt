/*
 * Holds three object captures and one Long behind a single-argument handler for border,
 * pull-to-refresh and paragraph callbacks. invoke casts the captures back for the branch that
 * caseIndex selects. The primary constructor serves cases 0 and 1, while the secondary one fixes
 * case 2 and takes the Long first.
 */
package androidx.compose.foundation

import callbacks.NodeClickHandler
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import kotlin.jvm.internal.Ref

/**
 * colorValue is typed as a plain Long, and every branch passes it straight through without a cast.
 */
class DrawCallbackSwitch(
    val firstArg: Any?,
    val secondArg: Any?,
    val colorValue: Long,
    val thirdArg: Any?,
    val caseIndex: Int,
) : NodeClickHandler<Any?> {
    /**
     * Paragraph overload: fixes case 2. Each invoke hands the same FloatArray, IntRef and FloatRef
     * instances to the helper, so anything the helper writes into them is visible to the next
     * call.
     */
    constructor(
        colorValue: Long,
        firstArg: FloatArray,
        secondArg: Ref.IntRef,
        thirdArg: Ref.FloatRef,
    ) : this(
        firstArg = firstArg,
        secondArg = secondArg,
        colorValue = colorValue,
        thirdArg = thirdArg,
        caseIndex = 2,
    )

    /**
     * Any caseIndex other than 0 or 1, not only 2, reaches the MultiParagraph branch.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> BorderModifierNode.c(
            firstArg as Rect,
            secondArg as Ref.ObjectRef<Any?>,
            colorValue,
            thirdArg as androidx.compose.ui.graphics.ColorFilter,
            arg as ContentDrawScope,
        )

        1 -> PullToRefreshKt.f(
            firstArg as FloatProducer,
            secondArg as androidx.compose.runtime.State<*>,
            colorValue,
            thirdArg as androidx.compose.ui.graphics.Path,
            arg as androidx.compose.ui.graphics.drawscope.DrawScope,
        )

        else -> MultiParagraph.b(
            colorValue,
            firstArg as FloatArray,
            secondArg as Ref.IntRef,
            thirdArg as Ref.FloatRef,
            arg as ParagraphInfo,
        )
    }
}
