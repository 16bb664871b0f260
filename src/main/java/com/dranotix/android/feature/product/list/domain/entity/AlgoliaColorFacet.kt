/*
 * Color filter option with an extra url; equality and hash use only code, ignoring url, title and
 * count.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaColorFacet(
    override val code: String,
    override val count: Int,
    override val title: String,
    val url: String,
) : AlgoliaFacet {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AlgoliaColorFacet

        return code == other.code
    }

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
