/*
 * Exposes user addresses and a progress flag as LiveData, with calls to load or update addresses.
 */
package com.dranotix.android.common_presentation.delegates

import androidx.lifecycle.LiveData
import com.dranotix.android.common.domain.entities.feature.address.Address

interface UserAddressesDelegate {
    val inProgress: LiveData<Boolean>
    val userAddresses: LiveData<List<Address>?>
    fun updateUserAddress(address: Address)
    fun getUserAddresses(showProgress: Boolean = true)
}
