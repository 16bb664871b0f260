/*
 * Sends the collected address to updateAddress without returning a result.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

internal suspend fun ManualAddressViewModel.editAddressCall() {
    updateAddress.invoke(collectedAddress)
}
