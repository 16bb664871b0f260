/*
 * Immutable wishlist screen state. initialState builds a new instance on each read, with progress
 * hidden, shouldUseNewLogin false and content None.
 */
package com.dranotix.android.packeges.wishlist

data class WishlistScreenState(
    val showProgress: Boolean,
    val shouldUseNewLogin: Boolean,
    val contentState: WishlistScreenContentState
) {

    companion object {

        val initialState: WishlistScreenState
            get() = WishlistScreenState(
                showProgress = false,
                shouldUseNewLogin = false,
                contentState = WishlistScreenContentState.None
            )
    }
}
