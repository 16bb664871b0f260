/*
 * Keeps the user's addresses and a loading flag in one AddressBookViewState LiveData and exposes
 * each as a separate derived stream. getUserAddresses sets the flag, fetches through
 * AddressOldService's callback and posts the outcome. updateUserAddress swaps a matching entry in
 * place.
 */
package com.dranotix.android.feature_address_presentation.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.dranotix.android.common.domain.entities.feature.address.Address as FlyerAddress
import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookViewState
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.user.AddressOldService
import javax.inject.Inject

class UserAddressesDelegateImpl @Inject constructor() : UserAddressesDelegate {
    private val _liveState = MutableLiveData(createInitialViewState())
    /**
     * distinctUntilChanged makes each derived stream emit only when its own field changes, so
     * toggling progress does not re-emit the list.
     */
    override val userAddresses: LiveData<List<FlyerAddress>?> = _liveState.map<AddressBookViewState, List<FlyerAddress>?> { it.addresses }.distinctUntilChanged()
    override val inProgress = _liveState.map { it.showProgress }.distinctUntilChanged()
    override fun getUserAddresses(showProgress: Boolean) {
        // The synchronous update writes value directly, while the callbacks below use postValue,
        // which is allowed from any thread.
        _liveState.value = _liveState.value?.copy(showProgress = showProgress)
        AddressOldService.getAddresses(object : ServiceCallback<AddressList?> {
            override fun onSuccess(result: AddressList?) {
                // A null result is stored as an empty list, which replaces any earlier addresses.
                _liveState.postValue(_liveState.value?.copy(showProgress = false, addresses = result?.addresses
                    ?: emptyList()))
            }

            // On failure only the flag is cleared, and previously loaded addresses stay.
            override fun onFailure(message: String?, list: ErrorList?) {
                _liveState.postValue(_liveState.value?.copy(showProgress = false))
            }
        })
    }

    override fun updateUserAddress(address: FlyerAddress) {
        // indexOf matches by equals. With a list [A, B] and an argument equal to B, index 1 is
        // replaced. The method returns early when the state or its list is null.
        val updateIndex = _liveState.value?.addresses?.indexOf(address) ?: return
        // An index of -1 means no match, and the state is left untouched.
        if (updateIndex != -1) _liveState.value = _liveState.value?.addresses?.toMutableList()
            ?.apply { set(updateIndex, address) }?.let {
                _liveState.value?.copy(addresses = it)
            }
    }

    private fun createInitialViewState() = AddressBookViewState(
        false,
        emptyList()
    )
}
