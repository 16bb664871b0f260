/*
 * Reacts to each result emitted by the add-to-wishlist request for one product. On success it
 * logs, then sends two analytics events for that product if the product is still in the view
 * model's loaded list. On error it logs and deselects the wishlist icon, so the icon no longer
 * shows the item as added. InProgress and None change nothing.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

import kotlinx.coroutines.flow.FlowCollector

internal class AddToWishlistResultCollector(
    private val viewModel: ProductListViewModel,
    private val state: WishlistIconViewState,
    private val productCode: String
) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                viewModel.internalMafLogInfo("add to wishlist succeeded: $result")
                // A product that is not in the loaded list is skipped: the success is still
                // logged, but no events are sent.
                viewModel.products.find { it.code == productCode }?.let { product ->
                    viewModel.analyticsSender.addToWishlistEvent(product)

                    EventUniversalHandler.setProduct(product)
                        .sendEventForBraze(BrazeServiceEvents.ADD_TO_WISH_LIST)
                }
            }

            is MafResult.MafResultError -> {
                viewModel.internalMafLogError("add to wishlist failed: ${result.throwable}")
                with(viewModel) { this@AddToWishlistResultCollector.state.updateWishlistIconState(isSelected = false) }
            }

            MafResult.InProgress -> Unit
            MafResult.None -> Unit
        }
        // This runs after the when block, so on error the icon is deselected before it is
        // unlocked.
        if (result.isResult) {
            with(viewModel) { this@AddToWishlistResultCollector.state.unlockWishlistIcon() }
        }
    }
}
