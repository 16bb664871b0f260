/*
 * Turns a product click into a navigation request on the view model, tagged with the fragment's
 * screen name.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.product.Product

/**
 * Listener for navigating to product details.
 */
internal class ProductDetailsClickListener(
    private val model: ShippingViewModel,
    private val fragment: ShippingAndPaymentMethodFragment
) : (Product) -> Unit {
    override fun invoke(product: Product) {
        // The screen name is read each time a click arrives, not once when the listener is built.
        model.navigateToProductDetails(
            product,
            fragment.screenName(),
            true
        )
    }
}
