/*
 * Web view payment events: show or hide the web view, or request a URL for one payment type.
 */
package com.dranotix.android.models

sealed interface CheckoutPaymentWebViewEvent {
    data class DisplayWebViewEvent(
        val showWebView: Boolean
    ) : CheckoutPaymentWebViewEvent

    data class PaymentRequestEvent(
        val url: String,
        val webViewType: WebViewPaymentType
    ) : CheckoutPaymentWebViewEvent
}
