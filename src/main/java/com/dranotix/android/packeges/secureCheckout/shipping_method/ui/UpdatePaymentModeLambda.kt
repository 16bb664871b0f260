/*
 * Wraps saving the chosen payment method's code through the payment modes interactor as a suspend
 * function returning nothing.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod

internal class UpdatePaymentModeLambda(
    private val model: ShippingViewModel,
    private val paymentMethod: PaymentMethod
) : suspend () -> Unit {
        override suspend fun invoke() {
        model.paymentModesInteractor.savePaymentMode(paymentMethod.code)
    }
}
