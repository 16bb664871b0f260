/*
 * Removes the wishlist entry for a product code with a single suspending call to
 * WishlistRepository.removeEntry.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common_domain.repositories.WishlistRepository
import javax.inject.Inject

class RemoveFromWishlistUseCase @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val wishlistRepository: WishlistRepository,
) {

	suspend operator fun invoke(productCode: String) {
        wishlistRepository.removeEntry(productCode)
    }
}
