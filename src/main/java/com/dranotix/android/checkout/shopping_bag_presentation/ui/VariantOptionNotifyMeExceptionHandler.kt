/*
 * Coroutine exception handler with the same body as the do-not-notify handler: it prints the stack
 * trace, then posts exception.message, which may be null, to errorMessage.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class VariantOptionNotifyMeExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ShoppingBagViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.printStackTrace()
        model.errorMessage.postValue(exception.message)
    }
}
