/*
 * Reducer that refreshes the category section of the filter bottom sheet, returning a copy of the
 * screen state whose category sheet holds the given title, facet entities and a selection flag,
 * with every other section unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.CategoryFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

internal class AvailableCategoriesFilterFacetsUpdate(
    private val selectedFacets: Set<AlgoliaCategoryFacet>,
    private val title: String,
    private val categoryFacetUiEntities: List<CategoryFacetUiEntity>
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState
            .let { state ->
                val filterByBottomSheetState = state.filterByBottomSheetState
                val categoryFilterByBottomSheetState = state.filterByBottomSheetState
                    .categoryFilterByBottomSheetState
                // The inner copy passes title, entities and selectedFacets.isNotEmpty() by
                // position, so they fill the first three properties in declaration order. The flag
                // is false only when the selected set is empty.
                state.copy(
                    filterByBottomSheetState = filterByBottomSheetState.copy(
                        categoryFilterByBottomSheetState = categoryFilterByBottomSheetState
                            .copy(
                                title,
                                categoryFacetUiEntities,
                                selectedFacets.isNotEmpty()
                            )
                    )
                )
            }
    }
}
