package com.dranotix.android.common.domain.entities.feature.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Card payment info of an order; cardNumber holds the masked number.
 */
@Parcelize
data class PaymentDetails(
    val id: String? = null,
    val accountHolderName: String? = null,
    val cardNumber: String? = null,
    val cardType: CardType? = null,
    val expiryMonth: String? = null,
    val expiryYear: String? = null
) : Parcelable {

    @Parcelize
    data class CardType(
        val code: String? = null,
        val name: String? = null
    ) : Parcelable
}
