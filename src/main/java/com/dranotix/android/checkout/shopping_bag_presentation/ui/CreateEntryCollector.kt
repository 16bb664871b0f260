/*
 * Handles the result of adding a cart entry. A returned cart goes to onSuccessGetCart, and an
 * error posts its localized message.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class CreateEntryCollector(private val viewModel: ShoppingBagViewModel) : FlowCollector<MafResult<Cart>> {
    override suspend fun emit(result: MafResult<Cart>) {
        when (result) {
            is MafResult.Content -> {
                viewModel.onSuccessGetCart(result.value)
            }
            is MafResult.MafResultError -> {
                // Unlike the voucher and fetch collectors, this one never touches the progress
                // state.
                viewModel.errorMessage.postValue(result.throwable.localizedMessage)
            }
            else -> {}
        }
    }
}
