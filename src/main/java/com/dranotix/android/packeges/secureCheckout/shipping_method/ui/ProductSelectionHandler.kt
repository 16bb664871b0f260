/*
 * Function object that hands each product it receives to the view model's getProduct, keeping no
 * state and returning nothing.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.product.Product

/**
 * Handler for product selection events.
 */
private class ProductSelectionHandler(
    private val model: ShippingViewModel
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        model.getProduct(product)
    }
}
