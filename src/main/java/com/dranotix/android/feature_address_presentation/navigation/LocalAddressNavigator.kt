/*
 * Navigation entry points used inside the address feature. They cover manual address entry, the
 * delivery map, the search sheet and the location permission flow. Callers get defaults for most
 * optional arguments.
 */
package com.dranotix.android.feature_address_presentation.navigation

import android.location.Address
import com.dranotix.android.common.domain.entities.feature.address.Address as FlyerAddress
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod

interface LocalAddressNavigator {


    /**
     * addressDetails is the platform geocoder Address, while oldAddress is the app's own address
     * entity, aliased as FlyerAddress to tell the two apart.
     */
    fun navigateToManualLocation(
        isNewLocationMode: Boolean = true,
        addressDetails: Address? = null,
        mustSaveAddressToCart: Boolean = true,
        oldAddress: FlyerAddress? = null,
        isComingFromSelectAddress: Boolean = false,
        paymentMethod: PaymentMethod? = null,
        cardDetails:CardDetails? = null
    )

    fun navigateToDeliverMap(
        isNewLocationMode: Boolean,
        isComingFromSelectAddress: Boolean = false,
        address: FlyerAddress? = null,
        paymentMethod: PaymentMethod? = null,
        cardDetails:CardDetails? = null
    )

    /**
     * Either coordinate may be null when no position is known.
     */
    fun navigateToSearchLocation(lat: Double?, lng: Double?)
    fun navigateToLocationPermission()

}
