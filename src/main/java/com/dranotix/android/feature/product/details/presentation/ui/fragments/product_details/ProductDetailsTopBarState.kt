/*
 * Wraps the cart button state shown in the product details top bar.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

data class ProductDetailsTopBarState(
    val cartButtonState: CartButtonState
)
