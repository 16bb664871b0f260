/*
 * Forwards every UserAddressesDelegate member to the injected delegate and starts loading the
 * user's addresses as soon as the view model is built.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book

import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate
import javax.inject.Inject

class AddressBookViewModel @Inject constructor(
    private val userAddressesDelegate: UserAddressesDelegate
) : BaseViewModel(), UserAddressesDelegate by userAddressesDelegate {

    init {
        getUserAddresses()
    }
}
