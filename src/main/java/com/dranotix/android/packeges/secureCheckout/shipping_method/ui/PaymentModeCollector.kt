/*
 * Forwards each result of a payment-mode update flow to ShippingViewModel. Success reports the
 * PaymentMethod given at construction and failure reports the throwable. Every emission, whatever
 * its type, then posts the result's progress flag to the loader.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.FlowCollector

class PaymentModeCollector constructor(
    private val model: ShippingViewModel,
    private val paymentMethod: PaymentMethod
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> model.onUpdatePaymentModeSuccess(paymentMethod)
            is MafResult.MafResultError -> model.onUpdatePaymentModeFailure(result.throwable)
            else -> {}
        }
        model._controlLoader.postValue(Event(result.isInProgress))
    }
}
