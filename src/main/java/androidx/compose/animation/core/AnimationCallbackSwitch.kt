/*
 * Packs four captured values and a case number into one single-argument callback, so two unrelated
 * lambda bodies share one class. invoke casts the stored values back to the types the chosen case
 * expects and forwards them to a static helper, with the call argument last.
 */
package androidx.compose.animation.core

import callbacks.NodeClickHandler
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import coroutines.CoroutineScopeRef

class AnimationCallbackSwitch(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: Any?,
    val caseIndex: Int,
) : NodeClickHandler<Any?> {
    /**
     * Only 0 selects the animation branch; any other caseIndex, including negatives, reaches the
     * infinite-transition branch. The casts are not checked beforehand, so values of the wrong
     * type fail with a ClassCastException.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> `Animatable$runAnimation$2`.e(firstArg as Animatable<Any, AnimationVector>, secondArg as AnimationState<Any, AnimationVector>, thirdArg as NodeClickHandler<Animation<Any, AnimationVector>>, fourthArg as Ref.BooleanRef, arg as AnimationScope<Any, AnimationVector>)
        else -> `InfiniteTransition$run$1$1`.e(firstArg as MutableState<Long>, secondArg as InfiniteTransition, thirdArg as Ref.FloatRef, fourthArg as CoroutineScopeRef, arg as Long)
    }
}
