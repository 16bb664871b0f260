/*
 * Resolves a country ISO code, a city name and an optional area name into an AddressData by
 * chaining interactor calls: countries, then cities of that country, then areas of the matched
 * city, each step launched as its own coroutine on the shared IO scope. Each step stores its match
 * in currentCountry, currentCity or currentArea, and sendAddressData turns whatever has been
 * matched so far into a new event on addressData. When an area matches, its neighbourhoods are
 * fetched as well and posted separately on onNeighbourhoods. Country and neighbourhood failures
 * are reported through onFailureData, while city and area failures only post the partial address.
 */
package com.dranotix.android.address_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.common.domain.entities.enums.map.GoogleMapsAllowLocation
import com.dranotix.android.common.domain.entities.feature.address.AddressBody
import com.dranotix.android.common.domain.entities.feature.address.AddressData
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common.domain.entities.feature.address.Region
import com.dranotix.android.common.domain.entities.feature.address.RegionItem
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.wrapToResult
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class AddressDelegateImpl @Inject constructor(
    private val interactor: AddressInteractor
) : AddressDelegate {

    private val _addressData = MutableLiveData<Event<AddressData>>()
    override val addressData: LiveData<Event<AddressData>>
        get() = _addressData

    private val _neighbourhoods = MutableLiveData<Event<NeighbourhoodList?>>()
    override val onNeighbourhoods: LiveData<Event<NeighbourhoodList?>>
        get() = _neighbourhoods

    override val onFailureData: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * SupervisorJob keeps a failing request from cancelling the scope or the other requests
     * launched in it.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * These three fields carry state between the chained coroutines. getAddress clears city and
     * area on every run, but it replaces the country only when the new ISO code is known, so a
     * null or unknown code keeps the previous country.
     */
    private var currentCountry: RegionItem? = null
    private var currentCity: Region? = null
    private var currentArea: Region? = null

    /**
     * Keyed by country isocode and rebuilt from each successful countries result. sendAddressData
     * also uses it to look up country names.
     */
    private val isoToCountryName = mutableMapOf<String, RegionItem>()

    @Deprecated("GetMafAddressFromAddressUseCase")
    override fun getAddress(countryIsoCode: String?, cityName: String?, areaName: String?) {
        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getCountries()
            }.collect { result ->
                if (result is MafResult.Content) {
                    mapCountries(result.value)
                    currentCity = null
                    currentArea = null
                    if (isoToCountryName.containsKey(countryIsoCode)) {
                        currentCountry = isoToCountryName[countryIsoCode]
                    }
                    when {
                        // The city lookup needs both the country code and the city name. An area
                        // name given without a city is ignored, and the posted data then holds at
                        // most the country.
                        countryIsoCode != null && cityName != null -> {
                            getCities(
                                countryIsoCode = countryIsoCode,
                                cityName = cityName,
                                areaName = areaName
                            )
                        }
                        else -> {
                            sendAddressData()
                        }
                    }
                } else if (result is MafResult.MafResultError) {
                    // The error message is passed through, or replaced by an empty string when the
                    // throwable has none.
                    onFailureData.postValue(Event(result.throwable.localizedMessage ?: ""))
                }
            }
        }
    }

    private fun getNeighbourhoods(
        countryIsoCode: String,
        cityIsoCode: String,
        areaIsoCode: String
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getNeighbourhoods(countryIsoCode, cityIsoCode, areaIsoCode)
            }.collect { result ->
                if (result is MafResult.Content) _neighbourhoods.postValue(Event(result.value))
                else if (result is MafResult.MafResultError) {
                    onFailureData.postValue(Event(result.throwable.localizedMessage ?: ""))
                }
            }
        }
    }

    override fun onCleared() {
        coroutineScope.close()
    }

    /**
     * Clearing first drops countries missing from the newest response. If two countries share an
     * isocode, the later entry wins.
     */
    private fun mapCountries(countries: List<Country>) {
        isoToCountryName.clear()
        countries.forEach { country ->
            isoToCountryName[country.isocode] = country
        }
    }

    private fun getCities(countryIsoCode: String, cityName: String, areaName: String?) {
        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getCities(countryIsoCode)
            }.collect { result ->
                if (result is MafResult.Content) onCities(result.value, cityName, areaName)
                else if (result is MafResult.MafResultError) sendAddressData()
            }
        }
    }

    private fun onCities(cities: List<Region>, cityName: String, areaName: String?) {
        // Matching ignores case. For example, the input "Dubai Marina" with no exact match falls
        // back to a city named "Dubai", because "dubai marina" contains "dubai". The first match
        // in list order wins.
        val cityNameLowercase = cityName.lowercase()
        // Exact name match first, otherwise the first city whose name partially matches
        currentCity =
            cities.filter { it.name.lowercase() == cityNameLowercase }.firstOrNull()
                ?: cities.filter {
                    it.name.lowercase().contains(cityNameLowercase) || cityNameLowercase.contains(it.name.lowercase())
                }.firstOrNull()

        // With no matched city, or no area name, the chain stops here and posts the country, plus
        // the city if one matched.
        currentCity?.let { city ->
            areaName?.let {
                getAreas(areaName, city)
            } ?: kotlin.run {
                sendAddressData()
            }
        } ?: kotlin.run {
            sendAddressData()
        }
    }

    private fun getAreas(areaName: String, city: Region) {
        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult {
                interactor.getAreas(city.countryIso ?: "", city.isocode)
            }.collect { result ->
                if (result is MafResult.Content) {
                    onGetAreas(result.value, areaName, city)
                } else if (result is MafResult.MafResultError) {
                    sendAddressData()
                }
            }
        }
    }

    /**
     * Uses the same case-insensitive exact-then-partial rule as onCities. currentArea is set to
     * null when no area matches.
     */
    private fun onGetAreas(areas: List<Region>, areaName: String, city: Region) {
        val areaNameLowercase = areaName.lowercase()
        // Exact name match first, otherwise the first area whose name partially matches
        currentArea = areas.filter {
            areaNameLowercase == it.name.lowercase()
        }.firstOrNull() ?: kotlin.run {
            areas.filter {
                areaNameLowercase.contains(it.name.lowercase()) || it.name.lowercase().contains(areaNameLowercase)
            }.firstOrNull()
        }
        // Address data is posted before the neighbourhood request starts, so observers get the
        // resolved area first. Neighbourhoods are requested only when an area matched.
        sendAddressData()
        currentArea?.let {
            getNeighbourhoods(
                city.countryIso ?: GoogleMapsAllowLocation.AE.defaultLocation,
                city.isocode,
                it.isocode
            )
        }
    }

    /**
     * Builds a fresh AddressData on each call and fills only the levels that have been resolved.
     * The country name is looked up through the ISO map instead of read from currentCountry.
     */
    private fun sendAddressData() {
        val addressData = AddressData()
        currentCountry?.let {
            addressData.country = AddressBody(
                isoCode = it.isocode,
                name = getCountryNameByIso(it.isocode)
            )
        }
        currentCity?.let {
            addressData.city = AddressBody(it.isocode, it.name)
        }
        currentArea?.let {
            addressData.area = AddressBody(it.isocode, it.name)
        }
        _addressData.postValue(Event(addressData))
    }

    // Falls back to the default UAE location when the ISO code is unknown
    private fun getCountryNameByIso(countryIso: String?): String? {
        return if (countryIso != null && isoToCountryName.containsKey(countryIso)) {
            isoToCountryName[countryIso]?.name
        } else GoogleMapsAllowLocation.UNITED_ARAB_EMIRATES.defaultLocation
    }
}
