/*
 * Adds a product to the cart through the repository and returns the cart that the repository
 * reports after the change.
 */
package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject

class AddToCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {

    /**
     * The quantity defaults to 1 and is passed to the repository unchanged.
     */
    suspend operator fun invoke(productCode: String, quantity: Long = 1): Cart {
        return cartRepository.createEntry(
            productCode = productCode,
            quantity = quantity
        )
    }
}
