package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterContentState
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState

internal class QuickFilterStateUpdate(
    private val stateResult: QuickFilterContentState,
    private val appliedFilters: List<QuickFilterTileViewState.DynamicItem>,
    private val suggestedCategories: List<QuickFilterTileViewState.DynamicItem>,
    private val priceQuickFilterTile: QuickFilterTileViewState.PriceItem,
) : Function1<AlgoliaProductListScreenState, AlgoliaProductListScreenState> {
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // Only the categories and the price tile are replaced; everything else in stateResult is
        // kept. Merging into a set drops duplicates, so 2 applied filters plus 1 suggestion equal
        // to one of them gives 2 items.
        return currentState.copy(
            quickFilterContentState = stateResult.copy(
                categories = (appliedFilters + suggestedCategories).toSet(),
                price = priceQuickFilterTile,
            ),
        )
    }
}
