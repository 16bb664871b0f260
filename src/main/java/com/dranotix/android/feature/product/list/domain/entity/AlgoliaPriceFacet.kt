/*
 * Holds a price range as two strings, tagged by default with the shared price code and an empty
 * title.
 */
package com.dranotix.android.feature.product.list.domain.entity

data class AlgoliaPriceFacet(
    val minPrice: String,
    val maxPrice: String,
    val code: String = PRICE_FACE_CODE,
    val title: String = ""
) {
    companion object {
        const val PRICE_FACE_CODE = "priceFaceCode"
    }
}
