/*
 * Answers synchronously whether a product code is in the wishlist by delegating to
 * WishlistRepository.isProductExist, with no logic of its own.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.repositories.WishlistRepository
import javax.inject.Inject

class CheckProductInWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    operator fun invoke(productCode: String): Boolean {
        return wishlistRepository.isProductExist(productCode)
    }
}
