/*
 * Closed set of product categories parsed from strings; matching is exact and case-sensitive,
 * "Home" maps to HomeGift, and any other unrecognized string yields Undefined.
 */
package com.dranotix.android.common.domain.entities.feature.product

sealed interface NetworkProductCategory {
    object Undefined: NetworkProductCategory
    object Women: NetworkProductCategory
    object Men: NetworkProductCategory
    object HomeGift: NetworkProductCategory

    companion object {
        fun from(string: String): NetworkProductCategory {
            return when(string) {
                "Women" -> Women
                "Men" -> Men
                "Home" -> HomeGift
                else -> Undefined
            }
        }
    }
}
