/*
 * Bundles the per-filter states for brands, colors, sizes, price, discount ranges, categories and
 * genders into one immutable value. A companion supplies a starting state where nothing is
 * selected or available and the price is the default facet.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.defaultAlgoliaPriceFacet

data class FilterFacetsState(
    val brands: FilterFacetsBrandsState = initialState.brands,
    val colors: FilterFacetsColorsState = initialState.colors,
    val sizes: FilterFacetsSizesState = initialState.sizes,
    val priceRange: FilterFacetsPricesState = initialState.priceRange,
    val discountRanges: FilterFacetsDiscountRangesState = initialState.discountRanges,
    val categories: FilterFacetsCategoryState = initialState.categories,
    val genders: FilterFacetsGendersState = initialState.genders,
) {
    companion object {
        /**
         * This is a getter, so each access builds a new instance. It passes every argument
         * explicitly, and that is what keeps the constructor defaults, which read initialState
         * themselves, from recursing forever. Categories keep their selections in a set, while
         * every other filter uses lists.
         */
        val initialState: FilterFacetsState
            get() = FilterFacetsState(
                brands = FilterFacetsBrandsState(
                    selectedFacets = emptyList(),
                    availableFacets = emptyList()
                ),
                colors = FilterFacetsColorsState(
                    selectedFacets = emptyList(),
                    availableFacets = emptyList()
                ),
                sizes = FilterFacetsSizesState(
                    selectedFacets = emptyList(),
                    availableFacets = emptyList()
                ),
                priceRange = FilterFacetsPricesState(selectedPriceFacet = defaultAlgoliaPriceFacet),
                discountRanges = FilterFacetsDiscountRangesState(
                    selectedFacets = emptyList(),
                    availableFacets = emptyList()
                ),
                genders = FilterFacetsGendersState(
                    selectedFacets = emptyList(),
                    availableFacets = emptyList()
                ),
                categories = FilterFacetsCategoryState(
                    selectedFacets = emptySet(),
                    availableFacets = emptyList(),
                    pathCategoryFacetCodes = emptyList()
                )
            )
    }
}
