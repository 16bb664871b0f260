/*
 * Extends the click contract with add and remove wishlist callbacks and a way to set the wishlist
 * state shown for a product.
 */
package com.dranotix.android.product_common_presentation.delegates

import com.dranotix.android.common.domain.entities.feature.product.Product

interface WishlistAdapterDelegate : ProductAdapterDelegate {
    fun setAddToWhishlistListener(addToWhishlistListener: (product: Product) -> Unit)
    fun setRemoveFromWhishlistListener(removeFromWhishlistListener: (product: Product) -> Unit)
    fun markProductInWishList(item: Product, inWishList: Boolean)
}
