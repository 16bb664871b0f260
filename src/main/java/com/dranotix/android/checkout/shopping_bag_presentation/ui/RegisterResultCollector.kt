/*
 * Reacts to each registration result: success reloads the cart, an error clears the progress flag
 * and shows the throwable's localized message, and any other result is ignored.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

class RegisterResultCollector(private val viewModel: ShoppingBagViewModel) :
    FlowCollector<MafResult<Unit>> {
    override suspend fun emit(result: MafResult<Unit>) {
        when (result) {
            is MafResult.Content -> {
                viewModel.fetchCart()
            }

            is MafResult.MafResultError -> {
                viewModel._onProgressStateChange.postValue(false)
                viewModel.errorMessage.postValue(result.throwable.localizedMessage)
            }

            else -> {}
        }
    }
}
