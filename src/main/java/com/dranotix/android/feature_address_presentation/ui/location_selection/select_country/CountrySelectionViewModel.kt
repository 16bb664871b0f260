/*
 * Loads the country list once when created, keeps it in memory, and publishes a filtered list
 * mapped for the UI through countries whenever loading finishes or the search text changes. The
 * last query is stored, so a search made before the data arrives is applied once it does.
 * inProgress follows the loading state of each emitted result.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.entities.RegionItemUiEntity
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * countryIso is handed to the mapper unchanged for every country and may be null.
 */
class CountrySelectionViewModel @Inject constructor(
    private val interactor: AddressInteractor,
    private val mapper: RegionItemUiEntityMapper,
    private val countryIso: String?
) : BaseViewModel() {

    private val _countries = MutableLiveData<List<RegionItemUiEntity>>()
    val countries: LiveData<List<RegionItemUiEntity>>
        get() = _countries

    private val _inProgress = MutableLiveData(false)
    val inProgress: LiveData<Boolean> = _inProgress

    /**
     * Empty until the first Content result, so any search before then publishes an empty list.
     */
    private var allCountries = listOf<Country>()
    private var searchText: String? = null

    init {
        fetchCountries()
    }

    private fun fetchCountries() {
        // Uses value rather than postValue, so it is already true when init returns.
        _inProgress.value = true
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getCountries()
            }.collect { result ->
                when (result) {
                    is MafResult.Content -> withContext(Dispatchers.Main) {
                        allCountries = result.value
                        searchItems(searchText)
                    }
                    else -> {}
                }
                _inProgress.postValue(result.isInProgress)
            }
        }
    }

    fun searchItems(text: String?) {
        searchText = text
        handleAndSetItems(
            allCountries.filter {
                it.name.contains(
                    text ?: "",
                    ignoreCase = true
                )
            }
        )
    }

    private fun handleAndSetItems(items: List<Country>) {
        // postValue allows calls from any thread, but several quick posts may merge so that only
        // the latest list is delivered.
        _countries.postValue(items.map {
            mapper.mapToUiEntity(it, countryIso)
        })
    }

}
