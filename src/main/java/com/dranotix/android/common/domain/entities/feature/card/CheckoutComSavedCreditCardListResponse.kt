/*
 * Holds the saved checkout.com cards as one list, defaulting to empty.
 */
package com.dranotix.android.common.domain.entities.feature.card

data class CheckoutComSavedCreditCardListResponse(
    val cards: List<CheckoutComSavedCreditCardResponse> = emptyList()
)
