/*
 * Fetches the wishlist, typed as a Cart, with one suspend call to WishlistRepository; callers
 * invoke the instance like a function.
 */
package com.dranotix.android.packeges.wishlist.usecase

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.repositories.WishlistRepository

import javax.inject.Inject

class FetchWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend operator fun invoke(): Cart {
        return wishlistRepository.getWishlist()
    }
}
