/*
 * Identifies the cart entry to remove by its entry number.
 */
package com.dranotix.android.cart_common_domain.entities

data class RemoveEntryFromCart(val entryNumber: Int)
