/*
 * Outcomes reported by CheckoutComWebViewClient through its event callback, each carrying the
 * values parsed from the URL that produced it. Error is the only case with a nullable payload.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview

import com.dranotix.android.models.WebViewPaymentType

internal sealed interface CheckoutWebViewClientEvent {
    data class Error(val message: String?) : CheckoutWebViewClientEvent
    data class OrderReady(val orderCode: String) : CheckoutWebViewClientEvent
    data class PaymentCheck(val sessionId: String, val transactionCode: String) : CheckoutWebViewClientEvent
    data class TabbyPaymentCheck(val paymentId: String, val transactionCode: String) : CheckoutWebViewClientEvent
    data class PaymentDeclined(val type: WebViewPaymentType) : CheckoutWebViewClientEvent
    object PaymentCanceledByUser : CheckoutWebViewClientEvent
}
