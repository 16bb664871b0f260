/*
 * Handles uncaught coroutine failures when removing donation entries: logs them, shows an error
 * and ends progress.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class RemoveDonationEntriesErrorHandler(private val viewModel: ShoppingBagViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.internalMafLogInfo("remove donation entries failure: $exception")
        // Falls back to toString when the throwable has no localized message, so the posted text
        // is never null.
        viewModel.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
        viewModel._onProgressStateChange.postValue(false)
    }
}
