package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaSizeFacet(
    override val code: String,
    override val title: String,
    override val count: Int
) : AlgoliaFacet {

    // Sizes are considered equal when their codes match, regardless of title or count
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as AlgoliaSizeFacet

        return code == other.code
    }

    /**
     * Hashes on code alone to match equals, so sets and maps keep one entry per size code.
     */
    override fun hashCode(): Int {
        return code.hashCode()
    }

    override fun toString(): String {
        return "AlgoliaSizeFacet(code=$code, title=$title, count=$count)"
    }
}
