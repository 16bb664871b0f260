/*
 * Gives the manual delivery location flow its country list, passed through unchanged from
 * AddressRepository.getCountries.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import javax.inject.Inject

class DeliverManualLocationInteractor @Inject constructor(
    private val addressRepository: AddressRepository
) {
    suspend fun getCountries(): List<Country> =
        addressRepository.getCountries()
}
