/*
 * Builds a CardTokenDetails from a saved-card response. It copies the expiry, scheme, last four
 * digits, BIN, default flag and id, and puts the id into customId. Every other field gets a fixed
 * value: "card", an empty string or null.
 */
package com.dranotix.android.common.domain.entities.feature.map

import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardResponse
import javax.inject.Inject

class CardTokenToTokenDetailsMapper @Inject constructor() {

    /**
     * Integer.parseInt turns "07" into 7 but throws NumberFormatException for text such as "July"
     * or "", so a bad expiry string makes the whole mapping fail.
     */
    fun mapCheckoutComCardDetailsToTokenDetails(savedCreditCard: CheckoutComSavedCreditCardResponse): CardTokenDetails {
        return CardTokenDetails(
            type = "card",
            paymentToken = "",
            expiresOn = "",
            expiryMonth = Integer.parseInt(savedCreditCard.expiryMonth),
            expiryYear = Integer.parseInt(savedCreditCard.expiryYear),
            schemeType = savedCreditCard.scheme,
            schemeId = null,
            maskedValue = savedCreditCard.last4,
            cardHolder = "",
            cardBIN = savedCreditCard.bin,
            tokenStatus = "",
            owner = null,
            isDefault = savedCreditCard.isDefault,
            customId = savedCreditCard.id
        )
    }

}
