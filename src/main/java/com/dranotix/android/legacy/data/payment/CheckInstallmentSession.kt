package com.dranotix.android.legacy.data.payment

/**
 * Holds the result of an installment session check. Every field has a default, and success
 * defaults to false.
 */
data class CheckInstallmentSession(
        val orderTicketId: String? = null,
        val responseCode: String? = null,
        val responseMessage: String? = null,
        val success: Boolean? = false)
