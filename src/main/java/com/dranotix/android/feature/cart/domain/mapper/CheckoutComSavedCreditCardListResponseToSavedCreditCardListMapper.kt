/*
 * Converts saved-card list responses into AccountSavedCreditCard domain entities, copying each
 * field and translating the scheme string into a CreditCardScheme value. The list overload
 * delegates to the single-card overload, so one card with an unrecognized scheme makes the whole
 * list conversion throw.
 */
package com.dranotix.android.feature.cart.domain.mapper

import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardListResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardResponse
import com.dranotix.android.feature.cart.domain.entity.AccountSavedCreditCard
import com.dranotix.android.feature.cart.domain.entity.AccountSavedCreditCard.CreditCardScheme
import javax.inject.Inject

class CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper @Inject constructor() {

    fun map(response: CheckoutComSavedCreditCardListResponse): List<AccountSavedCreditCard> {
        return response.cards.map { map(it) }
    }

    fun map(response: CheckoutComSavedCreditCardResponse): AccountSavedCreditCard {
        return AccountSavedCreditCard(
            bin = response.bin,
            expiryYear = response.expiryYear,
            expiryMonth = response.expiryMonth,
            id = response.id,
            isDefault = response.isDefault,
            last4 = response.last4,
            scheme = mapScheme(response.scheme),
        )
    }

    /**
     * Matching is exact and case-sensitive: "MASTERCARD" maps to MasterCard, but "Mastercard" or
     * an empty string falls to the else branch and throws IllegalArgumentException.
     */
    private fun mapScheme(scheme: String): CreditCardScheme = when (scheme) {
        "MASTERCARD" -> CreditCardScheme.MasterCard
        "AMEX" -> CreditCardScheme.AmericanExpress
        "VISA" -> CreditCardScheme.Visa
        else -> throw IllegalArgumentException("Could not define credit card scheme")
    }
}
