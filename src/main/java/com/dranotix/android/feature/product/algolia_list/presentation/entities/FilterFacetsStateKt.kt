/*
 * Derives two summaries from a FilterFacetsState: a flat list of the selected non-price facets,
 * and a count of active filters in which a non-default price adds one.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFacet

/**
 * Concatenates in a fixed order, brands first and genders last, and the category set is appended
 * in its own iteration order.
 */
val FilterFacetsState.selectedFacetsExceptPrice: List<AlgoliaFacet>
    get() =
        brands.selectedFacets +
                colors.selectedFacets +
                sizes.selectedFacets +
                discountRanges.selectedFacets +
                categories.selectedFacets +
                genders.selectedFacets

// Categories whose parent is also selected are not counted separately.
val FilterFacetsState.selectedFacetsCount: Int
    get() =
        brands.selectedFacets.size +
                colors.selectedFacets.size +
                sizes.selectedFacets.size +
                discountRanges.selectedFacets.size +
                categories.selectedFacets.count { it.parent !in categories.selectedFacets } +
                (if (!priceRange.isDefault) 1 else 0) +
                genders.selectedFacets.size
