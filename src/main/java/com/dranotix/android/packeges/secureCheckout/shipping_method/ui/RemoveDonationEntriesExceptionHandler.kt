/*
 * Acts as a coroutine exception handler for removing donation entries. It logs the failure and
 * posts an error message to the view model.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

internal class RemoveDonationEntriesExceptionHandler(private val model: ShippingViewModel) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {override fun handleException(context: CoroutineContext, exception: Throwable) {
        model.internalMafLogError("remove donation entries failure: $exception")
        // Falls back to the exception's string form when it has no localized message, so the event
        // always carries text.
        model._errorMessage.postValue(Event(exception.localizedMessage ?: exception.toString()))
    }
}
