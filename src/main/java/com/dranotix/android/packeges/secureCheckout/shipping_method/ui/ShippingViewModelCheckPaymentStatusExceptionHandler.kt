/*
 * Coroutine exception handler for payment status checks: any uncaught exception is logged, its
 * message (which may be null) is posted as a payment error event, the payment state is reset if
 * needed, and the loader is hidden.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_domain.entities.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class ShippingViewModelCheckPaymentStatusExceptionHandler(
    private val model: ShippingViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.internalMafLogInfo("Payment checks: error: $exception")
        model._paymentErrorResponseEvent.postValue(Event(exception.message))
        model.resetCurrentPaymentStateToInitialIfNeeded()
        model._controlLoader.postValue(Event(false))
    }
}
