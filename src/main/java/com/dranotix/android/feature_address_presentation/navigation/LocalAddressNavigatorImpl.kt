/*
 * Implements the local navigator along two routes. Manual-location and map requests are forwarded
 * to the shared AddressNavigator. Search and permission requests go straight to the NavController
 * from NavigationProvider, using this module's destination ids. The class keeps no state of its
 * own, so each call depends only on its arguments and the current controller.
 */
package com.dranotix.android.feature_address_presentation.navigation

import android.location.Address
import com.dranotix.android.common.domain.entities.feature.address.Address as FlyerAddress
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature_address_presentation.R
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragmentArgs
import com.dranotix.android.navigation.address.AddressNavigator
import javax.inject.Inject

class LocalAddressNavigatorImpl @Inject constructor(
    private val addressNavigator: AddressNavigator,
    private val navigationProvider: NavigationProvider
) : LocalAddressNavigator {


    /**
     * Default argument values come from the interface declaration, because an override cannot
     * redeclare them.
     */
    override fun navigateToManualLocation(
        isNewLocationMode: Boolean,
        addressDetails: Address?,
        mustSaveAddressToCart: Boolean,
        oldAddress: FlyerAddress?,
        isComingFromSelectAddress: Boolean,
        paymentMethod: PaymentMethod?,
        cardDetails: CardDetails?
    ) =
        addressNavigator.navigateToManualLocation(
            isNewLocationMode,
            addressDetails,
            mustSaveAddressToCart,
            oldAddress,
            isComingFromSelectAddress,
            paymentMethod = paymentMethod,
            cardDetails = cardDetails
        )

    /**
     * Both leading parameters are Booleans passed by position, with isComingFromSelectAddress
     * placed before isNewLocationMode. Reordering either signature would change the meaning
     * without a compile error.
     */
    override fun navigateToDeliverMap(
        isNewLocationMode: Boolean,
        isComingFromSelectAddress: Boolean,
        address: FlyerAddress?,
        paymentMethod: PaymentMethod?,
        cardDetails: CardDetails?
    ) =
        addressNavigator.navigateToFindMeOnMap(
            isComingFromSelectAddress,
            isNewLocationMode,
            address,
            paymentMethod,
            cardDetails
        )


    override fun navigateToSearchLocation(lat: Double?, lng: Double?) {
        // navController is nullable, so when no controller is available the call does nothing. lng
        // is passed before lat, and each becomes its toString() form or null; for example, 24.7
        // becomes "24.7".
        navigationProvider.navController?.navigate(
            R.id.searchLocationScreen,
            SearchLocationBottomSheetFragmentArgs(lng?.toString(), lat?.toString()).toBundle()
        )
    }


    override fun navigateToLocationPermission() {
        // This navigates to a whole nested graph by its id rather than to a single screen. It is
        // also skipped when there is no controller.
        navigationProvider.navController?.navigate(R.id.nav_location_permission_graph)
    }
}
