package com.dranotix.android.feature.product.list.domain.entity

/**
 * Gender filter option compared and hashed by code alone, so sets treat entries with the same code
 * as duplicates.
 */
data class AlgoliaGenderFacet(
    override val title: String,
    override val code: String,
    override val count: Int
) : AlgoliaFacet {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlgoliaGenderFacet

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
