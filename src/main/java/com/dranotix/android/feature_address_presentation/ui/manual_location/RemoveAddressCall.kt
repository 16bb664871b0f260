/*
 * Removes the collected address by its id, using an empty string when the id is null.
 */
package com.dranotix.android.feature_address_presentation.ui.manual_location

internal suspend fun ManualAddressViewModel.removeAddressCall() {
    removeAddress.invoke(
        collectedAddress.id.orEmpty(),
        false
    )
}
