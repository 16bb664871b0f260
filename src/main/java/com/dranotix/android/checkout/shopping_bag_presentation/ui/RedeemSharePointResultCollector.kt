/*
 * Applies each share-point redemption result to the view model: a returned cart replaces the
 * current cart value and triggers a share-point refresh, while an error shows a generic connection
 * message.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import androidx.lifecycle.MutableLiveData

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.R

import kotlinx.coroutines.flow.FlowCollector

internal class RedeemSharePointResultCollector(private val viewModel: ShoppingBagViewModel) :
    FlowCollector<MafResult<Cart>> {
    override suspend fun emit(result: MafResult<Cart>) {
        when (result) {
            is MafResult.Content -> {
                (viewModel.cartResponse as MutableLiveData<Cart>).postValue(result.value)
                viewModel.fetchSharePoint()
            }

            is MafResult.MafResultError -> {
                viewModel.errorMessage.postValue(viewModel.resources.getString(R.string.connection_error_no_value))
            }

            else -> {}
        }
        // Runs for every result, content and errors alike, so the progress flag always follows the
        // latest result's isInProgress.
        viewModel._onProgressStateChange.postValue(result.isInProgress)
    }
}
