/*
 * Turns a Frames SDK TokenDetails into the app's CardTokenDetails, copying the token and card
 * fields one to one.
 */
package com.dranotix.android.feature.cart.domain.mapper

import com.checkout.tokenization.model.TokenDetails
import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import javax.inject.Inject

class FramesSdkPaymentMapper @Inject constructor() {
    /**
     * A null SDK scheme becomes an empty string, and every result is built with isDefault false
     * and an empty cvv whatever the input holds.
     */
    fun mapFramesTokenToTheCardDetailToken(tokenDetails: TokenDetails) = CardTokenDetails(
        type = tokenDetails.type,
        token = tokenDetails.token,
        expiresOn = tokenDetails.expiresOn,
        expiryMonth = tokenDetails.expiryMonth,
        expiryYear = tokenDetails.expiryYear,
        scheme = tokenDetails.scheme ?: "",
        schemeLocal = tokenDetails.schemeLocal,
        last4 = tokenDetails.last4,
        bin = tokenDetails.bin,
        cardType = tokenDetails.cardType,
        cardCategory = tokenDetails.cardCategory,
        isDefault = false,
        cvv = "",
    )
}
