/*
 * Actions the wishlist screen can send; a fetch request is the only one.
 */
package com.dranotix.android.packeges.wishlist

sealed interface WishlistScreenEvent {

    object FetchWishlist : WishlistScreenEvent
}
