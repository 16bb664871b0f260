/*
 * Has the same body as InstallmentsContentOne: it renders the fragment's Installments composable
 * wherever Content is called.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import androidx.compose.runtime.Composable

/**
 * Content provider for installments.
 */
private class InstallmentsContentTwo(
    private val fragment: ShippingAndPaymentMethodFragment
) {
    @Composable
    fun Content() {
        fragment.Installments()
    }
}
