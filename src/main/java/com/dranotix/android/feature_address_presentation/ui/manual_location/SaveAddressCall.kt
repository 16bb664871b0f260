/*
 * Removes the current delivery mode through the view model's removeDeliveryModeDelegate.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

internal suspend fun ManualAddressViewModel.saveAddressCall() {
    removeDeliveryModeDelegate.removeDeliveryMode()
}
