/*
 * Routes thirty callback bodies through one handler with two captured values. The constructor
 * stores a case number and the two values, and invoke casts them and its own argument to the types
 * the chosen case expects before calling the matching static helper. The cases cover transition
 * and navigation disposable effects, text selection and context menus, font and edit processing,
 * observer registration, and database writes that take a suspend continuation. Nothing checks that
 * the stored values fit the case, so the creator must pair each caseIndex with values of the types
 * its branch casts to.
 */
package androidx.compose.animation.core

import callbacks.ContentSlot
import callbacks.NodeClickHandler
import callbacks.NodeFactory
import android.content.Context
import android.os.Parcel
import androidx.compose.foundation.contextmenu.ContextMenuAreaKt
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.style.StyleOuterNode
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.SelectionContainerKt
import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SelectionManagerKt
import androidx.compose.foundation.text.selection.SelectionManager_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import androidx.compose.runtime.composer.gapbuffer.changelist.Operations
import androidx.compose.runtime.snapshots.`SnapshotStateList$Companion$CREATOR$1`
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.TypefaceRequestCache
import androidx.compose.ui.text.font.TypefaceResult
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.lifecycle.u_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.NavHostKt
import connection.SuspendContinuation
import observers.ObserverHandle
import observers.ObserverOne
import observers.ObserverTwo
import com.elvalio.boboyks.core.database.dao.GameScoreDao_Impl
import com.elvalio.boboyks.core.database.dao.GamificationDao_Impl
import com.elvalio.boboyks.core.database.entity.GameScoreEntity
import com.elvalio.boboyks.core.database.entity.InventoryEntity
import com.elvalio.boboyks.core.database.entity.MedalClaimedEntity
import com.elvalio.boboyks.core.database.entity.MistakeEntity
import com.elvalio.boboyks.core.database.entity.SpellingSeenEntity
import registry.ObserverRegistry
import kotlin.jvm.internal.Ref
import coroutines.CoroutineScopeRef

/**
 * caseIndex picks the branch. firstArg and secondArg are the captured values, and their meaning
 * depends entirely on that branch, as the casts in invoke show.
 */
