/*
 * Adds the given product as a new wishlist entry through the repository, called like a function
 * through invoke.
 */
package com.dranotix.android.shopping_bag_domain.usecases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.WishlistRepository

import javax.inject.Inject

class AddProductToWishlistUseCase @Inject constructor(
    private val wishlistRepository: WishlistRepository
) {

    suspend operator fun invoke(product: Product) {
        wishlistRepository.createEntry(product = product)
    }
}
