/*
 * Dispatches seven interaction and drawing callbacks through one single-argument handler built
 * from a case number and two captured values. invoke casts both captures and its argument to the
 * branch's types and returns whatever the helper returns; any index other than 0 to 5 reaches the
 * focusable branch.
 */
package androidx.compose.foundation

import callbacks.NodeClickHandler
import android.content.Context
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.input.indirect.IndirectPointerInputChange
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class InteractionCallbackSwitch(
    val caseIndex: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : NodeClickHandler<Any?> {
    override fun invoke(arg: Any?): Any? = when (caseIndex) {
        0 -> AndroidExternalSurface_androidKt.b(firstArg as NodeClickHandler<Unit>, secondArg as AndroidExternalSurfaceState, arg as Context)
        // Cases 1 and 6 cast the argument to a non-null Throwable, so a null argument fails at the
        // cast. Each also receives the interaction source and the interaction captured earlier.
        1 -> AbstractClickableNode.c(firstArg as MutableInteractionSource, secondArg as PressInteraction.Cancel, arg as Throwable)
        2 -> BorderModifierNode.a(firstArg as Path, secondArg as Brush, arg as ContentDrawScope)
        3 -> BorderModifierNode.e(firstArg as androidx.compose.ui.graphics.Outline.Generic, secondArg as Brush, arg as ContentDrawScope)
        // Cases 4 and 5 share a BooleanRef capture and a GestureConnection argument. They differ
        // only in whether the stored change is an indirect or a regular pointer input change.
        4 -> ClickableKt.a(firstArg as IndirectPointerInputChange, secondArg as Ref.BooleanRef, arg as GestureConnection)
        5 -> ClickableKt.f(firstArg as PointerInputChange, secondArg as Ref.BooleanRef, arg as GestureConnection)
        else -> FocusableNode.a(firstArg as MutableInteractionSource, secondArg as Interaction, arg as Throwable)
    }
}
