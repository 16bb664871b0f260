/*
 * Turns a payment check response, whose fields may be null, into a PaymentCheck without nulls.
 * Missing strings become empty and a missing success flag becomes false, so an absent flag reads
 * as a failed check.
 */
package com.dranotix.android.mapper

import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPaymentCheckResponse
import com.dranotix.android.common.domain.entities.feature.checkout.PaymentCheck
import javax.inject.Inject

class CheckoutComPaymentCheckResponseToPaymentCheckMapper @Inject constructor() {

    fun map(checkResponse: CheckoutComPaymentCheckResponse): PaymentCheck = PaymentCheck(
        orderCode = checkResponse.orderCode ?: "",
        orderTicketId = checkResponse.orderTicketId ?: "",
        responseCode = checkResponse.responseCode ?: "",
        responseMessage = checkResponse.responseMessage ?: "",
        success = checkResponse.success ?: false
    )
}
