/*
 * Holds the product carousel and title shown for an empty cart, with a ready starting value.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.domain

import com.dranotix.android.common.domain.entities.feature.product.Product

data class EmptyCartState(
    val emptyCartProducts: List<Product>,
    val emptyCartProductCarouselTitle: String
) {
    companion object {
        /**
         * This is a getter rather than a stored val, so each read builds a new EmptyCartState
         * instead of sharing one.
         */
        val initialState: EmptyCartState
            get() = EmptyCartState(
                emptyCartProducts = listOf(),
                emptyCartProductCarouselTitle = ""
            )
    }
}
