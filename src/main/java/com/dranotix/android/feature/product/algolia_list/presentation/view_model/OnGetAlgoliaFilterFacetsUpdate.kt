/*
 * Reducer applied with a filtering config. It stores the config's facets, each mapped to a UI
 * entity by the composition's mapper, in the initial filter sheet state. It then sets the title of
 * each of the seven filter sections from the config, looked up by the route code of that section's
 * subscreen. Only titles change in those sections, so facet lists, selections and button states
 * already held there survive, and the update can follow the Available*FilterFacetsUpdate reducers
 * without erasing their data.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFilteringConfig

/**
 * Holds the config and the composition. Of the composition it uses only the facet mapper, and
 * neither object is changed.
 */
internal class OnGetAlgoliaFilterFacetsUpdate(
    private val algoliaFilteringConfig: AlgoliaFilteringConfig,
    private val composition: AlgoliaProductListViewModelFilterByComposition
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    /**
     * state and currentState are the same object here, because let receives currentState. The
     * mapped facets keep the config's order, since map preserves it, and an empty facet list
     * yields an empty entity list.
     */
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // Titles are keyed by route string; for example, the brands section takes whatever
        // getFacetTitleByCode returns for FilterByBottomSheetSubscreen.Brands.route. The result
        // for a code the config lacks is decided by that method alone.
        return currentState
            .let { state ->
                state.copy(
                    filterByBottomSheetState = state.filterByBottomSheetState.copy(
                        // Facets mapped to UI entities:
                        initialFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .initialFilterByBottomSheetState.copy(
                                facets = algoliaFilteringConfig
                                    .facets
                                    .map { facet ->
                                        composition.algoliaFilterFacetToFacetUiEntityMapper
                                            .map(facet)
                                    }
                            ),
                        // Only the section titles are updated here, other values are kept.
                        brandsFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .brandsFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.Brands.route
                                )
                            ),
                        colorsFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .colorsFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.Colors.route
                                )
                            ),
                        sizeFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .sizeFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.Size.route
                                )
                            ),
                        priceRangeFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .priceRangeFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.PriceRange.route
                                )
                            ),
                        categoryFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .categoryFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.Category.route
                                )
                            ),
                        discountRangeFilterByBottomSheetState = currentState
                            .filterByBottomSheetState
                            .discountRangeFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.SaleDiscount.route
                                )
                            ),
                        genderFilterByBottomSheetState = currentState.filterByBottomSheetState
                            .genderFilterByBottomSheetState.copy(
                                title = algoliaFilteringConfig.getFacetTitleByCode(
                                    code = FilterByBottomSheetSubscreen.Gender.route
                                )
                            ),
                    )
                )
            }
    }
}
