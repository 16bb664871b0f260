/*
 * State reducer that reads two feature toggles from the view model each time it runs. One sets the
 * flag that switches the listing implementation, the other sets the updated cart icon flag.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.library.feature_toggles.domain.entities.Feature

internal class ProductListFeatureToggleUpdate(
    private val viewModel: ProductListViewModel
) :
    (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(currentState: ProductListScreenState): ProductListScreenState {
        val isUpdatedToolbarIconsEnabled = viewModel.checkIfFeatureIsEnabled(Feature.UPDATED_TOOLBAR_ICONS)
        return currentState.copy(
            shouldUseAlgoliaPlp = viewModel.checkIfFeatureIsEnabled(Feature.ALGOLIA_IMPLEMENTATION),
            shouldUseUpdatedCartIcon = isUpdatedToolbarIconsEnabled
        )
    }
}
