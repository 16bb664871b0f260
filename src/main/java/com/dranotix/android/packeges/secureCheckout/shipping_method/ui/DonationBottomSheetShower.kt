/*
 * Forwards a suspending show request to the fragment's view model, so it must be called from
 * inside a coroutine.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

/**
 * Shower for donation bottom sheet.
 */
private class DonationBottomSheetShower(
    private val fragment: ShippingAndPaymentMethodFragment
) {
    suspend fun show() {
        fragment.viewModel.showDonationBottomSheet()
    }
}
