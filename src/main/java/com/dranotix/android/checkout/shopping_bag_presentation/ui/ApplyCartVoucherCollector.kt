/*
 * Handles each result of applying a voucher code to the cart. On success it records the code for
 * analytics, sends an event and reloads the cart. On failure it hides the progress indicator and
 * shows an error for that code.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.promo.PromoCodeInfo
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents

import kotlinx.coroutines.flow.FlowCollector

internal class ApplyCartVoucherCollector(private val viewModel: ShoppingBagViewModel, private val code: String) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                // Stores the code, flagged true, in the shared event parameters before
                // PROMO_CODE_APPLIED is sent.
                viewModel.eventUniversalRepository.eventUniversalParameters.promoCode = PromoCodeInfo(code, true)
                viewModel.eventUniversalRepository.sendEventForECommerceServices(ECommerceServiceEvents.PROMO_CODE_APPLIED)
                // reload the cart so the applied voucher is reflected
                viewModel.fetchCart()
            }
            is MafResult.MafResultError -> {
                // No cart reload follows on failure, so the loader is turned off here.
                viewModel._onProgressStateChange.postValue(false)
                viewModel._promoCodeComponentViewState.postValue(PromoCodeComponentView.State.Error(code))
            }
            else -> {}
        }
    }
}
