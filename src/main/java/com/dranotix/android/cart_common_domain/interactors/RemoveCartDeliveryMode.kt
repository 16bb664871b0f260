/*
 * Suspends while the repository removes the cart's delivery mode; it returns nothing and catches
 * no exceptions.
 */
package com.dranotix.android.cart_common_domain.interactors

import com.dranotix.android.common_domain.repositories.CartRepository
import javax.inject.Inject

class RemoveCartDeliveryMode @Inject constructor(
    private val cartRepository: CartRepository
) {
    suspend operator fun invoke(): Unit = cartRepository.removeCartDeliveryMode()
}
