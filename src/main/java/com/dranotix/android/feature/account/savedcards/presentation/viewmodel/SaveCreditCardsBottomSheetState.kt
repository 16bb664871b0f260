/*
 * Pairs the bottom sheet's visibility with the id of the card it currently refers to.
 */
package com.dranotix.android.feature.account.savedcards.presentation.viewmodel

import com.dranotix.android.library.compose.foundation.bottomsheet.BottomSheetVisibilityState

data class SaveCreditCardsBottomSheetState(
    val visibilityState: BottomSheetVisibilityState,
    val selectedCardId: String
)
