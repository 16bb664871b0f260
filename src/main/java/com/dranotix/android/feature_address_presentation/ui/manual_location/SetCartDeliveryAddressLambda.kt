/*
 * Extension that runs `setCartDeliveryAddress` on the view model's `collectedAddress`.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

internal suspend fun ManualAddressViewModel.setCartDeliveryAddressLambda() {
    setCartDeliveryAddress(collectedAddress)
}
