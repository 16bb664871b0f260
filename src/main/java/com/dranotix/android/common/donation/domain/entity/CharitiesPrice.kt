/*
 * Pairs a Double amount with its currency code for a variant.
 */
package com.dranotix.android.common.donation.domain.entity

data class CharitiesPrice(
    val currencyIso: String,
    val value: Double,
)
