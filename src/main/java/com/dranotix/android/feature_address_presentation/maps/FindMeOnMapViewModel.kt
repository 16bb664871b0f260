/*
 * ViewModel for a map screen where the user picks a location. It turns map coordinates into an
 * Android Address, turns a domain address into a place search that moves the map, checks a
 * location's country against a loaded country list, and passes the chosen address on. The init
 * block loads the country list into two synchronized lists, which isLocationAllowed reads.
 * getAddress(LatLng) stores its result in _addressLabels, and showManualLocationRequested reads
 * that value later, so a geocode must have finished before that call or null is passed on.
 */
package com.dranotix.android.feature_address_presentation.maps

import android.location.Address
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.feature_address_presentation.navigation.LocalAddressNavigator
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.feature_address_domain.extensions.convertToMafAddress
import com.dranotix.feature_address_domain.interactors.FindMeOnMapInteractor
import com.dranotix.feature_address_domain.interactors.GetMafAddressFromAddressUseCase
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase
import com.dranotix.feature_address_domain.interactors.UpdateLocationByPlaceIdUseCase
import java.util.Collections
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dranotix.android.common.domain.entities.feature.address.Address as MafAddress

/**
 * Members of ShippingMethodViewModelDelegate are forwarded to the injected shippingMethodViewModel
 * through Kotlin class delegation. Its shipping state is cleared in onCleared.
 */
