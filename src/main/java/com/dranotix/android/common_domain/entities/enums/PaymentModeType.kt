/*
 * Lists payment modes, each with a code and an ordering position; UNKNOWN has Integer.MAX_VALUE,
 * so it sorts last in ascending order.
 */
package com.dranotix.android.common_domain.entities.enums

enum class PaymentModeType(val code: String, val position: Int) {
    CASH_ON_DELIVERY("cod", 2),
    CREDIT_CARD("creditCard", 1),
    TABBY("tabby", 3),
    TAMARA("tamara", 4),
    UNKNOWN("", Integer.MAX_VALUE);

    companion object {
        /**
         * Finds the first mode whose code matches, case-sensitively; null or unmatched input gives
         * UNKNOWN, and "tabby" gives TABBY.
         */
        fun getModeByCode(code: String?): PaymentModeType {
            return enumValues<PaymentModeType>().firstOrNull { it.code == code } ?: UNKNOWN
        }
    }
}
