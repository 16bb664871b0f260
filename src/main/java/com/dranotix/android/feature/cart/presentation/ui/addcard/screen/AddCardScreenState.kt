/*
 * Immutable UI state for the add-card screen. Its companion factory sets the starting values from
 * whether the user is authorized and how many cards they have saved, with no error and no progress
 * shown.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen

import com.checkout.frames.screen.paymentform.model.PaymentFormConfig

data class AddCardScreenState(
    val screenName: String,
    val paymentFormConfig: PaymentFormConfig?,
    val isSaveCardOptionsVisible: Boolean,
    val isSaveCardForLaterSelected: Boolean,
    val isSetCardAsDefaultSelected: Boolean,
    val isSetCardAsDefaultEnabled: Boolean,
    val isInProgress: Boolean,
    val addCardErrorState: AddCardErrorState
) {
    companion object {
        /**
         * Save options are visible only to authorized users, and both checkboxes start selected.
         * The set-as-default option is enabled only for an authorized user who already has a saved
         * card: for example, 0 saved cards gives false and 2 gives true.
         */
        fun provideInitialState(
            isUserAuthorized: Boolean,
                    savedCreditCardsNumber: Int
        ) = AddCardScreenState(
            screenName = "AddCard",
            paymentFormConfig = null,
            isSaveCardOptionsVisible = isUserAuthorized,
            isSaveCardForLaterSelected = true,
            isSetCardAsDefaultSelected = true,
            isSetCardAsDefaultEnabled = isUserAuthorized && savedCreditCardsNumber > 0,
            isInProgress = false,
            addCardErrorState = AddCardErrorState(
                isInError = false,
                errorMessage = ""
            )
        )
    }
}
