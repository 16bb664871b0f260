/*
 * Holds one product tile's code, text, image URL, colour options and wishlist icon state.
 */
package com.dranotix.android.library.banners.product

import com.dranotix.android.library.compose.components.badge.BadgeProductViewState
import com.dranotix.android.library.compose.components.color.indicator.ColorViewState
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState

/**
 * Price and badge are nullable, so a tile can lack either one, and the colors list can be empty.
 */
data class ProductTileViewState(
    val code: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val price: PriceViewState?,
    val colors: List<ColorViewState>,
    val badge: BadgeProductViewState?,
    val wishlistIconState: WishlistIconViewState
)
