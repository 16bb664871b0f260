/*
 * Wraps the view model's cash-on-delivery payment call as a suspend function that returns the
 * payment response.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_domain.entities.PaymentResponse

internal class CashOnDeliveryPaymentLambda(private val model: ShippingViewModel) :
    suspend () -> PaymentResponse {
    override suspend fun invoke(): PaymentResponse {
        return model.paymentInteractor.payWithCashOnDelivery()
    }
}
