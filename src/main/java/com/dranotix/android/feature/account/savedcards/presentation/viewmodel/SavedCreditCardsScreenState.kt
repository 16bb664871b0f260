/*
 * Holds everything the saved-cards screen draws: the bottom sheet, the list of cards, and flags
 * for loading and error, plus a factory for the starting value.
 */
package com.dranotix.android.feature.account.savedcards.presentation.viewmodel

import com.dranotix.android.feature.account.savedcards.presentation.entity.CreditCardItem
import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetVisibilityState

data class SavedCreditCardsScreenState(
    val bottomSheetState: SaveCreditCardsBottomSheetState,
    val savedCreditCards: List<CreditCardItem>,
    val isInProgress: Boolean,
    val isInError: Boolean
) {
    companion object {

        /**
         * Starting value: the sheet is hidden with an empty selected id, the list is empty, and
         * neither flag is set.
         */
        fun provideInitialState(): SavedCreditCardsScreenState {
            return SavedCreditCardsScreenState(
                bottomSheetState = SaveCreditCardsBottomSheetState(
                    visibilityState = BottomSheetVisibilityState.Hidden,
                    selectedCardId = ""
                ),
                savedCreditCards = emptyList(),
                isInProgress = false,
                isInError = false
            )
        }
    }
}
