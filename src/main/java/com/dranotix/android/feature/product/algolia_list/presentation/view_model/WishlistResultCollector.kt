/*
 * Collects the result stream of one product's add-to-wishlist request. On success it logs and
 * sends an analytics event for the matching loaded product. On error it logs and sets the icon
 * state to false. The icon is unlocked only when the result reports isResult.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import kotlinx.coroutines.flow.FlowCollector

internal class WishlistResultCollector<T> constructor(
    private val model: AlgoliaProductListViewModel,
    private val state: WishlistIconViewState,
    private val productCode: String
) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                model.internalMafLogError("add to wishlist succeeded: $result")

                // If no loaded product has this code, no analytics event is sent.
                model.products.firstOrNull { it.code == productCode }?.also {
                    model.analyticsSender.addToWishlistEvent(it)
                }
            }

            is MafResult.MafResultError -> {
                model.internalMafLogError("add to wishlist failed: ${result.throwable}")
                // The with block brings the view model's extension members into scope, and the
                // label picks the collector's own icon state.
                with(model) { this@WishlistResultCollector.state.updateWishlistIconState(false) }
            }

            // InProgress and None change nothing here.
            MafResult.InProgress -> {}
            MafResult.None -> {}
        }

        // Until an update reports isResult, the icon stays locked.
        if (result.isResult) {
            with(model) { this@WishlistResultCollector.state.unlockWishlistIcon() }
        }
    }
}
