/*
 * Reads the cart through the repository with refreshCart set to false, the counterpart of
 * FetchCartUseCase, which passes true.
 */
package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject

class GetCartUseCase @Inject constructor(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(): Cart {
        return cartRepository.getCart(refreshCart = false)
    }
}
