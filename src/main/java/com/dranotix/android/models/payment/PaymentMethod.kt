/*
 * Pairs each payment method with its string code and resolves a code back to its method.
 */
package com.dranotix.android.models.payment

enum class PaymentMethod(val code: String) {
    CREDIT_CARD("ONLINE_CREDITCARD"),
    APPLE_PAY("APPLEPAY"),
    TABBY("BNPL_TABBY"),
    TAMARA("BNPL_TAMARA"),
    SHARE("LOYALTY_POINT"),
    CASH_ON_DELIVERY("CASH_ON_DELIVERY"),
    UNKNOWN("UNKNOWN");

    companion object {
        /**
         * Matches codes exactly, so an unmatched code yields UNKNOWN rather than null.
         */
        fun findPaymentMethod(code: String): PaymentMethod {
            return values().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
