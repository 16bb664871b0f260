/*
 * Brand filter option whose equality and hash use only code, so facets that differ just in title
 * or count count as the same.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaBrandFacet(
    override val title: String,
    override val count: Int,
    override val code: String
) : AlgoliaFacet {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so facets of different kinds that share a code never compare equal.
        if (javaClass != other?.javaClass) return false

        other as AlgoliaBrandFacet

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
