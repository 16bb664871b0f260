/*
 * Handles the result of removing a voucher code. Success reloads the cart, and failure hides the
 * loader and shows an error for the code. It works like ApplyCartVoucherCollector but sends no
 * analytics event and stores no promo info.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteCartVoucherCollector(private val viewModel: ShoppingBagViewModel, private val code: String) : FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                // reload the cart so the removed voucher is reflected
                viewModel.fetchCart()
            }
            is MafResult.MafResultError -> {
                viewModel._onProgressStateChange.postValue(false)
                viewModel._promoCodeComponentViewState.postValue(PromoCodeComponentView.State.Error(code))
            }
            else -> {}
        }
    }
}