class TransitionCallbackSwitch(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : NodeClickHandler<Any?> {
    /**
     * Values 0 through 28 each have their own branch. Every other value, including negatives,
     * reaches the final inventory branch.
     */
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> InfiniteTransitionKt.b(firstArg as InfiniteTransition, secondArg as InfiniteTransition.TransitionAnimationState<*, *>, arg as DisposableEffectScope)
        1 -> SuspendAnimationKt.c(firstArg as ContentSlot, secondArg as TwoWayConverter<Float, AnimationVector1D>, arg as AnimationScope<Float, AnimationVector1D>)
        2 -> Transition.b(firstArg as CoroutineScopeRef, secondArg as Transition<*>, arg as DisposableEffectScope)
        3 -> TransitionKt.c(firstArg as SeekableTransitionState<Any>, secondArg as CoroutineScopeRef, arg as DisposableEffectScope)
        4 -> TransitionKt.f(firstArg as Transition<Any>, secondArg as Transition<Any>, arg as DisposableEffectScope)
        5 -> TransitionKt.i(firstArg as Transition<Any>, secondArg as Transition<Any?>.DeferredAnimation<*, *>, arg as DisposableEffectScope)
        // Case 6 casts only the scope reference and the factory. firstArg is passed through
        // uncast, so any value is accepted here and its type is left to the helper.
        6 -> {
            val scopeRef = secondArg as CoroutineScopeRef
            val factory = arg as NodeFactory
            TransitionKt.b(firstArg, scopeRef, factory)
        }
        7 -> TransitionKt.h(firstArg as Transition<Any>, secondArg as Transition<Any?>.TransitionAnimationState<*, *>, arg as DisposableEffectScope)
        8 -> ContextMenuAreaKt.c(firstArg as NodeFactory, secondArg as ContextMenuState, arg as Offset)
        9 -> StyleOuterNode.a(firstArg as Ref.ObjectRef<Any?>, secondArg as StyleOuterNode, arg as TraversableNode)
        10 -> SelectionContainerKt.l(firstArg as CoroutineScopeRef, secondArg as Clipboard, arg as AnnotatedString)
        11 -> SelectionManager.b(firstArg as SelectionManager, secondArg as NodeClickHandler<Offset>, arg as Selection)
        12 -> SelectionManagerKt.b(firstArg as SelectionManager, secondArg as ContextMenuState, arg as ContextMenuScope)
        13 -> SelectionManager_androidKt.h(firstArg as SelectionManager, secondArg as Context, arg as TextContextMenuBuilderScope)
        // Cases 14 and 15 call same-named helpers on two different Operations classes: the
        // gap-buffer one that is imported and the link-buffer one written with its full package.
        // Both forward the argument without a cast.
        14 -> Operations.a(firstArg as Operations, secondArg as String, arg)
        15 -> androidx.compose.runtime.composer.linkbuffer.changelist.Operations.a(firstArg as androidx.compose.runtime.composer.linkbuffer.changelist.Operations, secondArg as String, arg)
        // Hands the Parcel and class loader to the list's parcel creator helper. The argument is
        // cast to Int, so a null or non-Int argument fails at the cast.
        16 -> `SnapshotStateList$Companion$CREATOR$1`.a(firstArg as Parcel, secondArg as ClassLoader, arg as Int)
        17 -> FontFamilyResolverImpl.c(firstArg as FontFamilyResolverImpl, secondArg as TypefaceRequest, arg as NodeClickHandler<TypefaceRequest>)
        18 -> TypefaceRequestCache.a(firstArg as TypefaceRequestCache, secondArg as TypefaceRequest, arg as TypefaceResult)
        19 -> EditProcessor.a(firstArg as EditCommand, secondArg as EditProcessor, arg as EditCommand)
        20 -> NavController.c(firstArg as NavDestination, secondArg as NavController, arg as NavOptionsBuilder)
        21 -> NavHostKt.r(firstArg as State<NavBackStackEntry>, secondArg as ComposeNavigator, arg as DisposableEffectScope)
        22 -> NavHostKt.x(firstArg as NavHostController, secondArg as u_2, arg as DisposableEffectScope)
        // Cases 23 and 24 differ only in the observer type and the last ObserverHandle argument, 0
        // or 1. Each adds the observer first, then builds the handle around the same registry and
        // observer and returns it as the effect's result.
        23 -> {
            val registry = firstArg as ObserverRegistry
            val observer = secondArg as ObserverOne
            val scope = arg as DisposableEffectScope
            registry.addObserver(observer)
            ObserverHandle(registry, observer, 0)
        }
        24 -> {
            val registry = firstArg as ObserverRegistry
            val observer = secondArg as ObserverTwo
            val scope = arg as DisposableEffectScope
            registry.addObserver(observer)
            ObserverHandle(registry, observer, 1)
        }
        // The DAO branches from here to the end each pass a DAO implementation, the captured
        // entity and the continuation argument to a suspend helper, and return whatever that
        // helper returns.
        25 -> GameScoreDao_Impl.upsertGameScoreOnConnection(firstArg as GameScoreDao_Impl, secondArg as GameScoreEntity, arg as SuspendContinuation<kotlin.Unit>)
        26 -> GameScoreDao_Impl.markSpellingSeenOnConnection(firstArg as GameScoreDao_Impl, secondArg as SpellingSeenEntity, arg as SuspendContinuation<kotlin.Unit>)
        27 -> GameScoreDao_Impl.insertMistakeOnConnection(firstArg as GameScoreDao_Impl, secondArg as MistakeEntity, arg as SuspendContinuation<kotlin.Unit>)
        28 -> GamificationDao_Impl.markMedalClaimedQuery(firstArg as GamificationDao_Impl, secondArg as MedalClaimedEntity, arg as SuspendContinuation<kotlin.Unit>)
        else -> GamificationDao_Impl.upsertInventoryItemQuery(firstArg as GamificationDao_Impl, secondArg as InventoryEntity, arg as SuspendContinuation<kotlin.Unit>)
    }
}
