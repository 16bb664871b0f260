/*
 * Names, by product code, the item to remove from the cart.
 */
package com.dranotix.android.common.donation.domain.entity

data class RemoveCharityFromCart(
    val productCode: String,
)
