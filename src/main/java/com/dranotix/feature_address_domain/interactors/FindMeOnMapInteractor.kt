/*
 * Supports picking a location on a map. getCountries passes the repository's list through, and
 * getAddresses reverse-geocodes a LatLng with the injected Geocoder. Both coordinates are first
 * cut to three fraction digits, at most one Address is requested, and a null geocoder result
 * becomes an empty list.
 */
package com.dranotix.feature_address_domain.interactors

import android.location.Address
import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common_address_domain.repositories.AddressRepository
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class FindMeOnMapInteractor @Inject constructor(
    private val addressRepository: AddressRepository,
    private val geocoder: Geocoder,
) {

    suspend fun getCountries(): List<Country> =
        addressRepository.getCountries()

    suspend fun getAddresses(latLng: LatLng): List<Address> {
        // For example, 51.507351 is formatted as "51.507" and parsed back to 51.507.
        val latitude = roundLocationCoordinates(latLng.latitude)
        val longitude = roundLocationCoordinates(latLng.longitude)

        val addressList = geocoder.getFromLocation(latitude, longitude, MAX_RESULTS)

        // getFromLocation can return null, and this turns it into an empty list so callers always
        // get a list.
        return addressList ?: emptyList()
    }

    // Rounds to a few decimals; formatted in Locale.US, so the text parses back whatever the device's locale
    private fun roundLocationCoordinates(coordinate: Double): Double {
        val formatter = NumberFormat.getInstance(Locale.US)
        formatter.maximumFractionDigits = MAX_FRACTION_DIGITS
        return formatter.format(coordinate).replace(",", ".").toDouble()
    }

    companion object {
        private const val MAX_FRACTION_DIGITS = 3
        /**
         * Only one Address is requested, so getAddresses returns zero or one entry.
         */
        private const val MAX_RESULTS = 1
    }
}
