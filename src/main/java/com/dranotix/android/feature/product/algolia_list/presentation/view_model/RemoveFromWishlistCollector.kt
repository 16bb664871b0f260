package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the result of a wishlist removal: restores the selected icon on failure and
 * unlocks the icon once a final result arrives.
 */
internal class RemoveFromWishlistCollector(
    private val viewModel: AlgoliaProductListViewModel,
    private val state: WishlistIconViewState,
) : FlowCollector<MafResult<Unit>> {

    /**
     * Success and failure are both logged through internalMafLogError, but only a failure also
     * sets the icon back to selected.
     */
    override suspend fun emit(value: MafResult<Unit>) {
        when (value) {
            is MafResult.Content -> viewModel.internalMafLogError(
                "remove from wishlist succeed $value",
            )

            is MafResult.MafResultError -> {
                viewModel.internalMafLogError(
                    "remove from wishlist failed ${value.throwable}",
                )
                // with(viewModel) brings the view model's extension functions into scope. The
                // labelled this makes state refer to this collector's field rather than to
                // anything named state on the view model.
                with(viewModel) {
                    this@RemoveFromWishlistCollector.state.updateWishlistIconState(isSelected = true)
                }
            }

            // Progress and empty values change nothing.
            MafResult.InProgress, MafResult.None -> Unit
        }
        // Unlocking runs after the when, so on a failure the selected look is restored before the
        // icon becomes usable again.
        if (value.isResult)
            with(viewModel) {
                this@RemoveFromWishlistCollector.state.unlockWishlistIcon()
            }
    }
}
