package com.dranotix.android.common.domain.entities.feature.card

/**
 * Answer to a checkout.com card payment: the URL the customer is sent to (3-D Secure or result).
 */
data class CheckoutPaymentResponse(
    val redirect: String = ""
)
