/*
 * Consumes cart fetch results. Content is logged and passed to onSuccessGetCart. Errors are
 * logged, reset the empty-cart state to its initial value and post a null cartResponse.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.checkout.shopping_bag_presentation.domain.EmptyCartState
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class FetchCartCollector(private val viewModel: ShoppingBagViewModel) : FlowCollector<MafResult<Cart>> {
    override suspend fun emit(result: MafResult<Cart>) {
        when (result) {
            is MafResult.Content -> {
                viewModel.internalMafLogInfo("fetch cart success: ${result.value}")
                viewModel.onSuccessGetCart(result.value)
            }
            is MafResult.MafResultError -> {
                viewModel.internalMafLogInfo("fetch cart failure: ${result.throwable}")
                viewModel._onProgressStateChange.postValue(false)
                viewModel.postEmptyCartState(EmptyCartState.initialState)
                viewModel.cartResponse.postValue(null)
            }
            else -> {}
        }
        // This runs after every branch, so the last progress value posted always equals
        // isInProgress. On an error it overrides the false posted above only if the two differ.
        viewModel._onProgressStateChange.postValue(result.isInProgress)
    }
}
