/*
 * Function object that forwards each checkout web view client event to the view model's
 * handleWebClientEvent, usable wherever a plain lambda is expected.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview.CheckoutWebViewClientEvent

internal class ShippingViewModelCheckoutWebClientHandler(
    private val model: ShippingViewModel
) : (CheckoutWebViewClientEvent) -> Unit {
    override fun invoke(event: CheckoutWebViewClientEvent) {
        model.handleWebClientEvent(event)
    }
}
