/*
 * One card saved to the account, with its expiry kept as separate month and year strings.
 */
package com.dranotix.android.feature.cart.domain.entity

data class AccountSavedCreditCard(
    val bin: String,
    val expiryYear: String,
    val expiryMonth: String,
    val id: String,
    val isDefault: Boolean,
    val last4: String,
    val scheme: CreditCardScheme
) {
    /**
     * Only these three schemes exist, so a when over them needs no else branch.
     */
    sealed interface CreditCardScheme {
        object Visa : CreditCardScheme
        object MasterCard : CreditCardScheme
        object AmericanExpress : CreditCardScheme
    }
}
