/*
 * Holds a wishlist icon's enabled and selected flags as one immutable value with value-based
 * equality.
 */
package com.dranotix.android.library.compose.components.wishlist

data class WishlistIconContentState (val isEnabled: Boolean,
                                     val isSelected: Boolean)
