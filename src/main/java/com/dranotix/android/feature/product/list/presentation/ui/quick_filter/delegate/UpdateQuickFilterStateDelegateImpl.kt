/*
 * Rebuilds the quick filter bar's filter-by and sort-by tiles from the bar's stored state, the
 * same way for the regular and the Algolia product list screen states. Each update reads the
 * filter count, sort name and scroll flag from quickFilterContentState and passes them to
 * FilterByMapper or SortByMapper. It then returns a copy of the screen state with only the
 * affected tiles replaced. updateAfterScroll reads the stored isScrolled value, so the flag has to
 * be written to the state before the call for the tiles to reflect it.
 */
package com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.FilterByMapper
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.SortByMapper
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState

import javax.inject.Inject

class UpdateQuickFilterStateDelegateImpl @Inject constructor(
    private val filterByMapper: FilterByMapper,
    private val sortByMapper: SortByMapper,
) : UpdateQuickFilterStateDelegate {

    override fun ProductListScreenState.updateFilterBy(): ProductListScreenState {
        // The count comes through getFiltersCount rather than the field, so every filter-by update
        // reads it the same way.
        val filterBy = filterByMapper.map(
            filtersCount = getFiltersCount(),
            isScrolled = quickFilterContentState.isScrolled,
        )
        // The nested copy keeps every other field of both the screen state and the bar state,
        // including the current sortBy tile.
        return copy(quickFilterContentState = quickFilterContentState.copy(filterBy = filterBy))
    }

    override fun ProductListScreenState.updateSortBy(): ProductListScreenState {
        val sortBy = sortByMapper.map(
            sortName = quickFilterContentState.sortName,
            isScrolled = quickFilterContentState.isScrolled
        )
        return copy(quickFilterContentState = quickFilterContentState.copy(sortBy = sortBy))
    }

    /**
     * Both tiles are mapped from the same isScrolled value and set in one copy, so they always
     * agree on the scroll state.
     */
    override fun ProductListScreenState.updateAfterScroll(): ProductListScreenState {
        val filterBy = filterByMapper.map(
            filtersCount = getFiltersCount(),
            isScrolled = quickFilterContentState.isScrolled
        )
        val sortBy = sortByMapper.map(
            sortName = quickFilterContentState.sortName,
            isScrolled = quickFilterContentState.isScrolled
        )
        return copy(quickFilterContentState = quickFilterContentState.copy(filterBy = filterBy, sortBy = sortBy))
    }

    override fun ProductListScreenState.getFiltersCount(): Int {
        // Returns the stored count as is; nothing here recounts it from the selected filters.
        return quickFilterContentState.filtersCount
    }

    /**
     * Mirrors the regular screen state version step for step, on the Algolia state's own
     * quickFilterContentState.
     */
    override fun AlgoliaProductListScreenState.updateFilterBy(): AlgoliaProductListScreenState {
        val filterBy = filterByMapper.map(
            filtersCount = getFiltersCount(),
            isScrolled = quickFilterContentState.isScrolled
        )
        return copy(quickFilterContentState = quickFilterContentState.copy(filterBy = filterBy))
    }

    override fun AlgoliaProductListScreenState.updateSortBy(): AlgoliaProductListScreenState {
        val sortBy = sortByMapper.map(
            sortName = quickFilterContentState.sortName,
            isScrolled = quickFilterContentState.isScrolled
        )
        return copy(quickFilterContentState = quickFilterContentState.copy(sortBy = sortBy))
    }

    override fun AlgoliaProductListScreenState.updateAfterScroll(): AlgoliaProductListScreenState {
        val filterBy = filterByMapper.map(
            filtersCount = getFiltersCount(),
            isScrolled = quickFilterContentState.isScrolled
        )
        val sortBy = sortByMapper.map(
            sortName = quickFilterContentState.sortName,
            isScrolled = quickFilterContentState.isScrolled
        )
        // Replaces both tiles at once, as in the regular version, leaving the rest of the Algolia
        // state untouched.
        return copy(quickFilterContentState = quickFilterContentState.copy(filterBy = filterBy, sortBy = sortBy))
    }

    override fun AlgoliaProductListScreenState.getFiltersCount(): Int {
        return quickFilterContentState.filtersCount
    }
}
