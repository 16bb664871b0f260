/*
 * Resolves a country ISO code, a city name and an area name into an AddressData by matching them,
 * in that order, against the lists the AddressInteractor returns. Each stage needs the previous
 * stage's result: the matched city's isoCode selects the areas, and the matched area's isoCode
 * selects the neighbourhoods. When any stage finds no match, the address built so far is returned.
 * For example, an unknown city still yields an AddressData with only the country set.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.AddressBody
import com.dranotix.android.common.domain.entities.feature.address.AddressData
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.address.RegionItem
import com.dranotix.android.common_address_domain.interactors.AddressInteractor
import javax.inject.Inject

class GetMafAddressFromAddressUseCase @Inject constructor(
        private val interactor: AddressInteractor
) {
    suspend operator fun invoke(countryIsoCode: String?, cityName: String?, areaName: String?): AddressData {
        var address = AddressData()

        // A null or unknown country code ends the lookup here and returns an empty AddressData.
        val country = getCountry(countryIsoCode) ?: return address
        address = address.copy(
                country = country
        )

        // A null city name becomes "", and every name contains "". So unless a city's name is
        // exactly empty, the partial match picks the first city in the list.
        val city = getCity(countryIsoCode ?: "", cityName ?: "") ?: return address
        address = address.copy(
                city = city
        )

        val area = getAreas(countryIsoCode ?: "", city.isoCode ?: "", areaName ?: "") ?: return address
        val neighbourhoods = interactor.getNeighbourhoods(countryIsoCode ?: "",
                city.isoCode ?: "", area.isoCode ?: "")
        address = address.copy(
                neighbourhoodList = neighbourhoods
        )

        return address
    }

    private suspend fun getCountry(countryIsoCode: String?): AddressBody? {
        // The full country list is fetched and indexed on every call. No result is cached between
        // invocations.
        val countries = mapCountries(interactor.getCountries())
        return if (countries.containsKey(countryIsoCode)) {
            countries[countryIsoCode]?.let { AddressBody(it.isocode, it.name) }
        } else null
    }

    /**
     * Keys on isocode. If two countries share an isocode, the later one in the list wins.
     */
    private fun mapCountries(countries: List<Country>): Map<String, RegionItem> {
        val countryMap = mutableMapOf<String, RegionItem>()

        countries.forEach {
            countryMap[it.isocode] = it
        }

        return countryMap
    }

    private suspend fun getCity(countryIsoCode: String, cityName: String): AddressBody? {
        val cities = interactor.getCities(countryIsoCode)

        val lowerCityName = cityName.lowercase()

        // Exact match first, then a partial match in either direction
        val city = cities.find {
            // Matches whole names, ignoring case. The input was lowercased anyway.
            it.name.equals(lowerCityName, true)
        } ?: cities.firstOrNull { item ->
            val name = item.name.lowercase()
            // Either name may contain the other. For example, the input "new york city" matches a
            // city named "New York", and the input "york" matches it as well. The first such city
            // in list order is taken.
            name.contains(lowerCityName) || lowerCityName.contains(name)
        }

        return if (city != null) {
            AddressBody(city.isocode, city.name)
        } else null
    }

    private suspend fun getAreas(countryIsoCode: String, cityIsoCode: String, areaName: String?): AddressBody? {
        val areas = interactor.getAreas(countryIsoCode, cityIsoCode)

        val lowerAreaName = areaName?.lowercase() ?: ""

        // Exact match first, then a partial match in either direction
        val area = areas.find {
            it.name.lowercase() == lowerAreaName
        } ?: areas.firstOrNull {
            // Uses the same containment rule as for cities, ignoring case. An empty or null area
            // name again selects the first area when no exact match exists.
            lowerAreaName.contains(it.name, true) || it.name.contains(lowerAreaName, true)
        }

        return if (area != null) {
            AddressBody(area.isocode, area.name)
        } else null
    }
}
