/*
 * Coroutine exception handler that forwards every uncaught failure to
 * showAuthorizationScreenRequestedFailure, giving the same result as the login handler: progress
 * cleared and an error posted unless it is a bare MafException.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class ShowRegisterScreenRequestedExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ShoppingBagViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.showAuthorizationScreenRequestedFailure(exception)
    }
}
