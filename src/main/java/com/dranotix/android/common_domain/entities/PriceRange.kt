/*
 * Holds a minimum and maximum price as non-null strings rather than numbers.
 */
package com.dranotix.android.common_domain.entities

data class PriceRange(
    val min: String,
    val max: String
)
