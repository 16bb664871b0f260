/*
 * Display model for one saved card: its identifier, a number label that is already formatted, and
 * a fixed set of card schemes.
 */
package com.dranotix.android.feature.account.savedcards.presentation.entity

data class CreditCardItem(
    val cardId: String,
    val cardNumber: String,
    val scheme: CreditCardScheme
) {
    sealed interface CreditCardScheme {
        object Visa : CreditCardScheme
        object MasterCard : CreditCardScheme
        object AmericanExpress : CreditCardScheme
    }
}
