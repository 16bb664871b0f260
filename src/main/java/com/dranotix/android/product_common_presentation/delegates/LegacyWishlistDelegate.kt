/*
 * Wishlist contract for presentation code: add and remove calls report their outcome per product
 * through separate success and error LiveData streams, alongside one shared progress flag.
 */
package com.dranotix.android.product_common_presentation.delegates

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.product.Product

interface LegacyWishlistDelegate {
    fun getAddToWishlistErrorEvent(): LiveData<Product>
    fun getAddToWishlistSuccessEvent(): LiveData<Product>

    fun getRemoveFromWishlistErrorEvent(): LiveData<Product>
    fun getRemoveFromWishlistSuccessEvent(): LiveData<Product>

    fun isWishlistInProgress(): LiveData<Boolean>

    fun addProductToWishlist(product: Product)
    fun removeProductFromWishlist(product: Product)

    fun prepareProductsForWishlist(products: List<Product>): List<Product>
}
