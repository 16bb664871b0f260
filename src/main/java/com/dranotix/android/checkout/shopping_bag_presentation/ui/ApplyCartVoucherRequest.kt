/*
 * Asks the cart repository to apply the given voucher code.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

suspend fun ShoppingBagViewModel.applyCartVoucherRequest(code: String) {
    cartRepository.applyCartVoucher(code)
}
