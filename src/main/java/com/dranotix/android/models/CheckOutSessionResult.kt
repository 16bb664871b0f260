/*
 * Checkout session outcome; every field is nullable and defaults to null.
 */
package com.dranotix.android.models

data class CheckOutSessionResult(
    val orderTicketId: String? = null,
    val responseCode: String? = null,
    val responseMessage: String? = null,
    val success: Boolean? = null
)
