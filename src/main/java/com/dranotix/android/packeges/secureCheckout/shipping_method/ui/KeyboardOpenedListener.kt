/*
 * Adapts a height callback to the fragment's onKeyboardOpened method, forwarding the integer
 * unchanged and returning nothing.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

/**
 * Listener for keyboard opened events.
 */
private class KeyboardOpenedListener(
    private val fragment: ShippingAndPaymentMethodFragment
) : (Int) -> Unit {
    override fun invoke(height: Int) {
        fragment.onKeyboardOpened(height)
    }
}
