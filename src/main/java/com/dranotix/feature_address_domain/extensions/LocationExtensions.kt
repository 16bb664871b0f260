/*
 * Maps a platform location Address to the app Address, combining its street fields with the city,
 * area and country from AddressData.
 */
package com.dranotix.feature_address_domain.extensions

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.AddressData
import com.dranotix.android.common.domain.entities.feature.address.Country

private const val MIN_STREET_NAME_LENGTH = 3

/**
 * Feature names of three characters or fewer (null counts as zero) get the thoroughfare appended:
 * "12" and "King St" give "12 King St". Nulls become empty, so both null gives a single space.
 */
fun android.location.Address.convertToMafAddress(addressData: AddressData?): Address {
    // Short feature names are padded out with the thoroughfare
    val streetName = if ((this.featureName?.length ?: 0) <= MIN_STREET_NAME_LENGTH) {
        (this.featureName ?: "") + " " + (this.thoroughfare ?: "")
    } else {
        this.featureName
    }
    return Address(
        mafLine1 = streetName,
        streetname = streetName,
        country = Country(
            isocode = addressData?.country?.isoCode ?: "",
            name = addressData?.country?.name ?: "",
        ),
        town = addressData?.city?.name,
        formattedAddress = addressData?.area?.name,
        neighbourhood = addressData?.neighbourhoodList?.neighbourhoods?.firstOrNull(),
    )
}
