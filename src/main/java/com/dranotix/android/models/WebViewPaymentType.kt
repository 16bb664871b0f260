/*
 * Payment kinds that a PaymentRequestEvent can carry.
 */
package com.dranotix.android.models

enum class WebViewPaymentType {
    CARD,
    TAMARA,
    TABBY
}
