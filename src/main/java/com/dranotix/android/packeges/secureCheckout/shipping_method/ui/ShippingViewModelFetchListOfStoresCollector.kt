/*
 * Posts store list results as events: content is posted as is, and an error is posted as a null
 * event so observers can tell failure apart.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import kotlinx.coroutines.flow.FlowCollector

internal class ShippingViewModelFetchListOfStoresCollector(
    private val model: ShippingViewModel
) : FlowCollector<MafResult<StoresList>> {

    override suspend fun emit(result: MafResult<StoresList>) {
        if (result is MafResult.Content) {
            model._onGetListOfStores.postValue(Event(result.asContent()))
        } else if(result is MafResult.MafResultError) {
            model._onGetListOfStores.postValue(Event(null))
        }
        // Runs for every result, so the loader shows while in progress and hides otherwise.
        model._controlLoader.postValue(Event(result.isInProgress))
    }
}
