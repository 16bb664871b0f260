/*
 * Shows the saved-card delete confirmation sheet only while the screen state marks its bottom
 * sheet as shown, passing the same state and event callback straight through to the sheet's UI
 * composable.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.runtime.Composable
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenState
import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetVisibilityState

@Composable
fun AccountSavedCardsDeleteConfirmationBottomSheet(
    screenState: SavedCreditCardsScreenState,
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit
) {
    // For any visibility other than Shown this composable emits nothing, so the sheet's UI leaves
    // composition instead of staying composed while hidden.
    if (screenState.bottomSheetState.visibilityState == BottomSheetVisibilityState.Shown) {
        AccountSavedCardsDeleteConfirmationBottomSheetUi(
            screenState = screenState,
            screenEvent = screenEvent
        )
    }
}
