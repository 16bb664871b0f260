/*
 * Holds the data one product tile shows: code and text, a main image URL plus an image list, a
 * price, color options, an optional badge and the wishlist icon state.
 */
package com.dranotix.android.library.compose.components.product

import com.dranotix.android.library.compose.components.badge.BadgeProductViewState
import com.dranotix.android.library.compose.components.color.indicator.ColorViewState
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

/**
 * Only images has a default, an empty list, and badge is the only nullable field.
 */
data class ProductTileViewState(
    val code: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val images: List<String> = emptyList(),
    val price: PriceViewState,
    val colors: List<ColorViewState>,
    val badge: BadgeProductViewState?,
    val wishlistIconState: WishlistIconViewState,
)
