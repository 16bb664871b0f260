/*
 * Builds the address view models by hand from the same repositories, use cases and delegates that
 * the app's modules provide, and drives them step by step as the screens do. The fields share one
 * cart repository and one user repository per test, plus an address repository built lazily on
 * first use. calls gathers what the recorders are handed, and a test can wait for a navigation
 * name to appear in it. Each test first sets a guest or signed-in session, and tearDown logs out
 * afterwards. Requests are made to fail by setting the backend.fail system property around one
 * call and clearing it in finally.
 */
package com.dranotix.android.feature_address_presentation

import android.location.Geocoder
import com.google.android.gms.maps.model.LatLng
import android.os.Looper
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapViewModel
import com.dranotix.feature_address_domain.interactors.FindMeOnMapInteractor
import com.dranotix.feature_address_domain.interactors.GetMafAddressFromAddressUseCase
import com.dranotix.feature_address_domain.interactors.UpdateLocationByPlaceIdUseCase
import com.dranotix.android.address_common_data.repositories.AddressRepositoryImpl
import com.dranotix.android.address_common_presentation.di.AddressCommonModule
import com.dranotix.android.application.di.RetrofitModule
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.cart_common_domain.interactors.DeleteCartDeliveryAddressUseCase
import com.dranotix.android.cart_common_domain.interactors.DeleteCartStoreUseCase
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase
import com.dranotix.android.cart_common_domain.interactors.RemoveCartDeliveryMode
import com.dranotix.android.cart_common_presentation.delegates.RemoveDeliveryModeDelegateImpl
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.awaitUntil
import com.dranotix.android.checkout.cartRepository
import com.dranotix.android.checkout.featureToggles
import com.dranotix.android.checkout.generator
import com.dranotix.android.checkout.recorder
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common_address_domain.interactors.AddressInteractorImpl
import com.dranotix.android.common_data.repository_impls.CMSRepositoryImpl
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection.AreaSelectionViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionBottomSheetFragmentArgs
import com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection.CitySelectionViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.mapper.RegionItemUiEntityMapper
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressBottomSheetArgs
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressViewModel
import com.dranotix.android.feature_address_presentation.ui.select_address.SelectAddressViewModel
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntity
import com.dranotix.android.feature_address_presentation.ui.select_address.entity.SelectAddressUiEntityMapper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.GoogleMapsService
import com.dranotix.android.noOp
import com.dranotix.android.onBackend
import com.dranotix.android.repositories.UserRepositoryImpl
import com.dranotix.android.user_common_presentation.delegates.PersonalInfoViewModelDelegateImpl
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import com.dranotix.android.feature_address_presentation.ui.UserAddressesDelegateImpl
import com.dranotix.feature_address_domain.interactors.AddCartBillingAddressUseCase
import com.dranotix.feature_address_domain.interactors.AddCartDeliveryAddressUseCase
import com.dranotix.feature_address_domain.interactors.CheckIfConsentAvailableUseCase
import com.dranotix.feature_address_domain.interactors.CreateAddressUseCase
import com.dranotix.feature_address_domain.interactors.GetDeliveryModesUseCase
import com.dranotix.feature_address_domain.interactors.RemoveAddressUseCase
import com.dranotix.feature_address_domain.interactors.ReplaceDeliveryModeUseCase
import com.dranotix.feature_address_domain.interactors.SearchLocationUseCase
import com.dranotix.feature_address_domain.interactors.SetCartDeliveryAddressUseCase
import com.dranotix.feature_address_domain.interactors.SetDeliveryModeMediator
import com.dranotix.feature_address_domain.interactors.UpdateAddressUseCase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/** The address screens' view models (with the map's served-country rule), built as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Filled by the recorder delegates; a test waits on it for the navigation name it expects.
     */
    private val calls = mutableListOf<String>()
    private val cart = cartRepository()
    private val users = UserRepositoryImpl()
    /**
     * by lazy defers generator() until first use, which in every test comes after asGuest or
     * asSignedInUser.
     */
    private val generator by lazy { generator() }
    private val addressRepository by lazy { AddressRepositoryImpl(AddressCommonModule.provideAddressService(generator), users) }

    @After
    fun tearDown() = UserHelper.logout()

    private fun removeDeliveryMode() = RemoveDeliveryModeDelegateImpl(DeleteCartDeliveryAddressUseCase(), DeleteCartStoreUseCase(cart), RemoveCartDeliveryMode(cart))
    private fun setDeliveryMode() = SetDeliveryModeMediator(GetDeliveryModesUseCase(), AddCartBillingAddressUseCase(), ReplaceDeliveryModeUseCase())
    /**
     * Runs every task queued on the main looper, so posted LiveData values land before the next
     * step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Counts personalInfoState emissions; fillIn and the autofill test wait for two before typing.
     */
    private var personalInfoUpdates = 0

    /**
     * The observer is attached before init(args) so that the first emission is counted, and
     * observeForever needs no lifecycle owner.
     */
    private fun manualAddress(args: ManualAddressBottomSheetArgs) = ManualAddressViewModel(AddressInteractorImpl(addressRepository), PersonalInfoInteractor(users),
        CreateAddressUseCase(), UpdateAddressUseCase(addressRepository), AddCartDeliveryAddressUseCase(), SetCartDeliveryAddressUseCase(), removeDeliveryMode(),
        recorder(calls), RemoveAddressUseCase(), featureToggles(), CheckIfConsentAvailableUseCase(CMSRepositoryImpl(RetrofitModule.provideCMSService(generator))),
        setDeliveryMode(), PersonalInfoViewModelDelegateImpl(PersonalInfoInteractor(users), recorder(calls)), noOp())
        .apply { personalInfoState.observeForever { personalInfoUpdates++ }; init(args) }

    /** What the form's fields hand the view model, one at a time as the user types them. */
    private fun ManualAddressViewModel.fillIn(first: String, last: String, apartment: String?) {
        awaitUntil { personalInfoUpdates >= 2 } // the first value, then the one the form starts from
        // idle lets the first name's update settle before the other fields are changed.
        onFirstNameChanged(first); idle()
        onLastNameChanged(last)
        onEmailChanged("guest@example.com")
        onPhoneChanged("501234567"); idle()
        // For country, city and area, the iso code field is set before the name setter is called.
        countryIsoCode = "AE"; setCountry("United Arab Emirates")
        cityIsoCode = "DXB"; setCity("Dubai")
        areaIsoCode = "DXB-MAR"; setArea("Dubai Marina")
        setStreet("Marina Walk 1")
        // apartment may be null; the validation test passes null so that the form is invalid.
        setApartment(apartment)
        idle()
    }

    private fun saved(line1: String) = onBackend {
        CreateAddressUseCase()(Address().apply {
            firstName = "Test"; lastName = "User"; mafLine1 = line1; mafLine2 = "Flat 1"; town = "Dubai"; district = "Downtown"
            country = Country("AE", "United Arab Emirates"); cellphone = "+971501234567"
        })
    }

    @Test
    fun confirmingASavedAddressSetsItWithTheFirstDeliveryModeAndBillingThenGoesOn() {
        asSignedInUser()
        // One item is added to the cart first, so the signed-in user has a cart for the address to
        // go on.
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        saved("Sheikh Zayed Rd 1")
        val second = saved("Al Wasl Rd 2")
        val vm = SelectAddressViewModel(recorder(calls), AddressInteractorImpl(addressRepository), recorder(calls), SelectAddressUiEntityMapper(), SetCartDeliveryAddressUseCase(),
            setDeliveryMode(), removeDeliveryMode(), FetchCartUseCase(cart), app.resources, noOp())
        vm.getData()
        // The list is posted unselected, then again with the first address picked.
        awaitUntil { vm.addresses.value?.any { it is SelectAddressUiEntity.AddressUiEntity && it.isSelected } == true }
        val shown = vm.addresses.value!!
        // There are three entries: the two saved addresses, then the add-address button last.
        assertEquals(3, shown.size)
        assertEquals(SelectAddressUiEntity.AddAddressButton, shown.last())
        assertEquals(1, shown.count { it is SelectAddressUiEntity.AddressUiEntity && it.isSelected })
        // Picking the second address moves the selection, and the wait checks that this id is the
        // one now selected.
        vm.addressSelected(second.id!!)
        awaitUntil { vm.addresses.value!!.any { it is SelectAddressUiEntity.AddressUiEntity && it.id == second.id && it.isSelected } }
        vm.confirmAddress()
        // Confirming is done once the recorder has been handed the navigation to shipping and
        // payment.
        awaitUntil { calls.contains("navigateFromDeliveryModeToShippingAndPayment") }
        val updated = onBackend { cart.getCart(true) }
        assertEquals(second.id, updated.deliveryAddress?.id)
        assertEquals("standard", updated.deliveryMode?.code)
        assertEquals(second.mafLine1, updated.paymentAddress?.mafLine1)
    }

    @Test
    fun confirmingAnAddressWhenDeliveryModesFailShowsTheServersMessage() {
        asSignedInUser()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        saved("Sheikh Zayed Rd 1")
        val vm = SelectAddressViewModel(recorder(calls), AddressInteractorImpl(addressRepository), recorder(calls), SelectAddressUiEntityMapper(), SetCartDeliveryAddressUseCase(),
            setDeliveryMode(), removeDeliveryMode(), FetchCartUseCase(cart), app.resources, noOp())
        vm.getData()
        awaitUntil { vm.addresses.value?.any { it is SelectAddressUiEntity.AddressUiEntity && it.isSelected } == true }
        // The test expects this property to make the delivery modes request fail with a 500;
        // system properties are process-wide, so it is cleared in finally.
        System.setProperty("backend.fail", "/deliverymodes")
        try {
            vm.confirmAddress()
            awaitUntil { vm.onFailureData.value != null }
        } finally {
            System.clearProperty("backend.fail")
        }
        // The server's status line reaches onFailureData unchanged.
        assertEquals("500 Internal Server Error", vm.onFailureData.value)
    }

    @Test
    fun aSignedInUsersNewAddressIsCreatedAndSetOnTheCart() {
        asSignedInUser()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        // The args open the form for a new location that must also be saved to the cart.
        val vm = manualAddress(ManualAddressBottomSheetArgs(isNewLocationMode = true, mustSaveAddressToCart = true))
        vm.fillIn("Test", "User", "Flat 12")
        assertTrue(vm.isAddressInfoValid())
        vm.saveAddress()
        // Waits for either outcome, so a failure ends the wait as well and the next line shows its
        // message.
        awaitUntil { vm.onGetAddressId.value != null || vm.onFailureData.value != null }
        assertEquals(null, vm.onFailureData.value)
        // single() also checks that the save created exactly one address.
        val created = onBackend { addressRepository.getAddresses() }.addresses!!.single()
        assertEquals("Marina Walk 1", created.mafLine1)
        // The phone typed as 501234567 is stored with the +971 prefix.
        assertEquals("+971501234567", created.cellphone)
        val updated = onBackend { cart.getCart(true) }
        assertEquals(created.id, updated.deliveryAddress?.id)
        assertEquals("standard", updated.deliveryMode?.code)
        assertEquals("Marina Walk 1", updated.paymentAddress?.mafLine1)
    }

    @Test
    fun aGuestsAddressGoesOnTheGuestCart() {
        asGuest()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        val vm = manualAddress(ManualAddressBottomSheetArgs(isNewLocationMode = true, mustSaveAddressToCart = true))
        vm.fillIn("Guest", "Buyer", "Flat 3")
        vm.saveAddress()
        awaitUntil { vm.onGetAddressId.value != null || vm.onFailureData.value != null }
        assertEquals(null, vm.onFailureData.value)
        val updated = onBackend { cart.getCart(true) }
        // The guest's first name from the form is on the cart's delivery address.
        assertEquals("Guest", updated.deliveryAddress?.firstName)
        assertEquals("standard", updated.deliveryMode?.code)
    }

    @Test
    fun namesFilledInTogetherAsAutofillDoesAreBothKept() {
        asGuest()
        val vm = manualAddress(ManualAddressBottomSheetArgs(isNewLocationMode = true, mustSaveAddressToCart = true))
        awaitUntil { personalInfoUpdates >= 2 }
        // Both names are sent with no idle in between, as autofill fills them, and the state must
        // keep both.
        vm.onFirstNameChanged("Guest")
        vm.onLastNameChanged("Buyer")
        idle()
        assertEquals("Guest Buyer", vm.personalInfoState.value!!.run { "$firstName $lastName" })
    }

    @Test
    fun anAddressWithoutApartmentIsNotValidAndOneWithoutNamesGetsTheServersMessage() {
        asGuest()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        val vm = manualAddress(ManualAddressBottomSheetArgs(isNewLocationMode = true, mustSaveAddressToCart = true))
        // Empty names and a null apartment: the form is invalid, yet the save still reaches the
        // server, and the server's message must name firstName.
        vm.fillIn("", "", null)
        assertFalse(vm.isAddressInfoValid())
        vm.saveAddress()
        awaitUntil { vm.onFailureData.value != null }
        assertTrue(vm.onFailureData.value!!, vm.onFailureData.value!!.contains("firstName"))
        // The progress flag is cleared once the failure is reported.
        assertFalse(vm.inProgress.value!!)
    }

    @Test
    fun removingTheCartsAddressFailsWhenTheServerFailsTheRequest() {
        asSignedInUser()
        onBackend { AddToCartUseCase(cart)("P101_red_M", 1) }
        System.setProperty("backend.fail", "/addresses/delivery")
        try {
            // runCatching turns the thrown failure into a Result, and only its failure is
            // asserted.
            assertTrue(runCatching { onBackend { DeleteCartDeliveryAddressUseCase()() } }.isFailure)
        } finally {
            System.clearProperty("backend.fail")
        }
    }

    @Test
    fun cityAndAreaPickersListTheCountrysRegionsAndSearchThem() {
        asGuest()
        val interactor = AddressInteractorImpl(addressRepository)
        // The args give AE with AUH already picked; the list comes back as Dubai then Abu Dhabi,
        // with only AUH selected.
        val cities = CitySelectionViewModel(interactor, RegionItemUiEntityMapper(), CitySelectionBottomSheetFragmentArgs("AE", "AUH"))
        awaitUntil { cities.cities.value?.isNotEmpty() == true }
        assertEquals(listOf("Dubai", "Abu Dhabi"), cities.cities.value!!.map { it.name })
        assertEquals(listOf("AUH"), cities.cities.value!!.filter { it.isSelected }.map { it.isoCode })
        // Searching "dub" narrows the two cities down to one.
        cities.searchItems("dub")
        awaitUntil { cities.cities.value?.size == 1 }
        // The area args give AE and DXB, with no area picked.
        val areas = AreaSelectionViewModel(interactor, RegionItemUiEntityMapper(), AreaSelectionBottomSheetFragmentArgs("AE", "DXB", null))
        awaitUntil { areas.areas.value?.isNotEmpty() == true }
        assertTrue(areas.areas.value!!.map { it.name }.containsAll(listOf("Dubai Marina", "Downtown")))
    }

    @Test
    fun theMapAllowsOnlyTheServedCountries() {
        asGuest()
        val maps = GoogleMapsService(app)
        val vm = FindMeOnMapViewModel(FindMeOnMapInteractor(addressRepository, Geocoder(app)), recorder(calls), UpdateLocationByPlaceIdUseCase(maps),
            GetMafAddressFromAddressUseCase(AddressInteractorImpl(addressRepository)), recorder(calls), SearchLocationUseCase(maps), noOp())
        // Waits until AE is allowed by its code alone; the name alone is allowed too, while France
        // is refused by either.
        awaitUntil { vm.isLocationAllowed("AE", "") }
        assertTrue(vm.isLocationAllowed("", "United Arab Emirates"))
        assertFalse(vm.isLocationAllowed("FR", "France"))
    }

    /** On a device in Arabic, whose numbers are written in Arabic digits, the pin's coordinates still find its address. */
    @Test
    fun thePinsAddressIsFoundOnADeviceInArabic() {
        asGuest()
        val locale = Locale.getDefault()
        // Sets the default locale to Arabic, and finally restores it so later tests keep their
        // own.
        Locale.setDefault(Locale("ar"))
        try {
            // The shadow geocoder answers the lookup with one address whose locality is Dubai.
            val geocoder = Geocoder(app).also { shadowOf(it).setFromLocation(listOf(android.location.Address(Locale.US).apply { locality = "Dubai" })) }
            val vm = FindMeOnMapViewModel(FindMeOnMapInteractor(addressRepository, geocoder), recorder(calls), UpdateLocationByPlaceIdUseCase(GoogleMapsService(app)),
                GetMafAddressFromAddressUseCase(AddressInteractorImpl(addressRepository)), recorder(calls), SearchLocationUseCase(GoogleMapsService(app)), noOp())
            vm.getAddress(LatLng(25.2048493, 55.2707828))
            awaitUntil(5) { vm.addressLabels.value != null }
            // The locality from the geocoder's answer is what the view model reports.
            assertEquals("Dubai", vm.addressLabels.value?.locality)
        } finally {
            Locale.setDefault(locale)
        }
    }
}
