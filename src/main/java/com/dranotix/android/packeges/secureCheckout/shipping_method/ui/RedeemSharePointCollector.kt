/*
 * Handles the result of redeeming share points. On content it logs, posts the returned cart and
 * fetches share points again. On error it logs and posts the throwable's message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.internalMafLogError

import kotlinx.coroutines.flow.FlowCollector

internal class RedeemSharePointCollector(private val model: ShippingViewModel) :
    FlowCollector<MafResult<Cart>> {
    override suspend fun emit(value: MafResult<Cart>) {
        if (value is MafResult.Content) {
            model.internalMafLogInfo("redeem share point invoked success: $value")
            model._cartResponse.postValue(Event(value.value))
            model.fetchSharePoint()
        } else if (value is MafResult.MafResultError) {
            model.internalMafLogError("redeem share point invoked failure: $value")
            // The message may be null, so the posted event can carry no text.
            model._errorMessage.postValue(Event(value.throwable.message))
        }
    }
}
