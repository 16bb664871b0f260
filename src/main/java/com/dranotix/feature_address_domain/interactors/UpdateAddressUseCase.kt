/*
 * Updates an address through the repository, keyed by the address's own id. A null id is passed on
 * as an empty string.
 */
package com.dranotix.feature_address_domain.interactors

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import javax.inject.Inject

class UpdateAddressUseCase @Inject constructor(
        private val addressRepository: AddressRepository
) {
    suspend operator fun invoke(address: Address) =
            addressRepository.updateAddress(addressId = address.id.orEmpty(), address = address)
}
