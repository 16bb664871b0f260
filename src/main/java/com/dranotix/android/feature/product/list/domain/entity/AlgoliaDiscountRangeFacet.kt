package com.dranotix.android.feature.product.list.domain.entity

/**
 * Discount range filter option compared and hashed by code alone, ignoring title and count.
 */
data class AlgoliaDiscountRangeFacet(
    override val code: String,
    override val title: String,
    override val count: Int
) : AlgoliaFacet {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlgoliaDiscountRangeFacet

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
