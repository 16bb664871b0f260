package com.dranotix.android.common.domain.entities.feature.card

/**
 * Result of checking a checkout.com payment; every field may be missing.
 */
data class CheckoutComPaymentCheckResponse(
    val orderCode: String? = null,
    val orderTicketId: String? = null,
    val responseCode: String? = null,
    val responseMessage: String? = null,
    val success: Boolean? = null
)
