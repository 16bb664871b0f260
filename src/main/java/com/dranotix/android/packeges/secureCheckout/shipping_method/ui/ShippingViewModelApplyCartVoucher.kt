/*
 * Passes a voucher code straight to the cart repository to apply it.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

internal suspend fun ShippingViewModel.applyCartVoucher(code: String) {
    cartRepository.applyCartVoucher(code)
}
