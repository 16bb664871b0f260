/*
 * Opens the address flow screens (manual address entry, map picking, and the country, city and
 * area pickers), each as its own navigation graph on the controller held by the injected
 * NavigationProvider. Each method packs its parameters into the destination's generated Args
 * class, turns it into a Bundle and navigates with NavOptions. All five calls launch single-top
 * and first pop the back stack up to and including the graph they target, so repeating a call
 * replaces an existing entry of that graph instead of stacking another. If the provider has no
 * controller, the safe call skips navigation and nothing else happens.
 */
package com.dranotix.android.navigation.impl.address

import android.location.Address
import androidx.navigation.NavOptions
import com.dranotix.android.common.domain.entities.feature.address.Address as MafAddress
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.select_country.CountrySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressBottomSheetArgs
import com.dranotix.android.navigation.address.AddressNavigator
import com.dranotix.android.navigation.impl.R
import javax.inject.Inject

class AddressNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : AddressNavigator {

    /**
     * addressDetails is the platform android.location.Address type, while oldAddress is the app's
     * own address entity imported as MafAddress, so the two address parameters are different types
     * and cannot be swapped.
     */
    override fun navigateToManualLocation(
        isNewLocationMode: Boolean,
        addressDetails: Address?,
        mustSaveAddressToCart: Boolean,
        oldAddress: MafAddress?,
        isComingFromSelectAddress: Boolean,
        isBillingAddressActive: Boolean,
        paymentMethod: PaymentMethod?,
        cardDetails: CardDetails?
    ) {
        // Goes to nav_address_graph with no transition animations, unlike the map flow below.
        // oldAddress goes through copy() only when it is non-null and stays null otherwise.
        navigationProvider.navController?.navigate(
            R.id.nav_address_graph,
            ManualAddressBottomSheetArgs(
                isComingFromSelectAddress = isComingFromSelectAddress,
                isNewLocationMode = isNewLocationMode,
                addressDetails = addressDetails,
                mustSaveAddressToCart = mustSaveAddressToCart,
                oldAddress = oldAddress?.copy(),
                paymentMethod = paymentMethod,
                cardDetails = cardDetails
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_address_graph, inclusive = true)
                .build()
        )
    }

    override fun navigateToFindMeOnMap(
        isComingFromSelectAddress: Boolean,
        isNewLocationMode: Boolean,
        address: MafAddress?,
        paymentMethod: PaymentMethod?,
        cardDetails: CardDetails?
    ) {
        // The map graph enters with slide_in_right and leaves with slide_out_left, and the pop
        // pair (slide_in_left, slide_out_right) reverses that motion when the user goes back.
        navigationProvider.navController?.navigate(
            R.id.nav_address_map_graph,
            FindMeOnMapFragmentArgs(
                isComingFromSelectAddress = isComingFromSelectAddress,
                isNewLocationMode = isNewLocationMode,
                address = address,
                paymentMethod = paymentMethod,
                cardDetails = cardDetails
            ).toBundle(),
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_address_map_graph, inclusive = true)
                .build()
        )
    }

    override fun navigateToCountrySelection(selectedCountryCode: String?) {
        navigationProvider.navController?.navigate(
            R.id.nav_select_country_graph,
            CountrySelectionBottomSheetFragmentArgs(
                selectedCountryCode = selectedCountryCode
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_select_country_graph, inclusive = true)
                .build()
        )
    }

    /**
     * Unlike the country and area pickers, the city picker needs a non-null country ISO code; only
     * the preselected city code may be null.
     */
    override fun navigateToCitySelection(selectedCountryIsoCode: String, selectedCityIsoCode: String?) {
        navigationProvider.navController?.navigate(
            R.id.nav_select_city_graph,
            CitySelectionBottomSheetFragmentArgs(
                selectedCountryIsoCode = selectedCountryIsoCode,
                selectedCityIsoCode = selectedCityIsoCode
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_select_city_graph, inclusive = true)
                .build()
        )
    }

    /**
     * All three codes are nullable and are forwarded to the area sheet's Args unchanged.
     */
    override fun navigateToAreaSelection(
        countryIsoCode: String?,
        cityIsoCode: String?,
        selectedAreaIsoCode: String?
    ) {
        navigationProvider.navController?.navigate(
            R.id.nav_select_area_graph,
            AreaSelectionBottomSheetFragmentArgs(
                countryIsoCode = countryIsoCode,
                cityIsoCode = cityIsoCode,
                selectedAreaIsoCode = selectedAreaIsoCode
            ).toBundle(),
            NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(R.id.nav_select_area_graph, true)
                .build()
        )
    }
}
