/*
 * Result of a wishlist load: None before any outcome, Success carrying the Cart, or Failure
 * holding the error.
 */
package com.dranotix.android.packeges.wishlist

import com.dranotix.android.common.domain.entities.feature.cart.Cart

sealed interface WishlistScreenContentState {

    object None : WishlistScreenContentState

    data class Success(val wishlist: Cart) : WishlistScreenContentState

    data class Failure(val throwable: Throwable) : WishlistScreenContentState
}
