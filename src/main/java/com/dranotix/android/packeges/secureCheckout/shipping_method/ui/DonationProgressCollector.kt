/*
 * Mirrors the view model's donation-sheet progress flow onto the fragment's progress indicator.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collector for donation bottom sheet progress.
 */
private class DonationProgressCollector(
    private val model: ShippingViewModel,
    private val fragment: ShippingAndPaymentMethodFragment
) {
    suspend fun collect() {
        // collectLatest suspends until the calling coroutine is cancelled, and a newer value
        // cancels any handler still running.
        model.isShowDonationBottomSheetInProgress.collectLatest { show ->
            fragment.showProgress(show)
        }
    }
}
