/*
 * Handles eleven callbacks that each need three captured values and one call argument. They cover
 * tooltips, text field selection, navigation, a database statement, screen content, a permission
 * result, a lifecycle-bound view listener and border drawing. invoke casts the stored values for
 * the branch that caseIndex picks and calls its helper; only case 8 holds logic inline. The
 * secondary constructor is the only one that fixes the index itself.
 */
package androidx.compose.foundation

import callbacks.NodeClickHandler
import callbacks.NodeFactory
import android.content.Context
import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.lifecycle.u_2
import observers.SettingsCallback
import connection.SuspendContinuation
import com.elvalio.boboyks.core.database.dao.ProgressDao_Impl
import com.elvalio.boboyks.feature.journey.JourneyScreenKt
import com.elvalio.boboyks.feature.settings.SettingsScreenKt
import com.elvalio.boboyks.feature.settings.SettingsViewModel
import effects.ViewHandle
import effects.DisposableHandle
import kotlin.jvm.internal.Ref
import coroutines.CoroutineScopeRef

class SelectionCallbackSwitch(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val caseIndex: Int,
) : NodeClickHandler<Any?> {
    /**
     * Fixes case 6 and takes the list before the String. invoke passes them back in that same
     * order, list first.
     */
    constructor(
        secondArg: List<Double>,
        firstArg: String,
        thirdArg: NodeClickHandler<Integer>,
    ) : this(
        firstArg = firstArg,
        secondArg = secondArg,
        thirdArg = thirdArg,
        caseIndex = 6,
    )

    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> BasicTooltipKt.c(
            firstArg as String,
            secondArg as CoroutineScopeRef,
            thirdArg as BasicTooltipState,
            arg as SemanticsPropertyReceiver,
        )

        1 -> TextFieldSelectionState.k(
            firstArg as Ref.LongRef,
            secondArg as TextFieldSelectionState,
            thirdArg as Ref.LongRef,
            arg as Offset,
        )

        2 -> TextFieldSelectionStateKt.a(
            firstArg as NodeFactory,
            secondArg as TextFieldSelectionState,
            thirdArg as NodeFactory,
            arg as Offset,
        )

        3 -> TextFieldSelectionState_androidKt.d(
            firstArg as TextFieldSelectionState,
            secondArg as CoroutineScopeRef,
            thirdArg as Context,
            arg as TextContextMenuBuilderScope,
        )

        4 -> Navigator.b(
            firstArg as Navigator<NavDestination>,
            secondArg as NavOptions,
            thirdArg as Navigator.Extras,
            arg as NavBackStackEntry,
        )

        // Case 5 casts all three captures to String and the argument to a continuation of Integer,
        // then hands them to the DAO helper.
        5 -> ProgressDao_Impl.runStatementOnConnection(
            firstArg as String,
            secondArg as String,
            thirdArg as String,
            arg as SuspendContinuation<Integer>,
        )

        6 -> JourneyScreenKt.coursePickerRow(
            secondArg as List<Double>,
            firstArg as String,
            thirdArg as NodeClickHandler<Integer>,
            arg as LazyListScope,
        )

        // Case 7 casts the result to a non-null Boolean, so a null argument fails at the cast.
        7 -> SettingsScreenKt.onNotificationPermissionResult(
            firstArg as Context,
            secondArg as SettingsViewModel,
            thirdArg as SettingsCallback,
            arg as Boolean,
        )

        // Case 8 passes the view, a new empty ObjectRef, the captured handler and 1 to g_2. It
        // passes the result to the owner lifecycle's a, then returns a DisposableHandle holding
        // the owner, that result and the ref.
        8 -> {
            val owner = firstArg as u_2
            val view = secondArg as ViewHandle
            val listener = thirdArg as NodeClickHandler<Any?>
            val factory = arg as DisposableEffectScope
            // The ref starts empty. The same instance goes to both g_2 and the returned handle, so
            // both see any value stored in it later.
            val api29CorrectedListener = Ref.ObjectRef<Any?>()
            val internalListener = androidx.core.view.g_2(view, api29CorrectedListener, listener, 1)
            owner.lifecycle.a(internalListener)
            DisposableHandle(owner, internalListener, api29CorrectedListener)
        }

        // Case 9 and the final branch both draw through a BorderLogic with a Brush. Case 9 takes a
        // RoundRect, and every other index takes a plain Rect.
        9 -> BorderLogic.e(firstArg as BorderLogic, secondArg as RoundRect, thirdArg as Brush, arg as androidx.compose.ui.graphics.drawscope.DrawScope)
        else -> BorderLogic.b(firstArg as BorderLogic, secondArg as Rect, thirdArg as Brush, arg as androidx.compose.ui.graphics.drawscope.DrawScope)
    }
}
