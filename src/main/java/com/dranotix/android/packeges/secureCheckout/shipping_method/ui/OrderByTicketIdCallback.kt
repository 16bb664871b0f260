/*
 * Service callback for fetching an order after payment. On success, it clears the cart and stamps
 * the order with the status given at construction. It then publishes the order as the payment
 * success event and sends a purchase complete event through the algonomy handler. On failure, it
 * posts a fixed payment failed message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.enums.OrderStatusAccordingToMafPay
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.payment.PaymentService

class OrderByTicketIdCallback(
    private val status: OrderStatusAccordingToMafPay,
    private val viewModel: ShippingViewModel
) : ServiceCallback<Order?> {

    override fun onSuccess(result: Order?) {
        CartHelper.clear()
        result?.orderStatusAccordingToMafPay = status
        // This uses value, not postValue, so it must run on the main thread. A null order is still
        // published.
        viewModel._paymentSuccessResponseEvent.value = Event(result)
        // A null order sends an empty code.
        viewModel.algonomyPurchaseCompleteEventHandler.sendCompletePurchaseAlgonomyEvent(viewModel.cartResponse.value?.peekContent(),result?.code?:"")
    }

    override fun onFailure(error: String?, errors: ErrorList?) {
        // The error details are dropped; the message always comes from code 1000.
        viewModel._paymentErrorResponseEvent.postValue(Event(PaymentService.getMafPayPaymentFailedMessage("1000")))
    }
}
