/*
 * Carries the captured state of two different callbacks behind one single-argument handler: an
 * animation step that receives a Long, and a border drawing step that receives a DrawScope. The
 * public constructors fix caseIndex, so the overload a caller picks decides which branch invoke
 * takes. Because the primary constructor is private, code outside the class can only set the index
 * to 0 or 1.
 */
package androidx.compose.animation.core

import callbacks.NodeClickHandler
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import kotlin.jvm.internal.Ref

class MixedAnimationCallback private constructor(
    val firstArg: Any?,
    val strokeWidth: Float,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int,
) : NodeClickHandler<Any?> {
    /**
     * Animation overload: fixes case 0. In that case invoke casts its argument to Long and passes
     * it last to the helper.
     */
    constructor(
        firstArg: Ref.ObjectRef<Any?>,
        strokeWidth: Float,
        secondArg: Animation<Float, AnimationVector1D>,
        thirdArg: AnimationState<Float, AnimationVector1D>,
        fourthArg: NodeClickHandler<Animation<Float, AnimationVector1D>>,
    ) : this(
        firstArg = firstArg,
        strokeWidth = strokeWidth,
        secondArg = secondArg,
        thirdArg = thirdArg,
        fourthArg = fourthArg,
        caseIndex = 0,
    )

    /**
     * Border overload: fixes case 1. strokeWidth comes fourth here, yet it lands in the same Float
     * field as in the other overload.
     */
    constructor(
        firstArg: Rect,
        secondArg: Outline.Generic,
        thirdArg: Brush,
        strokeWidth: Float,
        fourthArg: Path,
    ) : this(
        firstArg = firstArg,
        strokeWidth = strokeWidth,
        secondArg = secondArg,
        thirdArg = thirdArg,
        fourthArg = fourthArg,
        caseIndex = 1,
    )

    /**
     * Both branches pass strokeWidth unchanged from the shared field. Only its place among the
     * helper's parameters differs, matching each overload's order: second for the animation helper
     * and fourth for the border helper.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> SuspendAnimationKt.a(
            firstArg as Ref.ObjectRef<Any?>,
            strokeWidth,
            secondArg as Animation<Float, AnimationVector1D>,
            thirdArg as AnimationState<Float, AnimationVector1D>,
            fourthArg as NodeClickHandler<Animation<Float, AnimationVector1D>>,
            arg as Long,
        )

        else -> BorderLogic.c(
            firstArg as Rect,
            secondArg as Outline.Generic,
            thirdArg as Brush,
            strokeWidth,
            fourthArg as Path,
            arg as androidx.compose.ui.graphics.drawscope.DrawScope,
        )
    }
}
