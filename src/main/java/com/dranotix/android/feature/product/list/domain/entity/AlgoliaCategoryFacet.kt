/*
 * Category filter node that carries its subcategories and level, with equality and hash based only
 * on code.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaCategoryFacet(
    override val code: String,
    override val title: String,
    override val count: Int,
    val subcategories: List<AlgoliaCategoryFacet>,
    val level: Int,
) : AlgoliaFacet {

    /**
     * Declared outside the constructor, so copy and toString leave it out; it stays null until
     * assigned, and a null here ends every upward walk.
     */
    var parent: AlgoliaCategoryFacet? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlgoliaCategoryFacet

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
