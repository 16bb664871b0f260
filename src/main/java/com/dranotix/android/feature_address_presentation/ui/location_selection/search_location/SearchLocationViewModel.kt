/*
 * Searches locations by a typed name, biased by the position from the navigation arguments, and
 * exposes the results and a progress flag as LiveData. getLocationsBySearch raises the flag, then
 * collects the wrapped use-case results on the IO dispatcher. Only Content results are mapped to
 * UI entities; every result updates the flag.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.search_location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.entities.LocationUiEntity
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.dranotix.android.common_domain.entities.MafResult

class SearchLocationViewModel @Inject constructor(
    private val mapper: LocationUiEntityMapper,
    private val searchLocation: SearchLocationUseCase,
    private val args:SearchLocationBottomSheetFragmentArgs
) : BaseViewModel() {

    private val _searchResult = MutableLiveData<List<LocationUiEntity>>(listOf())

    val searchResult: LiveData<List<LocationUiEntity>> = _searchResult

    val inProgress: LiveData<Boolean>
        get() = _inProgress

    /**
     * Has no value until the first search, and the inProgress getter reads it only when called.
     */
    private val _inProgress = MutableLiveData<Boolean>()


    fun getLocationsBySearch(locationName: String) {
        // setValue must run on the main thread, so callers must be on it; the updates below use
        // postValue because they run on IO.
        _inProgress.value=true
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                searchLocation(
                    locationName, getCurrentPosition()
                )
            }.collect {
                // Non-Content results leave the previous list in place, and the list starts empty.
                when(it){
                    is MafResult.Content->_searchResult.postValue(it.value.map { mapper.toUiEntity(it) })
                    else -> {}
                }
                // Posted for every emission, so the flag follows each result's own isInProgress.
                _inProgress.postValue(it.isInProgress)
            }
        }
    }

    // Null when either coordinate is missing or not a number
    private fun getCurrentPosition(): LatLng? {
        val lat = args.lat?.toDoubleOrNull() ?: return null
        val lng = args.lng?.toDoubleOrNull() ?: return null
        // LatLng takes latitude first, while the args store longitude first; lat "48.2", lng
        // "16.4" gives LatLng(48.2, 16.4).
        return LatLng(lat, lng)
    }
}
