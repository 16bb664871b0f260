/*
 * Implements AddressInteractor by forwarding every call to an injected AddressRepository. It adds
 * no caching, mapping or error handling, so repository exceptions reach the caller unchanged.
 */
package com.dranotix.android.common_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.AddressList
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.address.NeighbourhoodList
import com.dranotix.android.common.domain.entities.feature.address.Region
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import javax.inject.Inject

class AddressInteractorImpl @Inject constructor(private val addressRepository: AddressRepository) :
    AddressInteractor {

    override suspend fun getCountries(): List<Country> {
        return addressRepository.getCountries()
    }

    override suspend fun getCities(countryIso: String): List<Region> {
        return addressRepository.getCities(countryIso)
    }

    /**
     * The interface allows null codes here but the repository does not, so a missing country or
     * city code is passed on as an empty string; e.g. getAreas("AE", null) calls getAreas("AE",
     * "").
     */
    override suspend fun getAreas(countryIsoCode: String?, cityIsoCode: String?): List<Region> =
        addressRepository.getAreas(countryIsoCode ?: "", cityIsoCode ?: "")

    override suspend fun getNeighbourhoods(
        countryIsoCode: String,
        cityIsoCode: String,
        areaIsoCode: String
    ): NeighbourhoodList =
        addressRepository.getNeighbourhoods(countryIsoCode, cityIsoCode, areaIsoCode)

    override suspend fun getAddresses(): AddressList = addressRepository.getAddresses()

}
