/*
 * Closed set of user actions from the checkout installments UI, so a when over them needs no else
 * branch; the pay-click events carry a payment mode code.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose

sealed interface CheckoutInstallmentsEvent {

    object ShowInstallments : CheckoutInstallmentsEvent

    data class TabbyPayClicked(val paymentModeCode: String) : CheckoutInstallmentsEvent

    data class TamaraPayClicked(val paymentModeCode: String) : CheckoutInstallmentsEvent

    data class InfoClicked(
        val title: String,
        val url: String,
    ) : CheckoutInstallmentsEvent

    object UpdateInstallmentsList : CheckoutInstallmentsEvent

    object PrivacyPolicyClicked : CheckoutInstallmentsEvent
}
