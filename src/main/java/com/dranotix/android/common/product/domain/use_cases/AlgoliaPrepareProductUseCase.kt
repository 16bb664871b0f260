/*
 * Returns a copy of an Algolia product with inWishlist set from the wishlist repository's check on
 * the product's code.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common_domain.repositories.WishlistRepository
import javax.inject.Inject

class AlgoliaPrepareProductUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository,
) {
    operator fun invoke(product: AlgoliaProduct): AlgoliaProduct {
        // A null code is passed to the check as an empty string rather than skipped.
        val isInWishlist = wishlistRepository.isProductExist(product.code.orEmpty())

        return product.copy(
            inWishlist = isInWishlist
        )
    }
}
