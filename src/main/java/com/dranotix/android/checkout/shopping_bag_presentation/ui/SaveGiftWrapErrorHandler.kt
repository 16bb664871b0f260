/*
 * Handles uncaught coroutine failures when saving gift wrap by logging them and ending the
 * progress indicator.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class SaveGiftWrapErrorHandler (private val viewModel: ShoppingBagViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.internalMafLogInfo("save gift wrap failure: ${exception}")
        // No error message is posted, so the user only sees progress stop.
        viewModel._onProgressStateChange.postValue(false)
    }
}
