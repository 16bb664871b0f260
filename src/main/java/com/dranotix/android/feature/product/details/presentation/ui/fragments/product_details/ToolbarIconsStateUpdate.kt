/*
 * Builds a screen-state transformer that sets shouldUseUpdatedCartIcon from the view model's
 * feature-toggle check for UPDATED_TOOLBAR_ICONS. The check runs each time invoke is called, not
 * when the object is built.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.library.feature_toggles.domain.entities.Feature

internal class ToolbarIconsStateUpdate(
    private val viewModel: ProductDetailViewModel,
) : (ProductDetailsScreenState) -> ProductDetailsScreenState {

    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState =
        currentState.copy(
            shouldUseUpdatedCartIcon = viewModel.checkIfFeatureIsEnabled(Feature.UPDATED_TOOLBAR_ICONS)
        )
}
