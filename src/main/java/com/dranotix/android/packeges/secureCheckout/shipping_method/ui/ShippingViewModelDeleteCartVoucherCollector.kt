/*
 * Reacts to results of removing a cart voucher. Success posts the same true event used after
 * applying a voucher, but sends no analytics; an error hides the loader, shows the error state for
 * the code and posts false.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelDeleteCartVoucherCollector(
    private val model: ShippingViewModel,
    private val code: String
) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(result: MafResult<Unit>) {
        // Any other result kind posts nothing.
        if (result is MafResult.Content) {
            model._applyCartVoucherSuccessResponse.postValue(Event(true))
        } else if (result is MafResult.MafResultError) {
            model._controlLoader.postValue(Event(false))
            model._promoCodeComponentViewState.postValue(PromoCodeComponentView.State.Error(code))
            model._applyCartVoucherSuccessResponse.postValue(Event(false))
        }
    }
}
