/*
 * Reports a payment outcome as a success flag, a required order code and an optional message.
 */
package com.dranotix.android.common_domain.entities

data class PaymentResponse(
    val message: String?,
    val orderCode: String,
    val success: Boolean
)
