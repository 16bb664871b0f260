/*
 * Loads the areas for the country and city taken from the navigation arguments as soon as the
 * ViewModel is created. It keeps the full list and publishes a name-filtered copy, mapped to UI
 * entities with the selected area ISO code, through areas. inProgress follows the loading state of
 * each emitted result.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.dranotix.android.common.domain.entities.feature.address.Region
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.RegionItemUiEntity
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AreaSelectionViewModel @Inject constructor(
        private val interactor: AddressInteractor,
        private val mapper: RegionItemUiEntityMapper,
        private val args: AreaSelectionBottomSheetFragmentArgs): BaseViewModel() {

    private val _areas = MutableLiveData<List<RegionItemUiEntity>>()
    private val _inProgress = MutableLiveData(false)

    /**
     * The unfiltered source list. searchText is kept so that data arriving after the user has
     * typed is filtered by the current query.
     */
    private var allAreas = emptyList<Region>()
    private var searchText: String? = null

    val areas: LiveData<List<RegionItemUiEntity>> get() = _areas
    val inProgress: LiveData<Boolean> get() = _inProgress

    init {
        fetchAreas()
    }


    private fun fetchAreas() {
        // Set with value rather than postValue, so the flag is true before the coroutine starts.
        _inProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { interactor.getAreas(args.countryIsoCode, args.cityIsoCode) }.collect { result ->
                if (result is MafResult.Content) {
                    // Writes allAreas and runs the filter on Main, the same thread as the
                    // searchItems calls.
                    withContext(Dispatchers.Main) {
                        allAreas = result.value
                        searchItems(searchText)
                    }
                }
                // Uses postValue because this runs on the IO dispatcher.
                _inProgress.postValue(result.isInProgress)
            }
        }
    }

    fun searchItems(text: String?) {
        searchText = text
        // A case-insensitive substring match. A null text becomes "", which matches every name.
        // For example, "dub" matches "Dubai Marina".
        val filteredList = allAreas.filter {
            it.name.contains(text.orEmpty(),true)
        }
        handleAndSetItems(filteredList)
    }


    private fun handleAndSetItems(items: List<Region>) {
        // Regions that the mapper maps to null are dropped from the published list.
        _areas.postValue(items.mapNotNull { mapper.mapToUiEntity(it, args.selectedAreaIsoCode) })
    }

}
