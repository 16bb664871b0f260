/*
 * Coroutine exception handler that posts the exception's localized message, or its toString when
 * that is null, to the view model's errorMessage; it never touches the progress flag.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class UpdateEntryExceptionHandler(
    key: CoroutineExceptionHandler.Key,
    private val model: ShoppingBagViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.errorMessage.postValue(exception.localizedMessage ?: exception.toString())
    }

}
