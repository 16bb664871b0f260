/*
 * Supplies the sort-by sheet's drag handle by delegating to the shared library indicator.
 */
package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.runtime.Composable
import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetDragIndicator

@Composable
internal fun SortByBottomSheetUiDragHandle() {
    BottomSheetDragIndicator()
}
