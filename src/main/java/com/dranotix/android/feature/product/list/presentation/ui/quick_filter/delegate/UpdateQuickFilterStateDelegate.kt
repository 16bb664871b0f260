/*
 * Declares quick filter bar updates for both the regular and the Algolia product list screen
 * states: rebuild the filter-by tile, the sort-by tile, or both after a scroll, and read the
 * active filter count.
 */
package com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenState

/**
 * Members are extension functions, so callers need an instance of this interface in scope, for
 * example through class delegation or with().
 */
interface UpdateQuickFilterStateDelegate {
		fun ProductListScreenState.updateFilterBy(): ProductListScreenState

		fun ProductListScreenState.updateSortBy(): ProductListScreenState

		fun ProductListScreenState.updateAfterScroll(): ProductListScreenState

		fun ProductListScreenState.getFiltersCount(): Int

		fun AlgoliaProductListScreenState.updateFilterBy(): AlgoliaProductListScreenState

		fun AlgoliaProductListScreenState.updateSortBy(): AlgoliaProductListScreenState

		fun AlgoliaProductListScreenState.updateAfterScroll(): AlgoliaProductListScreenState

		fun AlgoliaProductListScreenState.getFiltersCount(): Int
}