class FindMeOnMapViewModel @Inject constructor(
    private val interactor: FindMeOnMapInteractor,
    private val localNavigator: LocalAddressNavigator,
    private val updateLocationByPlaceId: UpdateLocationByPlaceIdUseCase,
    private val getMafAddressFromAddress: GetMafAddressFromAddressUseCase,
    private val rootNavigator: RootNavigator,
    private val searchLocation: SearchLocationUseCase,
    private val shippingMethodViewModel: ShippingMethodViewModelDelegate
) : BaseViewModel(), ShippingMethodViewModelDelegate by shippingMethodViewModel {

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _placeName = MutableLiveData<String>()
    val placeName: LiveData<String> get() = _placeName

    private val _addressLabels = MutableLiveData<Address>()
    val addressLabels: LiveData<Address> get() = _addressLabels

    private val _updateMapByLocationId = SingleLiveEvent<Place>()
    val onUpdateLocationByLocationId: LiveData<Place> get() = _updateMapByLocationId
    /**
     * Both lists are synchronized wrappers because the IO coroutine in getCountries appends to
     * them while isLocationAllowed may read them from another thread. The two lists are filled in
     * step, one entry per country, and duplicates are kept.
     */
    private val countriesIsoCodes: MutableList<String> = Collections.synchronizedList(mutableListOf())
    private val countriesNames: MutableList<String> = Collections.synchronizedList(mutableListOf())

    private val _addressFromMap = MutableLiveData<MafAddress>()
    val addressFromMap: LiveData<MafAddress> get() = _addressFromMap

    init {
        getDeliveryDescription()
        getCountries()
    }

    /**
     * A match on either the ISO code or the name is enough. For example, ("AE", "Other") is
     * allowed if "AE" is loaded, even when the name differs. Until getCountries has delivered
     * content, both lists are empty and every location is rejected.
     */
    fun isLocationAllowed(countryCode: String, countryName: String): Boolean {
        val isUsingCountriesISO: Boolean = countriesIsoCodes.indexOf(countryCode) != -1
        val isUsingCountriesName: Boolean = countriesNames.indexOf(countryName) != -1
        return isUsingCountriesISO || isUsingCountriesName
    }

    private fun getCountries() {
        viewModelScope.launch(Dispatchers.IO) {
            // Only Content results fill the lists. Progress and error emissions are ignored, so a
            // failed load leaves every location disallowed.
            wrapToResult { interactor.getCountries() }.collect { result ->
                if (result is MafResult.Content) {
                    result.value.apply {
                        forEach {
                            countriesIsoCodes.add(it.isocode)
                            countriesNames.add(it.name)
                        }
                    }
                }
            }
        }
    }

    fun updateLocationBySearchPlaceId(placeId: String) {
        viewModelScope.launch {
            wrapToResult { updateLocationByPlaceId(placeId) }.collect { result ->
                _isLoading.postValue(result.isInProgress)
                if (result is MafResult.Content) {
                    _updateMapByLocationId.postValue(result.value)
                }
            }
        }
    }

    fun getAddress(latLng: LatLng) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { interactor.getAddresses(latLng) }.collect { result ->
                if (result is MafResult.Content) {
                    // Only the first geocoded address is used. An empty list or a non-Content
                    // result leaves the previous label unchanged. postValue is used because this
                    // runs on the IO dispatcher.
                    val address = result.value.firstOrNull()
                    address?.let {
                        _addressLabels.postValue(it)
                    }
                }
            }
        }
    }

    fun getAddress(mafAddress: MafAddress) {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.postValue(true)
            // The query text comes from getPlaceName. The first prediction's placeId is passed to
            // updateLocationBySearchPlaceId, which launches its own coroutine, and that coroutine
            // also posts to _isLoading.
            wrapToResult { searchLocation(getPlaceName(mafAddress), null) }.collect { result ->
                if (result is MafResult.Content) {
                    val prediction = result.value.firstOrNull()
                    prediction?.let { autocompletePrediction ->
                        updateLocationBySearchPlaceId(autocompletePrediction.placeId)
                    }
                }
                _isLoading.postValue(result.isInProgress)
            }
        }
    }

    fun showLocationPermissionRequested() {
        localNavigator.navigateToLocationPermission()
    }

    fun navigateToSearchLocation(lat: Double?, lng: Double?) {
        localNavigator.navigateToSearchLocation(lat, lng)
    }

    fun showManualLocationRequested(
        isNewLocationMode: Boolean,
        isComingFromSelectAddress: Boolean,
        mustSaveAddressToCart: Boolean,
        paymentMethod: PaymentMethod?,
        cardDetails: CardDetails?
    ) {
        _isLoading.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            // Snapshot of the last geocoded address. If none has arrived, address and addressData
            // are null, and null is what gets forwarded.
            val address = _addressLabels.value
            val addressData = address?.run {
                // The domain address data is built from the Android Address's country code,
                // locality and first address line.
                getMafAddressFromAddress(
                    countryCode,
                    locality,
                    getAddressLine(0).toString()
                )
            }
            // Loading is cleared before the main-thread block below runs, so it does not cover the
            // navigation step.
            _isLoading.postValue(false)
            // Navigation and result delivery happen on the main thread
            launch(Dispatchers.Main) {
                // From the select-address flow, the manual-location screen opens with both the raw
                // Address and the converted model. Otherwise the converted address is published
                // through addressFromMap for the screen to act on.
                if(isComingFromSelectAddress) {
                    val addressModel = address?.convertToMafAddress(addressData)
                    // This reads _addressLabels again instead of reusing the snapshot, so it
                    // reflects any value set since the snapshot was taken.
                    val addressDetails = _addressLabels.value
                    localNavigator.navigateToManualLocation(
                        isNewLocationMode,
                        addressDetails,
                        mustSaveAddressToCart,
                        addressModel,
                        isComingFromSelectAddress,
                        paymentMethod,
                        cardDetails
                    )
                } else {
                    _addressFromMap.postValue(address?.convertToMafAddress(addressData))
                }
            }
        }
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    override fun onCleared() {
        // The delegate's shipping state is cleared before the base class finishes its own cleanup.
        shippingMethodViewModel.clearShipping()
        super.onCleared()
    }

    // Builds a comma-separated search query from the non-blank address parts
    private fun getPlaceName(mafAddress: MafAddress): String {
        val stringBuilder = StringBuilder("")
        // Each part is added only when it is non-null and not blank. For example, neighbourhood
        // "Marina", district blank, formatted address "Tower 5", town "Dubai" and no country give
        // "Marina,Tower 5,Dubai".
        mafAddress.neighbourhood?.name?.ifBlank { null }?.let {
            stringBuilder.append(it)
        }
        mafAddress.district?.ifBlank { null }?.let {
            stringBuilder.append(",").append(it)
        }
        mafAddress.getFormattedUserAddress().ifBlank { null }?.let {
            stringBuilder.append(",").append(it)
        }
        mafAddress.town?.ifBlank { null }?.let {
            stringBuilder.append(",").append(it)
        }
        mafAddress.country?.name?.ifBlank { null }?.let {
            stringBuilder.append(",").append(it)
        }
        // When the neighbourhood is missing, the first appended part starts with a comma.
        // removePrefix strips that single leading comma, so ",Dubai" becomes "Dubai".
        return stringBuilder.toString().removePrefix(",")
    }
}
