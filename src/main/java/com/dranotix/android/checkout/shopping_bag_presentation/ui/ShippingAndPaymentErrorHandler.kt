/*
 * Handles uncaught coroutine failures in the shipping-and-payment step by showing the error and
 * ending the progress indicator, without logging.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class ShippingAndPaymentErrorHandler(private val viewModel: ShoppingBagViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        // localizedMessage can be null, so toString supplies the text in that case.
        viewModel.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
        viewModel._onProgressStateChange.postValue(false)
    }
}
