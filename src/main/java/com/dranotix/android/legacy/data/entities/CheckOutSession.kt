/*
 * Plain checkout session holder where every field is nullable and defaults to null, so callers may
 * set any subset.
 */
package com.dranotix.android.legacy.data.entities

data class CheckOutSession(
    val amount: Double? = null,
    val checkoutOptions: List<String>? = null,
    val currency: String? = null,
    val identifier: String? = null,
    val orderReference: String? = null,
    val responseCode: String? = null,
    val token: String? = null,
    val transactionReference: String? = null
)
