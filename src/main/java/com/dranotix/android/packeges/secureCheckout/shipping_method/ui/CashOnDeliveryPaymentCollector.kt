/*
 * Handles each cash-on-delivery payment result on the shipping view model. A successful payment
 * fetches the order by its code with a success status. A failed payment, or an error that has a
 * throwable, posts an error message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.enums.OrderStatusAccordingToMafPay
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.entities.PaymentResponse

import kotlinx.coroutines.flow.FlowCollector

internal class CashOnDeliveryPaymentCollector(private val model: ShippingViewModel) :
    FlowCollector<MafResult<PaymentResponse>> {
    override suspend fun emit(value: MafResult<PaymentResponse>) {
        if (value is MafResult.Content) {
            if (value.asContent().success) {
                model.getOrderByTicketId(
                    value.asContent().orderCode,
                    OrderStatusAccordingToMafPay.SUCCESS
                )
            } else {
                model._errorMessage.postValue(Event(model.resourceReader.getString(R.string.payment_failed)))
            }
        } else if (value is MafResult.MafResultError) {
            // An error without a throwable posts no message.
            if (value.asThrowableOrNull() != null) {
                model._errorMessage.postValue(Event(model.resourceReader.getString(R.string.connection_error_no_value)))
            }
        }
        // Runs for every result, content and error alike, so the loader always follows the
        // result's progress flag.
        model._controlLoader.postValue(Event(value.isInProgress))
    }

}
