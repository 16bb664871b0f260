/*
 * Coroutine exception handler that sends every uncaught failure to
 * ShoppingBagViewModel.showAuthorizationScreenRequestedFailure, which clears progress and posts
 * the error unless it is a bare MafException.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ShowLoginScreenRequestedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ShoppingBagViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.showAuthorizationScreenRequestedFailure(exception)
    }
}
