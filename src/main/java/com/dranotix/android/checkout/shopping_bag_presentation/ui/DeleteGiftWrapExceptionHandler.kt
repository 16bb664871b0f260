/*
 * Handles uncaught gift wrap deletion failures by logging the exception and hiding the progress
 * indicator.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * It is keyed by CoroutineExceptionHandler, so it can be added to a coroutine context.
 */
class DeleteGiftWrapExceptionHandler(private val viewModel: ShoppingBagViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.internalMafLogInfo("delete gift wrap failure: $exception")
        viewModel._onProgressStateChange.postValue(false)
    }
}
