/*
 * Data class with equality and copy over a product code and an order entry's number and quantity.
 */
package com.dranotix.android.cart_common_presentation.domain

data class ShowSizeBottomSheetUi(
    val productCode: String,
    val orderEntryNumber: Int,
    val orderEntryQuantity: Long
)
