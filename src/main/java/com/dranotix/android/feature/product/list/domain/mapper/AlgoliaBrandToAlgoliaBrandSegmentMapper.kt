/*
 * Groups brand facets into segments by the uppercased first character of their title, with all
 * digit-led brands sharing one "#" segment.
 */
package com.dranotix.android.feature.product.list.domain.mapper

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandSegment
import javax.inject.Inject

private const val PRODUCT_LIST_BRANDS_SEGMENT_TITLE_DIGIT = "#"

class AlgoliaBrandToAlgoliaBrandSegmentMapper @Inject constructor() {

    fun map(
        collection: Collection<AlgoliaBrandFacet>,
    ): List<AlgoliaBrandSegment> {
        // Sorting first keeps groupBy's first-seen key order alphabetical: "avon", "3M", "Apple"
        // give "#" [3M], then "A" [Apple, avon]. An empty title makes first() throw.
        val algoliaBrandFacetsByFirstLetter: Map<Any, List<AlgoliaBrandFacet>> =
            collection.sortedBy { it.title.lowercase() }.groupBy { algoliaBrandFacet ->
                val firstLetter = algoliaBrandFacet.title.first().uppercaseChar()

                if (firstLetter.isDigit()) {
                    PRODUCT_LIST_BRANDS_SEGMENT_TITLE_DIGIT
                } else {
                    firstLetter
                }
            }

        // Keys mix String and Char, and toString() turns both into segment titles.
        return algoliaBrandFacetsByFirstLetter.map { (oneOfLetter, categories) ->
            AlgoliaBrandSegment(
                title = oneOfLetter.toString(),
                list = categories,
            )
        }
    }
}
