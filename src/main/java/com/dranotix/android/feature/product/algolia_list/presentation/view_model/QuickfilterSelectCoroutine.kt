/*
 * Sends a quickfilter tile tap to the matching handler on the composition. It looks up the event's
 * code among the currently selected facets of each filter group in turn. The first group whose
 * selected facets contain the code wins, and handle returns after calling that group's handler. A
 * code found in no group is passed on as a category selection. handle is a suspend function, so it
 * must be called from a coroutine.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaBrandFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaColorFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaDiscountRangeFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaGenderFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSizeFacet

internal class QuickfilterSelectCoroutine(
    private val filterFacetsState: FilterFacetsState,
    private val composition: AlgoliaProductListViewModelQuickfilterComposition,
    private val event: AlgoliaProductListScreenEvent.QuickfilterFilterSelected,
) {
    suspend fun handle() {
        // Only selectedFacets are searched. A code that belongs to an existing but unselected
        // facet falls through every check and reaches the category handler.
        val selectedColor: AlgoliaColorFacet? = filterFacetsState.colors
            .selectedFacets
            .firstOrNull { it.code == event.code }
        if (selectedColor != null) {
            composition.handleQuickfilterColorSelect(selectedColor.code)
            return
        }

        // The checks run in a fixed order: color, brand, size, discount range, then gender. If the
        // same code is selected in both brands and sizes, only the brand handler runs.
        val selectedBrand: AlgoliaBrandFacet? = filterFacetsState.brands
            .selectedFacets
            .firstOrNull { it.code == event.code }

        if (selectedBrand != null) {
            composition.handleQuickfilterBrandSelect(selectedBrand.code)
            return
        }

        val selectedSize: AlgoliaSizeFacet? = filterFacetsState.sizes
            .selectedFacets
            .firstOrNull { it.code == event.code }

        if (selectedSize != null) {
            composition.handleQuickfilterSizeSelect(selectedSize.code)
            return
        }

        val selectedDiscountRange: AlgoliaDiscountRangeFacet? = filterFacetsState.discountRanges
            .selectedFacets
            .firstOrNull { it.code == event.code }

        if (selectedDiscountRange != null) {
            composition.handleQuickfilterDiscountRangeSelect(selectedDiscountRange.code)
            return
        }

        val selectedGender: AlgoliaGenderFacet? = filterFacetsState.genders
            .selectedFacets
            .firstOrNull { it.code == event.code }

        if (selectedGender != null) {
            composition.handleQuickfilterGenderSelect(selectedGender.code)
            return
        }

        // No selected facet matches the code, so it is treated as a category
        composition.handleQuickfilterCategorySelect(event.code)
    }
}
