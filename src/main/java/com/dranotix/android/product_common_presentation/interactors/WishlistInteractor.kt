/*
 * Wraps WishlistRepository. Add and remove are suspend calls passed straight through, while the
 * check pass marks products against the stored wishlist.
 */
package com.dranotix.android.product_common_presentation.interactors

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.WishlistRepository
import javax.inject.Inject

class WishlistInteractor @Inject constructor(private val wishlistRepository: WishlistRepository) {

    suspend fun addProductToWishlist(product: Product) {
        wishlistRepository.createEntry(product)
    }

    suspend fun removeProductFromWishlist(productCode: String) {
        wishlistRepository.removeEntry(productCode)
    }

    /**
     * Mutates the given products in place and returns the same list instance. A product with a
     * null code is looked up as an empty string.
     */
    fun checkProductsInWishlist(products: List<Product>): List<Product> = products.apply {
        for (product in this) {
            product.inWishlist = wishlistRepository.isProductExist(product.code.orEmpty())
        }
    }
}
