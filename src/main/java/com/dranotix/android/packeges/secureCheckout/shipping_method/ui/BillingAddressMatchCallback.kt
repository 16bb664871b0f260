/*
 * Ignores the address passed to it and posts the delivery address given at construction, wrapped
 * in an Event, as the view model's billing address response.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_domain.entities.Event

private class BillingAddressMatchCallback(
    private val viewModel: ShippingViewModel,
    private val deliveryAddress: Address
) : (Address?) -> Unit {

    override fun invoke(address: Address?) {
        viewModel._billingAddressResponse.postValue(Event(deliveryAddress))
    }
}
