/*
 * Reducer that sets the screen's page content to the given state after clearing its facets,
 * selected facets and search query; the incoming screen's own pageContentState is discarded, not
 * merged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

internal class AlgoliaUpdateFilterByStateUpdate(
    private val state: PageContentState,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(updateState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return updateState.copy(
            pageContentState = state
                .copy(
                    facets = emptyList(),
                    selectedFacets = emptyList(),
                    searchQuery = "",
                ),
        )
    }
}
