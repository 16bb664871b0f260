package com.dranotix.android.feature.product.list.data

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.feature.product.list.domain.repository.ProductPreparationRepository
import javax.inject.Inject

/**
 * Prepares a product for the list by marking whether it is in the wishlist. The result is a copy;
 * the product passed in is left as it was.
 */
class ProductPreparationRepositoryImpl @Inject constructor(
    private val wishlistRepository: WishlistRepository
) : ProductPreparationRepository {

    override suspend fun prepareProduct(product: Product): Product =
        product.copy(inWishlist = wishlistRepository.isProductExist(product.code.orEmpty()))
}
