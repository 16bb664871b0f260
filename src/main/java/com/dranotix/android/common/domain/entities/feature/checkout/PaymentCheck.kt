/*
 * Holds a payment check result whose fields are all non-null.
 */
package com.dranotix.android.common.domain.entities.feature.checkout

data class PaymentCheck(
    val orderCode: String,
    val orderTicketId: String,
    val responseCode: String,
    val responseMessage: String,
    val success: Boolean
)
