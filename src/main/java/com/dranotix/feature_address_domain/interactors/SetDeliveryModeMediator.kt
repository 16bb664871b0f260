/*
 * Picks a delivery mode and then sets the cart billing address. The first mode from the
 * delivery-modes use case replaces the cart's mode, then the address goes to the billing-address
 * use case, whose result is returned. A missing or rejected mode list ends in MafException.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.delivery.DeliveryMode
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common_domain.utils.isNotNullAndNotEmpty
import javax.inject.Inject

private const val NO_DELIVERY_ADDRESS_FOUND_ERROR = "No Delivery Address found"

class SetDeliveryModeMediator @Inject constructor(
        private val getDeliveryModes: GetDeliveryModesUseCase,
        private val addCartBillingAddress: AddCartBillingAddressUseCase,
        private val replaceDeliveryMode: ReplaceDeliveryModeUseCase
) {
    suspend operator fun invoke(address: Address): Address {
        return setDeliveryModeRequested(address)
    }

    private suspend fun setDeliveryModeRequested(address: Address): Address {
        // Only the first mode is used. If the list is null or fails the guard, nothing is replaced
        // or added and the call throws.
        return getDeliveryModes()
                .deliveryModes
                ?.takeIf { it.isNotNullAndNotEmpty() }
                ?.first()
                ?.let { replaceDeliveryModeRequested(it, address) }
                ?: throw MafException(NO_DELIVERY_ADDRESS_FOUND_ERROR)

    }

    private suspend fun replaceDeliveryModeRequested(
            deliveryMode: DeliveryMode,
            address: Address
    ): Address {
        // Mutates the caller's Address so that a null type is sent as an empty string.
        address.addressType = address.addressType ?: ""
        replaceDeliveryMode(deliveryMode)
        return addCartBillingAddressRequested(address)
    }

    private suspend fun addCartBillingAddressRequested(address: Address): Address {
        return addCartBillingAddress(address)
    }

}
