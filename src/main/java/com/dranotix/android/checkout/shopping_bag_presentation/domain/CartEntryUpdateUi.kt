/*
 * Holds the replacement product code and quantity for one cart entry, identified by its entry
 * number.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.domain

data class CartEntryUpdateUi(
    val cartEntryNumber: Int,
    val newProductCode: String,
    val newProductQuantity: Long,
)
