/*
 * Turns one add-to-bag result into a screen-state transformer. The transformer copies the current
 * state with isInProgress taken from that result and leaves all other fields unchanged.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common_domain.entities.MafResult
import kotlin.Unit

internal class AddToBagInProgressUpdate(
    private val result: MafResult<Unit>,
) : (ProductDetailsScreenState) -> ProductDetailsScreenState {

    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState =
        currentState.copy(isInProgress = result.isInProgress)
}
