/*
 * Extension helpers for the Algolia product list filters that look up a facet's display title,
 * resolve a category by its chain of codes, and check whether any filter is active.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilterFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilteringConfig

private const val MILLION_UNIT = 7

private const val PRODUCT_LIST_VERTICAL_SCROLL_BAR = "#ABCDEFGHIJKLMNOPQRSTUVWXYZ"

/**
 * Uses the first facet whose code matches, and returns an empty string when no code matches or the
 * name is null.
 */
internal fun AlgoliaFilteringConfig.getFacetTitleByCode(code: String): String {
    return this.facets
        .firstOrNull { it.code == code }
        ?.name
        .orEmpty().uppercase()
}

// Walks the category tree one path segment at a time.
internal fun Collection<AlgoliaCategoryFacet>.findByPath(path: Collection<String>): AlgoliaCategoryFacet? {
    val currentCode = path.firstOrNull() ?: return null
    val currentFacet = firstOrNull { it.code == currentCode }
    val anotherPath = path.drop(1)
    // For the path [a, b] it finds a at this level, then searches a's subcategories for b, and a
    // missing code at any level yields null.
    return if (anotherPath.isNotEmpty() && currentFacet != null)
        currentFacet.subcategories.findByPath(anotherPath)
    else
        currentFacet
}

/**
 * Price counts as a selection whenever its range is not the default, even if no other facet is
 * selected.
 */
internal val FilterFacetsState.isSelectedFacetsNotEmpty: Boolean
    get() = genders.selectedFacets.isNotEmpty()
            || categories.selectedFacets.isNotEmpty()
            || colors.selectedFacets.isNotEmpty()
            || brands.selectedFacets.isNotEmpty()
            || sizes.selectedFacets.isNotEmpty()
            || discountRanges.selectedFacets.isNotEmpty()
            || !priceRange.isDefault
