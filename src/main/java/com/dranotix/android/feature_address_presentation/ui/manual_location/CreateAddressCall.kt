/*
 * Passes the collected address to createAddress and returns the created Address.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

import com.dranotix.android.common.domain.entities.feature.address.Address

internal suspend fun ManualAddressViewModel.createAddressCall(): Address =
    createAddress.invoke(collectedAddress)
