/*
 * Implements the address repository by forwarding each call to AddressService, adding the current
 * user's id, language or currency from UserRepository so that callers pass only address data. The
 * lookups for cities, areas and neighbourhoods form a chain, and each one needs the ISO codes
 * chosen at the level above. Several calls return just one list field from the service response,
 * while the others return the service result unchanged.
 */
package com.dranotix.android.address_common_data.repositories

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_address_domain.entities.enums.CountryType
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import com.dranotix.android.common_address_domain.services.AddressService
import com.dranotix.android.common_domain.repositories.UserRepository
import javax.inject.Inject

class AddressRepositoryImpl @Inject constructor(
    private val addressService: AddressService,
    private val userRepository: UserRepository,
) : AddressRepository {

    /**
     * Asks for shipping countries in the user's stored language and currency, and returns only the
     * countries list from the response.
     */
    override suspend fun getCountries() =
        addressService.getCountries(CountryType.SHIPPING.title, userRepository.getLanguage(), userRepository.getCurrency()).countries

    override suspend fun createAddress(address: Address) =
        addressService.createAddress(userRepository.getUserId(), Fields.full.value, address)

    override suspend fun validateAddress(address: Address) =
        addressService.validateAddress(userRepository.getUserId(), Fields.full.value, address)

    override suspend fun replaceAddress(pageType: String, address: Address) =
        addressService.replaceAddress(userRepository.getUserId(), "", address)

    /**
     * This has a block body returning Unit, so any service result is dropped; removeAddress below
     * does the same.
     */
    override suspend fun updateAddress(addressId: String, address: Address) {
        addressService.updateAddress(userRepository.getUserId(), addressId, address)
    }

    override suspend fun removeAddress(addressId: String) {
        addressService.removeAddress(userRepository.getUserId(), addressId)
    }

    /**
     * Unlike the other calls, this passes the literal "FULL" rather than Fields.full.value as the
     * fields argument.
     */
    override suspend fun getAddresses() =
        addressService.getAddresses(userRepository.getUserId(), "FULL")

    override suspend fun getAddress() =
        addressService.getAddress(userRepository.getUserId(), "", Fields.full.value)

    override suspend fun getCities(countryIso: String) =
        addressService.getCities(countryIso, Fields.full.value).cities

    override suspend fun getAreas(countryIsoCode: String, cityIsoCode: String) =
        addressService.getAreas(countryIsoCode, cityIsoCode, Fields.full.value).areas

    override suspend fun getNeighbourhoods(countryIsoCode: String, cityIsoCode: String, areaIsoCode: String) =
        addressService.getNeighbourhoods(countryIsoCode, cityIsoCode, areaIsoCode, Fields.full.value)
}
