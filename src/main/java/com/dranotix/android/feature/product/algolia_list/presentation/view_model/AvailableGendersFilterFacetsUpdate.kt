/*
 * Reducer that sets the gender facet entities of the filter bottom sheet's gender section. All
 * other fields and sections of the screen state are kept.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.entity.GenderFacetUiEntity

internal class AvailableGendersFilterFacetsUpdate(
    private val genderFacetUiEntities: List<GenderFacetUiEntity>
) : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    /**
     * The new list replaces the old one wholesale rather than merging, so genders missing from it
     * vanish from the section.
     */
    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState
            .let { state ->
                state.copy(
                    filterByBottomSheetState = state.filterByBottomSheetState.copy(
                        genderFilterByBottomSheetState = state
                            .filterByBottomSheetState
                            .genderFilterByBottomSheetState.copy(
                                genders = genderFacetUiEntities
                            )
                    )
                )
            }
    }
}
