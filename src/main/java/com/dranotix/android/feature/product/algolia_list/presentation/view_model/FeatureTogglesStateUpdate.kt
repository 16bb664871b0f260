/*
 * A state reducer that sets only the updated cart icon flag, taking it from the view model's
 * feature toggle check and leaving all other screen state unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.library.feature_toggles.domain.entities.Feature

internal class FeatureTogglesStateUpdate(
    private val model: AlgoliaProductListViewModel
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // The toggle is read each time the reducer runs.
        return state.copy(shouldUseUpdatedCartIcon = model.checkIfFeatureIsEnabled(Feature.UPDATED_TOOLBAR_ICONS))
    }
}
