package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.runtime.Composable
import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetDragIndicator

/**
 * Drag handle of the delete confirmation sheet: the shared bottom sheet indicator.
 */
@Composable
internal fun AccountSavedCardsDeleteConfirmationBottomSheetUiDragHandle() {
    BottomSheetDragIndicator()
}
