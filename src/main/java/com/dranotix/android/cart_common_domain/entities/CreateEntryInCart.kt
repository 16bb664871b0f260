/*
 * Request data for adding a product to the cart by its code with a quantity.
 */
package com.dranotix.android.cart_common_domain.entities

data class CreateEntryInCart(
  val productCode: String,
  val quantity: Long
)
