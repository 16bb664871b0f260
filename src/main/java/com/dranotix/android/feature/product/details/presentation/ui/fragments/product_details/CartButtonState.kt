/*
 * Holds the count of product entries in the cart together with its badge text.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

@Deprecated(message = "Should be removed along with UpdateCartIcon feature toggle")
data class CartButtonState(
    val productEntriesCount: Int,
    val productEntriesBadge: String,
)
