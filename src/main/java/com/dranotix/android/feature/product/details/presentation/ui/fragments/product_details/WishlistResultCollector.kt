/*
 * Reacts to add-to-wishlist results for one icon state. Both success and failure are logged, a
 * failure deselects the icon again, and the icon is unlocked once a final result arrives.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import kotlin.Unit
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistResultCollector(
    private val viewModel: ProductDetailViewModel,
    private val state: WishlistIconViewState,
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> viewModel.internalMafLogError("add to wishlist succeed $result")
            is MafResult.MafResultError -> {
                viewModel.internalMafLogError("add to wishlist failed ${result.throwable}")
                // Revert the icon, the product was not added
                with(viewModel) { this@WishlistResultCollector.state.updateWishlistIconState(isSelected = false) }
            }
            // Loading and empty results change nothing here.
            MafResult.InProgress,
            MafResult.None, -> Unit
        }
        // Unlocking comes after the when. On failure the selection is therefore reset before the
        // icon is unlocked, and while isResult is false the icon stays locked.
        if (result.isResult) with(viewModel) { this@WishlistResultCollector.state.unlockWishlistIcon() }
    }
}
