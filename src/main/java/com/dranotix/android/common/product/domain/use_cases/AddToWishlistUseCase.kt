/*
 * Adds a product to the wishlist by its code. It loads the product and tries to create an entry.
 * If that fails with an error whose message is exactly "400", it creates a wishlist and retries
 * the entry once. Any other failure is rethrown to the caller.
 */
package com.dranotix.android.common.product.domain.use_cases

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.WishlistRepository
import javax.inject.Inject

class AddToWishlistUseCase @Inject constructor(
    private val getProductUseCase: GetProductUseCase,
    private val wishlistRepository: WishlistRepository
) {
    suspend operator fun invoke(productCode: String) {
        // Errors from loading the product happen outside runCatching, so they reach the caller
        // directly.
        val product = getProductUseCase.invoke(productCode)
        runCatching {
            wishlistRepository.createEntry(product)
        }.onFailure { error ->
            if (error.message == "400") {
                createWishlistOnCreateEntryFailure(product)
            } else {
                throw error
            }
        }
    }

    private suspend fun createWishlistOnCreateEntryFailure(product: Product) {
        runCatching {
            wishlistRepository.createWishList()
        }.onSuccess {
            // The retry runs only after createWishList succeeds. If the retry fails, the error is
            // rethrown and no further attempt is made.
            createWishlistEntryAfterWishlistCreation(product)
        }.onFailure { error ->
            throw error
        }
    }

    private suspend fun createWishlistEntryAfterWishlistCreation(product: Product) {
        runCatching {
            wishlistRepository.createEntry(product)
        }.onFailure { error ->
            throw error
        }
    }
}
