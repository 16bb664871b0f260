/*
 * Ties a variant code to its price and currency.
 */
package com.dranotix.android.common.donation.domain.entity

data class CharitiesVariant(
    val variantCode: String,
    val price: CharitiesPrice,
)
