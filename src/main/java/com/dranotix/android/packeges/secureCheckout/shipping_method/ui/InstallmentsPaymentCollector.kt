/*
 * Handles each result of an installments payment flow. Content with a redirect URL opens the
 * checkout payment web view, tagged with the matching web view payment type. Content without a
 * redirect, and any error, posts a payment error message instead. The loader follows the result's
 * in-progress flag after every emission.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.checkout.AuthorizationResult
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.models.CheckoutPaymentWebViewEvent
import com.dranotix.android.models.WebViewPaymentType
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.InstallmentsType
import kotlinx.coroutines.flow.FlowCollector

internal class InstallmentsPaymentCollector(
    private val type: InstallmentsType,
    private val viewModel: ShippingViewModel
) : FlowCollector<MafResult<AuthorizationResult>> {

    override suspend fun emit(value: MafResult<AuthorizationResult>) {
        when (value) {
            is MafResult.Content -> {
                // The when is exhaustive, so adding an InstallmentsType constant will not compile
                // until it is mapped to a web view type here.
                val paymentType = when (type) {
                    InstallmentsType.TAMARA -> WebViewPaymentType.TAMARA
                    InstallmentsType.TABBY -> WebViewPaymentType.TABBY
                }

                // The elvis fallback is taken only for a null redirect. When a URL exists, let
                // returns postValue's Unit, which is never null, so no error is posted.
                value.value.redirect?.let { redirectUrl ->
                    viewModel._displayCheckoutPaymentWebView.postValue(
                        Event(
                            CheckoutPaymentWebViewEvent.PaymentRequestEvent(
                                redirectUrl,
                                paymentType
                            )
                        )
                    )
                } ?: viewModel.resourceReader.getString(R.string.something_went_wrong_please_try_again)
                    .let {
                        viewModel._paymentErrorResponseEvent.postValue(
                            Event(
                                it
                            )
                        )
                    }

            }
            is MafResult.MafResultError ->
                (value.throwable.message
                    ?: viewModel.resourceReader.getString(R.string.something_went_wrong_please_try_again)).let {
                    // The throwable's own message is shown when present, otherwise the generic
                    // retry string. Unlike the card collector, every error here posts a message.
                    viewModel._paymentErrorResponseEvent.postValue(
                        Event(
                            it
                        )
                    )
                }
            else -> Unit
        }
        // Posted after the success and error paths alike.
        viewModel._controlLoader.postValue(Event(value.isInProgress))
    }
}
