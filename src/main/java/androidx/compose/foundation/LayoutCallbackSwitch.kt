/*
 * Bundles an object capture, an Int and a second object capture into one single-argument handler
 * for scrolling, list prefetch, text editing, style lookup and recompose callbacks. The Int is
 * kept unboxed in index and handed to every branch, while invoke casts the two object captures and
 * its argument to the types each case requires.
 */
package androidx.compose.foundation

import callbacks.NodeClickHandler
import androidx.compose.foundation.lazy.LazyListMeasureResult
import androidx.compose.foundation.lazy.`LazyListState$prefetchScope$1`
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.text.input.TextFieldBuffer
import androidx.compose.foundation.text.input.internal.ImeEditCommand_androidKt
import androidx.compose.foundation.text.modifiers.TextStyleProviderNodeKt
import androidx.compose.runtime.Composition
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import scopes.ScopeEntry
import kotlin.jvm.internal.Ref

class LayoutCallbackSwitch(
    val firstArg: Any?,
    val index: Int,
    val secondArg: Any?,
    val caseIndex: Int,
) : NodeClickHandler<Any?> {
    /**
     * Fixes case 2 and takes index first. The String becomes firstArg and the List<Double> becomes
     * secondArg.
     */
    constructor(
        index: Int,
        firstArg: String,
        secondArg: List<Double>,
    ) : this(
        firstArg = firstArg,
        index = index,
        secondArg = secondArg,
        caseIndex = 2,
    )

    /**
     * Any caseIndex outside 0 to 3 reaches the RecomposeScopeImpl branch.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> ScrollNode.a(firstArg as ScrollNode, index, secondArg as Placeable, arg as Placeable.PlacementScope)
        1 -> `LazyListState$prefetchScope$1`.a(
            firstArg as NodeClickHandler<List<LazyListMeasureResult>>,
            index,
            secondArg as LazyListMeasureResult,
            arg as LazyLayoutPrefetchState.PrefetchResultScope,
        )

        // Case 2 passes the Int third, after the String and the list. All other branches pass it
        // second.
        2 -> {
            val f = index
            ImeEditCommand_androidKt.c(
                firstArg as String,
                secondArg as List<Double>,
                f,
                arg as TextFieldBuffer,
            )
        }

        3 -> TextStyleProviderNodeKt.a(firstArg as Ref.ObjectRef<Any?>, index, secondArg as androidx.compose.ui.text.TextStyle, arg as TraversableNode)
        else -> RecomposeScopeImpl.a(firstArg as RecomposeScopeImpl, index, secondArg as ScopeEntry, arg as Composition)
    }
}
