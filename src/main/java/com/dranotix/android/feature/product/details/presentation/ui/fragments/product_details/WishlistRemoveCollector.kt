/*
 * Handles each emission from a wishlist removal for one icon. It logs success or failure and marks
 * the icon selected again on failure. It unlocks the icon once a final result arrives.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import kotlinx.coroutines.flow.FlowCollector

class WishlistRemoveCollector(
    private val model: ProductDetailViewModel,
    private val state: WishlistIconViewState
) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                // Success is also written through the error logger.
                model.internalMafLogError("remove from wishlist succeed $result")
            }
            is MafResult.MafResultError -> {
                model.internalMafLogError("remove from wishlist failed ${result.throwable}")
                // Restore the icon to "added" since the removal did not go through.
                with(model) { this@WishlistRemoveCollector.state.updateWishlistIconState(isSelected = true) }
            }
            MafResult.InProgress -> Unit
            MafResult.None -> Unit
        }

        // Emissions whose isResult is false return here and leave the icon locked until a final
        // result comes.
        if (!result.isResult) {
            return
        }

        // Unlocking comes after the failure branch has restored the selection, so the icon is only
        // unlocked once its shown state is settled.
        with(model) { this@WishlistRemoveCollector.state.unlockWishlistIcon() }
    }
}
