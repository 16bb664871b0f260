/*
 * Handles the result of registration. On content it asks the view model to fetch the cart. On
 * error it hides the loader and posts the throwable's localized message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class RegisterCollector(private val model: ShippingViewModel) :
        FlowCollector<MafResult<Unit>> {
        override suspend fun emit(value: MafResult<Unit>) {
        if (value is MafResult.Content) {
            // The loader is not touched on success.
            model.fetchCartRequested()
        } else if (value is MafResult.MafResultError) {
            model._controlLoader.postValue(Event(false))
            model._errorMessage.postValue(Event(value.throwable.localizedMessage))
        }
    }
}
