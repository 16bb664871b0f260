/*
 * Groups a product's code and name with its priced variants.
 */
package com.dranotix.android.common.donation.domain.entity

data class CharitiesProduct(
    val productCode: String,
    val productName: String,
    val variants: List<CharitiesVariant>,
)
