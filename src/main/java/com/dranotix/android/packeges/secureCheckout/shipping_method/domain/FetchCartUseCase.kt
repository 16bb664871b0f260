/*
 * Loads the cart from the cart repository with refreshCart set to true on every call, so callers
 * cannot choose otherwise here.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject

class FetchCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(): Cart =
        cartRepository.getCart(refreshCart = true)
}
