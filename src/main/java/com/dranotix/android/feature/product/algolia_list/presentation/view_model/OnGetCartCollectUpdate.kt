/*
 * A reducer built from a cart that may be null, which writes the cart's product count and badge
 * into the app bar state. A null cart, which CartUpdatesFlow emits for every event that is not an
 * update, gives a count of 0 and an empty badge.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.totalProductCountBadge

internal class OnGetCartCollectUpdate(
    private val cart: Cart?,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState =
        state.copy(
            appbarContentState = state.appbarContentState.copy(
                cartItemsCount = cart?.totalProductsCount ?: 0,
                cartItemsBadge = cart?.totalProductCountBadge.orEmpty(),
            ),
        )
}
