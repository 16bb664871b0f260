/*
 * Posts the checkout information string from each content result to the view model's live data.
 * Progress and error results are ignored, so a failure leaves the last posted value unchanged.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.FlowCollector

internal class CheckoutInformationCollector(
    private val model: ShoppingBagViewModel
): FlowCollector<MafResult<String>> {
    override suspend fun emit(value: MafResult<String>) {
        when(value){
            is MafResult.Content -> {
                model._checkoutInformationResponse.postValue(value.value)
            }
            else -> {}
        }
    }
}
