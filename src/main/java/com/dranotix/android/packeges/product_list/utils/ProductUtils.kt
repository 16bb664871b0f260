/*
 * Styles a product tag label and marks products that are in the wishlist.
 */
package com.dranotix.android.packeges.product_list.utils

import android.widget.TextView
import androidx.core.view.isVisible
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.enums.product.ProductTagType
import com.dranotix.android.common_presentation.utils.Color
import com.dranotix.android.legacy.data.helpers.WishlistHelper

/**
 * With newText left at its default, the current text is kept and only the colour changes; sale
 * tags are red and all others black.
 */
fun TextView.setProductTag(newText: String? = text?.toString(), type: ProductTagType) {
    val tagView = this
    val color = if (type == ProductTagType.ON_SALE) Color.clearRed else Color.black
    tagView.setTextColor(tagView.context.getColor(color))
    if (tagView.text?.toString() != newText) tagView.text = newText
    // Null or blank text hides the tag.
    tagView.isVisible = newText.isNullOrBlank().not()
}

fun prepareProductsForWishlist(products: List<Product>?): List<Product> {
    // The flags are set in place on the passed products, and a null code is looked up as an empty
    // string.
    products?.forEach { product ->
        product.inWishlist = WishlistHelper.isProductExist(product.code.orEmpty())
    }
    return products ?: emptyList()
}
