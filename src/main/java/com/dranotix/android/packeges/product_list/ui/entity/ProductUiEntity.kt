/*
 * Holds the display fields of one product in a list, and can check whether that product or any of
 * its variants is already in the cart. The check reads the entries held by CartHelper each time it
 * runs, so its answer can change without the entity changing.
 */
package com.dranotix.android.packeges.product_list.ui.entity

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.money.PriceRange
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Badge
import com.dranotix.android.common.domain.entities.feature.product.Stock
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.packeges.product_list.view.ColorUiEntity

/**
 * Of the product fields, only code, nameWithCapitalizedLetters, inWishlist, badges and
 * availableColors are non-null, and hasSizeGuide is false unless given.
 */
data class ProductUiEntity(
    val code: String,
    val brandName: String?,
    val name: String?,
    val imageUrl: String?,
    val thumbnailImageUrl: String?,
    val nameWithCapitalizedLetters: String,
    val inWishlist: Boolean,
    val badges: List<Badge>,
    val baseProduct: String?,
    val crossedPrice: Price?,
    val price: Price?,
    val priceRange: PriceRange?,
    val variantOptions: List<VariantOption>?,
    val stock: Stock?,
    val availableColors: List<ColorUiEntity>,
    val hasSizeGuide: Boolean = false
) : ProductAdapterUiEntity() {

    // we should avoid to use methods inside data classes
    @Deprecated(message = "we should avoid to use methods inside data classes")
    fun checkInBagProduct() =
        CartHelper.entries.orEmpty().any { orderEntry: OrderEntry ->
            (orderEntry.product?.let { Utils.get(it.code) == code } == true).or(Utils.get(variantOptions).any {
                // A cart entry matches when its product code equals this code, or equals any
                // variant option code, with both sides passed through Utils.get. An entry whose
                // product is null never matches, and .or evaluates both sides every time.
                orderEntry.product?.let { product -> Utils.get(it.code) == Utils.get(product.code) } == true
            })
        }
}
