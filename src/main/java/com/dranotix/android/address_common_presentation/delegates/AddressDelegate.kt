/*
 * Declares the address contract for a view model: getAddress starts a lookup from a country ISO
 * code, city and area, each of which may be null, and results arrive as one-shot Event values on
 * the three streams, with failures on a mutable one callers can also post to.
 */
package com.dranotix.android.address_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.common.domain.entities.feature.address.AddressData
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common_domain.entities.Event

interface AddressDelegate {
    val onFailureData: MutableLiveData<Event<String>>
    val addressData: LiveData<Event<AddressData>>
    val onNeighbourhoods: LiveData<Event<NeighbourhoodList?>>

    fun onCleared()

    fun getAddress(countryIsoCode: String?, cityName: String?, areaName: String?)
}
