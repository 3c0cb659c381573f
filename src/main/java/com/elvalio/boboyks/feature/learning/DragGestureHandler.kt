/*
 * Turns a horizontal drag into a swipe decision. Each drag step adds its x movement to the shared
 * offsetX state. On release, the offset is checked against a width-based threshold, onSwipe gets
 * true for right or false for left, and the offset is reset to zero.
 */
package com.elvalio.boboyks.feature.learning

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

private class DragGestureHandler(
    private val onSwipe: (Boolean) -> Unit,
    private val offsetX: MutableState<Float>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragEnd = {
                // A swipe counts once the card has moved past 35% of the width
                val threshold = size.width * 0.35f
                when {
                    offsetX.value > threshold -> onSwipe.invoke(true)
                    // Offsets inside the threshold on either side trigger nothing. For example, a
                    // 1000 px area gives a threshold of 350, so an offset of 200 just snaps back.
                    offsetX.value < -threshold -> onSwipe.invoke(false)
                }
                offsetX.value = 0f
            },
            onDragCancel = { resetOffset(offsetX) },
            onDrag = { change, dragAmount ->
                change.consume()
                offsetX.value += dragAmount.x
            },
        )
    }

    private fun resetOffset(state: MutableState<Float>) {
        state.value = 0f
    }
}
