/*
 * Payment kinds, each mapped to a code string; findPaymentMethod turns a code string back into its
 * entry.
 */
package com.dranotix.android.common.domain.entities.enums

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
         * Does an exact, case-sensitive match over entries. Any code that matches no entry, such
         * as "applepay" or "APPLEPAY " with a trailing space, returns UNKNOWN, never null.
         */
        fun findPaymentMethod(code: String): PaymentMethod {
            return entries.find { it.code == code } ?: UNKNOWN
        }
    }
}
