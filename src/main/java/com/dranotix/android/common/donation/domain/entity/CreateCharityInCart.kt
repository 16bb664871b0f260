/*
 * Asks to add a product to the cart; a quantity of zero or less throws IllegalArgumentException.
 */
package com.dranotix.android.common.donation.domain.entity

data class CreateCharityInCart(
    val productCode: String,
    val quantity: Long,
) {
    init {
        require(quantity > 0) { "quantity field should be > 0" }
    }
}
