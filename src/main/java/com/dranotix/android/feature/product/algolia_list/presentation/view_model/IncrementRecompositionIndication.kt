/*
 * A reducer that returns a copy of the screen state with recompositionIndication raised by one,
 * for example from 4 to 5.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

internal object IncrementRecompositionIndication : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState =
        state.copy(recompositionIndication = state.recompositionIndication + 1)
}
