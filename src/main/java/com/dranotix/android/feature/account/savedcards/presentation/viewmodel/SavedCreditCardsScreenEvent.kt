/*
 * The actions the saved-cards screen can send: start up, open or close the confirmation dialog,
 * and remove a card by its id.
 */
package com.dranotix.android.feature.account.savedcards.presentation.viewmodel

sealed interface SavedCreditCardsScreenEvent {

    object Initialize : SavedCreditCardsScreenEvent

    data class ShowConfirmationDialog(
        val cardId: String
    ) : SavedCreditCardsScreenEvent

    object HideConfirmationDialog : SavedCreditCardsScreenEvent

    data class RemoveCard(
        val cardId: String
    ) : SavedCreditCardsScreenEvent
}
