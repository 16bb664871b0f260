/*
 * Declares the domain entry points for address data: the user's saved addresses and lookups of
 * countries, cities, areas and neighbourhoods, each lookup narrowed by the ISO codes of the levels
 * above it. All are suspend functions, so callers need a coroutine.
 */
package com.dranotix.android.common_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common.domain.entities.feature.address.Region

interface AddressInteractor {
    suspend fun getAddresses(): AddressList

    suspend fun getAreas(countryIsoCode: String?, cityIsoCode: String?): List<Region>

    suspend fun getCities(countryIso: String): List<Region>

    suspend fun getNeighbourhoods(
        countryIsoCode: String,
        cityIsoCode: String,
        areaIsoCode: String
    ): NeighbourhoodList

    suspend fun getCountries(): List<Country>
}
