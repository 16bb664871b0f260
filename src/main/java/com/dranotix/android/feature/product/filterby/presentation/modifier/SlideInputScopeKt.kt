/*
 * Turns pointer events into slide callbacks: a scope built once from the block receives the first
 * change of each Press or Move event.
 */
package com.dranotix.android.feature.product.filterby.presentation.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.pointerInput

/**
 * The Unit key keeps this loop alive across recompositions, so a changed block is not picked up.
 */
fun Modifier.slideInput(block: SlideInputScope.() -> Unit): Modifier = this.pointerInput(Unit) {
    val scope = SlideInputScope().apply(block)
    awaitPointerEventScope {
        while (true) {
            val event = awaitPointerEvent()
            val change = event.changes.first()
            when (event.type) {
                PointerEventType.Press -> scope.onPressEventBlock?.invoke(change)
                PointerEventType.Move -> scope.onMoveEventBlock?.invoke(change)
            }
            // Every change of every event type is consumed, even when no callback ran.
            event.changes.forEach { it.consume() }
        }
    }
}
