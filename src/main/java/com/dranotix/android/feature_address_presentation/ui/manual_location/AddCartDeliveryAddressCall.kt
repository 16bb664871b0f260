/*
 * Passes the view model's collected address to addCartDeliveryAddress and returns the Address it
 * yields.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.Address

internal suspend fun ManualAddressViewModel.addCartDeliveryAddressCall(): Address =
    addCartDeliveryAddress.invoke(collectedAddress)
