/*
 * Reacts to each result of a card payment flow by updating the view model's live data. On success,
 * the points payment runs when the cart is fully covered by points; otherwise the returned
 * redirect opens in one of two web views. Errors are logged and show a generic payment failed
 * message. After every emission, the loader visibility follows the result's in-progress flag.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.models.CheckoutPaymentWebViewEvent
import com.dranotix.android.models.MafPayWebViewRequest
import com.dranotix.android.models.WebViewPaymentType
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutComCardPaymentCollector(
    private val cart: Cart,
    private val viewModel: ShippingViewModel,
    private val card: CardDetails
) : FlowCollector<MafResult<CheckoutPaymentResponse>> {

    override suspend fun emit(value: MafResult<CheckoutPaymentResponse>) {
        when (value) {
            is MafResult.Content -> {
                // When points cover the whole total, the card redirect is ignored and
                // paySharePoint runs instead. A null flag counts as not covered.
                if (cart.totalCoveredByPoints == true) {
                    viewModel.paySharePoint()
                } else {
                    val redirectUrl = value.value.redirect
                    // The match ignores case. Session interceptor redirects go to the checkout
                    // payment web view with the loader shown. Any other redirect goes to the
                    // generic web view with the view model's extra headers.
                    if (redirectUrl.contains("sessions-interceptor", true)) {
                        viewModel._controlLoader.postValue(Event(true))
                        viewModel._displayCheckoutPaymentWebView.postValue(
                            Event(
                                CheckoutPaymentWebViewEvent.PaymentRequestEvent(
                                    value.value.redirect,
                                    WebViewPaymentType.CARD
                                )
                            )
                        )
                    } else {

                        // The security code is appended only when present. For example, a redirect
                        // ending in ?id=5 with code 123 becomes ?id=5&securityCode=123.
                        val redirect = if (card.securityCode.isNotEmpty())
                            "${redirectUrl}&securityCode=${card.securityCode}" else redirectUrl
                        viewModel._displayWebView.postValue(
                            Event(
                                MafPayWebViewRequest(
                                    url = redirect,
                                    headers = viewModel.extraHeaders
                                )
                            )
                        )
                    }
                }
            }
            is MafResult.MafResultError -> value.asThrowableOrNull()?.let {
                // Only errors whose asThrowableOrNull is non-null post anything. The user sees the
                // fixed resource string, not the exception text.
                viewModel.internalMafLogInfo("Payment checks: error: $it")
                viewModel._paymentErrorResponseEvent.postValue(Event(viewModel.resourceReader.getString(R.string.payment_failed_message)))
            }
            else -> Unit
        }

        // This runs after every branch. So whenever isInProgress is false, it overrides the true
        // just posted in the session interceptor branch.
        viewModel._controlLoader.postValue(Event(value.isInProgress))
    }
}
