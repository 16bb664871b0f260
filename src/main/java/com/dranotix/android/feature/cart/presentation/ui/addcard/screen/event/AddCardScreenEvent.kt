/*
 * Defines the add-card screen's events: marking the entered card as default and saving the card.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen.event

sealed interface AddCardScreenEvent {
    data class SetCreditCardAsDefaultEvent(val setCreditCardAsDefault: Boolean) : AddCardScreenEvent
    data class SaveCreditCardScreenEvent(val saveCreditCard: Boolean) : AddCardScreenEvent
}
