/*
 * Produces updated copies of the product adapter's row list when a product's wishlist or bag state
 * changes. Each method finds the first product row whose code matches, replaces it in a mutable
 * copy and returns that copy. When nothing matches, it returns the very same list instance, which
 * the adapter's list differ ignores.
 */
package com.dranotix.android.packeges.product_list.ui.adapter

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.packeges.product_list.ui.entity.ProductAdapterUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiMapper

import javax.inject.Inject

class HandlingProductChangesDelegateImpl @Inject constructor(
    private val mapper: ProductUiMapper
) : HandlingProductChangesDelegate {
    override fun inWishlistStateChanged(
        items: List<ProductAdapterUiEntity>,
        productCode: String,
        inWishlist: Boolean
    ): List<ProductAdapterUiEntity> {
        val index = items.indexOfFirst {
            it is ProductUiEntity && productCode == it.code
        }.takeIf { it != -1 }
        return if (index != null) {
            // Only the first matching product row is replaced; rows of other types are never
            // touched.
            items.toMutableList().apply {
                set(
                    index,
                    (this[index] as ProductUiEntity).copy(inWishlist = inWishlist)
                )
            }
        } else {
            items
        }
    }

    override fun addInBag(
        items: List<ProductAdapterUiEntity>,
        product: Product
    ): List<ProductAdapterUiEntity> {
        val index = items.indexOfFirst {
            it is ProductUiEntity && product.code == it.code
        }.takeIf { it != -1 }
        return if (index != null) {
            items.toMutableList().apply {
                set(index, mapper.toAdapterUiEntity(product))
            }
        } else {
            items
        }
    }
}
