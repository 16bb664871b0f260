/*
 * Loads the cities of the country named in the navigation arguments and exposes a filtered,
 * UI-mapped city list and a loading flag as LiveData. Construction starts the fetch. Each content
 * result replaces the full city list on the main thread and reapplies the last search text, so a
 * query entered before loading finishes still takes effect. Both the fetch and searchItems end in
 * handleAndSetItems, which maps each region with the preselected city code.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection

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

class CitySelectionViewModel @Inject constructor(
    private val interactor: AddressInteractor,
    private val mapper: RegionItemUiEntityMapper,
    private val args: CitySelectionBottomSheetFragmentArgs,
) :
    BaseViewModel() {
    private val _cities = MutableLiveData<List<RegionItemUiEntity>>()
    val cities: LiveData<List<RegionItemUiEntity>>
        get() = _cities

    /**
     * This is the unfiltered source for every search. It stays empty until the first content
     * result, so earlier searches post an empty list.
     */
    private var allCities: List<Region> = listOf()
    /**
     * Remembered so that a later fetch result can reapply the latest query.
     */
    private var searchText: String? = null
    private val _inProgress = MutableLiveData(
        false
    )
    val inProgress: LiveData<Boolean> = _inProgress

    init {
        fetchCities()
    }

    private fun fetchCities() {
        // Set before launching so observers see loading at once. Later values come from
        // result.isInProgress.
        _inProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getCities(countryIso = args.selectedCountryIsoCode)
            }.collect { result ->
                if (result is MafResult.Content) {
                    // Switches to Main before replacing allCities, so the replacement and the
                    // refilter run on the main thread.
                    withContext(Dispatchers.Main) {
                        allCities = result.value
                        searchItems(searchText)
                    }
                }
                // Posted for every result, not only content, so the flag follows the progress
                // state of each emission.
                _inProgress.postValue(result.isInProgress)
            }
        }
        }

    fun searchItems(text: String?) {
        searchText = text
        handleAndSetItems(
            allCities.filter {
                // A null query becomes an empty string, which every name contains, so a null or
                // empty query shows all cities. For example, "par" matches "Paris", ignoring case.
                it.name.contains(
                    text ?: "",
                    ignoreCase = true
                )
            }
        )

    }

    private fun handleAndSetItems(items: List<Region>) {
        // mapNotNull drops any region for which the mapper returns null. postValue lets this run
        // from any thread.
        _cities.postValue(
            items.mapNotNull { region ->
                mapper.mapToUiEntity(
                    region,
                    selectedAreaIso = args.selectedCityIsoCode
                )
            }
        )
    }
}
