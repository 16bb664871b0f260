/*
 * Size guide table in which each row's columns line up by index with titles.
 */
package com.dranotix.android.feature.product.size.guide.domain.entities

data class SizeGuide(
    val rows: List<Row>,
    val titles: List<String>,
    val category: SizeGuideCategory?
) {
    data class Row(
        val columns: List<String>
    )
}
