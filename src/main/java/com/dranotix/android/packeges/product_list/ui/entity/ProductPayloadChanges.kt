package com.dranotix.android.packeges.product_list.ui.entity

/**
 * Partial-update payload that carries only a product's new wishlist flag.
 */
data class ProductPayloadChanges(
    val isWishList: Boolean,
)
