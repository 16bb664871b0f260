/*
 * Payment choices paired with name strings. Two entries share "credit card", so paymentName alone
 * cannot tell them apart.
 */
package com.dranotix.android.common.domain.entities.enums

enum class PaymentMethods(val paymentName : String) {
    CREDIT_OR_DEBIT_CARD("credit card"),

    ENTERED_CREDIT_OR_DEBIT_CARD("credit card"),

    INSTALLMENTS("installments"),

    CASH_ON_DELIVERY("COD"),

    /**
     * NOT_SELECTED carries an empty name.
     */
    NOT_SELECTED("")
}
