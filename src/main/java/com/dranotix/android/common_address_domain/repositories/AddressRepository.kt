/*
 * Declares the data-layer contract for addresses: lookups of countries, cities, areas and
 * neighbourhoods, plus read, create, replace, update, remove and validate operations on addresses.
 * Unlike the interactor, every ISO code here is non-null. updateAddress and removeAddress return
 * nothing, so they can report failure only by throwing.
 */
package com.dranotix.android.common_address_domain.repositories

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common.domain.entities.feature.address.Region

interface AddressRepository {
    suspend fun getCountries(): List<Country>
    suspend fun getCities(countryIso: String): List<Region>
    suspend fun getAreas(countryIsoCode: String, cityIsoCode: String): List<Region>
    suspend fun getNeighbourhoods(
        countryIsoCode: String,
        cityIsoCode: String,
        areaIsoCode: String
    ): NeighbourhoodList

    suspend fun getAddresses(): AddressList
    suspend fun getAddress(): Address
    suspend fun createAddress(address: Address): Address
    suspend fun replaceAddress(pageType: String, address: Address): Address
    suspend fun updateAddress(addressId: String, address: Address)
    suspend fun removeAddress(addressId: String)
    suspend fun validateAddress(address: Address): Address
}
