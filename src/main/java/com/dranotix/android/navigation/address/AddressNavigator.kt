/*
 * Declares navigation into the address flow: country, city and area pickers, manual location entry
 * and map-based location search. The companion constants are string keys and request names shared
 * by the screens of this flow. Country, city and area pickers take ISO codes, and the nullable
 * parameters let callers open a picker with nothing selected yet.
 */
package com.dranotix.android.navigation.address

import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod

interface AddressNavigator {

    /**
     * Request and result key names live here so that the sender and receiver of a result use the
     * same strings.
     */
    companion object {
        const val ADDRESSES_IS_EMPTY_KEY = "ADDRESSES_IS_EMPTY_KEY"
        const val ADDRESSES_IS_EMPTY_REQUEST = "ADDRESSES_IS_EMPTY_REQUEST"
        const val MANUAL_ADDRESS_OPENED_FROM_SELECT_ADDRESS = "MANUAL_ADDRESS_OPENED_FROM_SELECT_ADDRESS"
        const val MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST = "MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST"
        const val MANUAL_LOCATION_UPDATED_ADDRESS_ID = "MANUAL_LOCATION_UPDATED_ADDRESS_ID"
    }

    fun navigateToCitySelection(selectedCountryIsoCode: String, selectedCityIsoCode: String?)

    fun navigateToCountrySelection(selectedCountryCode: String?)

    /**
     * Every argument is nullable, unlike the city picker, which requires a country code.
     */
    fun navigateToAreaSelection(countryIsoCode: String?, cityIsoCode: String?, selectedAreaIsoCode: String?)

    /**
     * addressDetails is the platform android.location.Address, while oldAddress is the domain
     * Address type. With the defaults, the screen opens in new-location mode and saves the address
     * to the cart.
     */
    fun navigateToManualLocation(
        isNewLocationMode: Boolean = true,
        addressDetails: android.location.Address? = null,
        mustSaveAddressToCart: Boolean = true,
        oldAddress: com.dranotix.android.common.domain.entities.feature.address.Address? = null,
        isComingFromSelectAddress: Boolean = false,
        isBillingAddressActive: Boolean = false,
        paymentMethod: PaymentMethod? = null,
        cardDetails: CardDetails? = null,
    )

    /**
     * Takes payment method and card details like navigateToManualLocation, so those values can be
     * passed on to later steps.
     */
    fun navigateToFindMeOnMap(
        isComingFromSelectAddress: Boolean = false,
        isNewLocationMode: Boolean = true,
        address: Address? = null,
        paymentMethod: PaymentMethod? = null,
        cardDetails: CardDetails? = null,
    )
}
