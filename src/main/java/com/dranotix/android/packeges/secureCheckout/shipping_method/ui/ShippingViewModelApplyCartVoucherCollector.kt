/*
 * Reacts to each result of applying a cart voucher by posting one-shot events to the shipping view
 * model's live data. On success it posts a true apply event, records the code as a succeeded promo
 * code on the shared analytics parameters, then sends the promo-code-applied e-commerce event. On
 * error it hides the loader, puts the promo code view into its error state for this code and posts
 * a false apply event.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.promo.PromoCodeInfo
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelApplyCartVoucherCollector(private val model: ShippingViewModel, private val code: String) : FlowCollector<MafResult<Unit>> {

    override suspend fun emit(result: MafResult<Unit>) {
        // Results that are neither Content nor MafResultError post nothing.
        if (result is MafResult.Content) {
            model._applyCartVoucherSuccessResponse.postValue(Event(true))
            model.eventUniversalRepository.eventUniversalParameters
                .promoCode =
                    PromoCodeInfo(
                        name = code,
                        isSucceed = true
                    )

            model.eventUniversalRepository.sendEventForECommerceServices(
                eventName = ECommerceServiceEvents.PROMO_CODE_APPLIED,
            )
        } else if (result is MafResult.MafResultError) {
            model._controlLoader.postValue(Event(false))
            model._promoCodeComponentViewState.postValue(PromoCodeComponentView.State.Error(code))
            model._applyCartVoucherSuccessResponse.postValue(Event(false))
        }
    }
}
