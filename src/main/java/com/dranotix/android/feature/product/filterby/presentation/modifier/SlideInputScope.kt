/*
 * Collects optional press and move callbacks for slideInput to call. Each setter replaces any
 * earlier handler, so only the last one registered for each event runs.
 */
package com.dranotix.android.feature.product.filterby.presentation.modifier

import androidx.compose.ui.input.pointer.PointerInputChange

data class SlideInputScope(
    internal var onPressEventBlock: ((PointerInputChange) -> Unit)? = null,
    internal var onMoveEventBlock: ((PointerInputChange) -> Unit)? = null
) {
    fun onPressEvent(action: (PointerInputChange) -> Unit) {
        onPressEventBlock = action
    }

    fun onMoveEvent(action: (PointerInputChange) -> Unit) {
        onMoveEventBlock = action
    }
}
