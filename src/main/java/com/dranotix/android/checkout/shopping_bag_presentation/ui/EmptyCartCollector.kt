/*
 * Handles the empty-cart page content result for the shopping bag view model. Content goes to
 * handleEmptyCartResponse, while an error posts its message and resets the empty-cart state.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.checkout.shopping_bag_presentation.domain.EmptyCartState
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyCartCollector(
    private val model: ShoppingBagViewModel
): FlowCollector<MafResult<List<ComponentWsDTO>>> {
    override suspend fun emit(value: MafResult<List<ComponentWsDTO>>) {
        // This is updated on every emission, before the branch.
        model._onProgressStateChange.value = value.isInProgress
        when (value) {
            is MafResult.Content -> {
                model.handleEmptyCartResponse(value.value)
            }
            is MafResult.MafResultError -> {
                model.errorMessage.postValue(value.throwable.localizedMessage)
                // This is posted after the error message, so observers receive both the message
                // and the initial empty-cart state.
                model.postEmptyCartState(EmptyCartState.initialState)
            }
            else -> {}
        }
    }
}
