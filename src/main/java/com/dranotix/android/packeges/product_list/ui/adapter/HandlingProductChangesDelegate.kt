/*
 * Contract for applying a bag addition or a wishlist change to a list of adapter rows; each method
 * returns the updated list, or null.
 */
package com.dranotix.android.packeges.product_list.ui.adapter

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.packeges.product_list.ui.entity.ProductAdapterUiEntity

interface HandlingProductChangesDelegate {

    fun addInBag(items: List<ProductAdapterUiEntity>, product: Product): List<ProductAdapterUiEntity>?

    fun inWishlistStateChanged(items: List<ProductAdapterUiEntity>, productCode: String, inWishlist: Boolean): List<ProductAdapterUiEntity>?
}
