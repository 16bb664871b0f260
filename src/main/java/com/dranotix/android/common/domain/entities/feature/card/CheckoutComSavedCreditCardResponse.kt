package com.dranotix.android.common.domain.entities.feature.card

/**
 * A card saved on checkout.com. expiryMonth and expiryYear are numbers sent as text.
 */
data class CheckoutComSavedCreditCardResponse(
    val id: String = "",
    val bin: String = "",
    val last4: String = "",
    val expiryMonth: String = "",
    val expiryYear: String = "",
    val scheme: String = "",
    val isDefault: Boolean = false
)
