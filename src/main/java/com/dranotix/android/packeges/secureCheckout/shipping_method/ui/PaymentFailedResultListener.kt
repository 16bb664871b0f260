/*
 * Fragment-result callback that refetches the cart when the result bundle requests a refresh.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import android.os.Bundle

/**
 * Listener for payment failed result.
 */
private class PaymentFailedResultListener(
    private val fragment: ShippingAndPaymentMethodFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        // A missing flag reads as false, so only results that set it to true trigger a refetch.
        if (result.getBoolean("PAYMENT_FAILED_NEEDS_TO_REFRESH_KEY", false)) {
            fragment.viewModel.fetchCartRequested()
        }
    }
}
