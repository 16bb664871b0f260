/*
 * Returns a reducer that copies the cart's product count and badge text onto the top bar's cart
 * button, keeping all other screen state.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.totalProductCountBadge

class CartStateUpdate(private val result: Cart?) : (ProductDetailsScreenState) -> ProductDetailsScreenState {
    override fun invoke(currentState: ProductDetailsScreenState): ProductDetailsScreenState {
        // A null cart sets the count to 0 and the badge to an empty string, so earlier values are
        // cleared rather than kept.
        return currentState.copy(
            topBarState = currentState.topBarState.copy(
                cartButtonState = currentState.topBarState.cartButtonState.copy(
                    productEntriesCount = result?.totalProductsCount ?: 0,
                    productEntriesBadge = result?.let(Cart::totalProductCountBadge).orEmpty()
                )
            )
        )
    }
}
