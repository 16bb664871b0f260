/*
 * Supplies the bottom sheet's drag handle through the shared indicator, with no extra styling.
 */
package com.dranotix.android.feature.product.filterby.presentation.view

import androidx.compose.runtime.Composable

import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetDragIndicator

@Composable
internal fun FilterByBottomSheetUiDragHandle() {
    BottomSheetDragIndicator()
}
