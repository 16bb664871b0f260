/*
 * Handles each result of a wishlist removal for one icon state. Both outcomes are logged through
 * the view model, and a failure turns the icon back to selected. In-progress and None values do
 * nothing. Once a value reports isResult, the icon is unlocked. with(viewModel) supplies the
 * receiver for the view model's icon extensions, and the labelled this makes them act on this
 * collector's icon state.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistRemoveResultCollector(
    private val viewModel: ProductListViewModel,
    private val state: WishlistIconViewState
) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(value: MafResult<Unit>) {
        when (value) {
            is MafResult.Content -> {
                viewModel.internalMafLogError("remove from wishlist succeed $value")
            }

            is MafResult.MafResultError -> {
                viewModel.internalMafLogError("remove from wishlist failed ${value.throwable}")
                // Removal failed, so the icon goes back to selected
                with(viewModel) { this@WishlistRemoveResultCollector.state.updateWishlistIconState(true) }
            }

            MafResult.InProgress -> {
            }

            MafResult.None -> {
            }
        }
        // Comes after the when, so a failed removal sets the icon back to selected before
        // unlocking it. Values without isResult leave the icon locked.
        if (value.isResult) {
            with(viewModel) { this@WishlistRemoveResultCollector.state.unlockWishlistIcon() }
        }
    }
}
