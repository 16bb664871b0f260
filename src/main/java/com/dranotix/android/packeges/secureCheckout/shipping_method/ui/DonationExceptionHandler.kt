/*
 * Coroutine exception handler for the charities fetch. An uncaught failure in a coroutine using it
 * is logged, and the donation component is set to Hidden.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.donation.presentation.DonationComponentView
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

private class DonationExceptionHandler(
    private val viewModel: ShippingViewModel
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.internalMafLogInfo("charities fetch failure: $exception")
        // postValue lets this run from whatever thread the failing coroutine was on.
        viewModel._donationComponentViewState.postValue(DonationComponentView.State.Hidden)
    }
}
