/*
 * Runs the address book screens end to end under Robolectric, against a backend started once for
 * the class. Each test signs in through asSignedInUser, posts two addresses with backend calls,
 * and opens the book from the account tab. It then clicks real views and checks both what the
 * screen shows and what the backend stored, read back with a GET. Helpers find the top fragment in
 * the book's nav host, read the recycler rows that have bound view holders, and open the edit or
 * manual address sheets. The map tests give FindMeOnMapFragment a GoogleMap built on
 * `java.lang.reflect.Proxy` objects, so camera moves land and report idle. Every test ends by
 * asserting that TestApp recorded no crash.
 */
package com.dranotix.android.feature_address_presentation.ui.address_book

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.location.Geocoder
import android.os.Handler
import android.os.Looper
import android.widget.EditText
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.address_common_presentation.ui.location_permission.LocationPermissionBottomDialog
import com.dranotix.android.common_presentation.bases.BottomSheetFragmentAlert
import com.dranotix.android.common_presentation.views.BaseTextInputField
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapFragment
import com.dranotix.android.feature_address_presentation.maps.FindMeOnMapViewModel
import com.dranotix.android.feature_address_presentation.ui.location_selection.search_location.SearchLocationBottomSheetFragment
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressBottomSheet
import com.dranotix.android.feature_address_presentation.ui.manual_location.ManualAddressFragment
import com.dranotix.android.feature.product.list.presentation.click
import com.dranotix.android.feature.product.list.presentation.seen
import com.dranotix.android.feature.product.list.presentation.toggle
import com.dranotix.android.feature.product.list.presentation.waitFor
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.backendCall
import com.dranotix.android.packeges.account.AccountFragment
import com.dranotix.android.packeges.mainSection.tap
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.shown
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.reflect.Proxy
import java.util.Locale

/** The address book (and the address form's edit and delete) as the user runs them: account tab -> Address book -> its rows and the address form. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AddressBookScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * A getter rather than a stored value, so each access reads the application of the environment
     * running now, not one captured when the test class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, including failed ones, so the next test starts signed out with the
     * consent toggle off.
     */
    @After
    fun signOut() {
        UserHelper.logout()
        // Only the consent test turns this feature on; resetting it here keeps the consent prompt
        // out of the other tests' forms.
        toggle(Feature.CONSENT_FOR_SHARING_DATA, false)
    }

    private fun address(line1: String, first: String) =
        """{"firstName":"$first","lastName":"User","email":"${first.lowercase()}@example.com","mafLine1":"$line1","mafLine2":"Flat 1","town":"Dubai","district":"Dubai Marina","cellphone":"+971501234567","country":{"isocode":"AE","name":"United Arab Emirates"}}"""

    /** A new user with two saved addresses opens the address book from the account tab. */
    private fun addressBook(): Activity {
        // Signing in comes first because both POSTs go to users/current, which needs a signed-in
        // user.
        asSignedInUser()
        backendCall("POST", "users/current/addresses", address("1 Marina Walk", "Amal"))
        backendCall("POST", "users/current/addresses", address("2 Palm Road", "Badr"))
        val main = TestApp.main()
        // Setting selectedItemId switches tabs the way a tap would, and the two-second idle lets
        // the fragment transaction finish before the shown-fragment check.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        assertTrue(main.shown is AccountFragment)
        // Finds the one settings entry whose label equals the address book string; single() throws
        // if no entry or more than one carries that label.
        val settings = main.findViewById<ViewGroup>(R.id.linearLayoutSettingsButtons)
        (0 until settings.childCount).map { settings.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.textItem).text == app.getString(R.string.account_address_book) }
            .findViewById<View>(R.id.layoutItem).performClick()
        TestApp.idle(1.0)
        // TestApp.next returns the activity the click started. The wait lasts until both seeded
        // rows are bound, and runCatching turns a throw while the list loads (rows() uses
        // adapter!!) into false so polling goes on.
        return TestApp.next(main)!!.also { TestApp.idle(3.0); waitFor { runCatching { it.rows().size == 2 }.getOrDefault(false) } }
    }

    /**
     * Null when the nav host has no child fragments yet; the !! means a missing nav host fails the
     * test at once.
     */
    private fun Activity.navShown(): Fragment? = (this as FragmentActivity).supportFragmentManager
        .findFragmentById(R.id.activity_address_book_nav_host_fragment)!!.childFragmentManager.fragments.lastOrNull() // the sheets opened over the book come last

    /**
     * Counts only positions that have a bound view holder, so the result is the rows laid out, not
     * the adapter's item count.
     */
    private fun Activity.rows(): List<View> = findViewById<RecyclerView>(R.id.recycler_address_book).let { r ->
        (0 until r.adapter!!.itemCount).mapNotNull { r.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns the backend's raw JSON for the user's addresses, which the tests search as text or
     * parse with Gson.
     */
    private fun saved() = backendCall("GET", "users/current/addresses")

    @Test
    fun theAddressBookListsTheAddressesAndSetsOneAsDefault() {
        val book = addressBook()
        TestApp.shot(book, "address-book")
        assertTrue("shown: ${book.navShown()}", book.navShown() is AddressBookFragment)
        val rows = book.rows()
        assertEquals(2, rows.size)
        assertTrue(rows.map { it.text(R.id.textViewName) }.toString(), rows.map { it.text(R.id.textViewName) }.containsAll(listOf("Amal User", "Badr User")))
        val badr = rows.single { it.text(R.id.textViewName) == "Badr User" }
        // Before the click the second address is not the default, so its row offers the
        // set-as-default link.
        assertEquals(View.VISIBLE, badr.findViewById<View>(R.id.textViewSetAsDefaultAddress).visibility)
        badr.findViewById<View>(R.id.textViewSetAsDefaultAddress).performClick()
        // The checkbox view turning visible on that row is the screen's sign that the row became
        // the default.
        waitFor { book.rows().any { it.text(R.id.textViewName) == "Badr User" && it.findViewById<View>(R.id.viewCheckbox).visibility == View.VISIBLE } }
        // Parses the "addresses" array and keeps the single entry whose firstName is Badr; any
        // other count throws.
        val badrSaved = JsonParser.parseString(saved()).asJsonObject["addresses"].asJsonArray.map { it.asJsonObject }.single { it["firstName"].asString == "Badr" }
        // The ?. plus == true treats a missing defaultAddress field as not default instead of
        // throwing.
        assertTrue(badrSaved.toString(), badrSaved["defaultAddress"]?.asBoolean == true)
        // The row is looked up again rather than reusing `badr`, so the check reads the list as it
        // is bound now.
        val again = book.rows().single { it.text(R.id.textViewName) == "Badr User" }
        assertEquals(View.VISIBLE, again.findViewById<View>(R.id.viewCheckbox).visibility)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun anAddressIsDeletedAfterItsConfirmationAndTheListFollows() {
        val book = addressBook()
        book.rows().single { it.text(R.id.textViewName) == "Amal User" }.findViewById<View>(R.id.relativeLayoutDelete).performClick()
        TestApp.idle(1.0)
        // The delete confirmation lives in the activity's own fragment manager, not in the nav
        // host; single() needs exactly one such alert.
        val alert = (book as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<BottomSheetFragmentAlert>().single()
        // The click goes to the layoutItem inside the positive button view.
        alert.requireView().findViewById<View>(R.id.buttonViewPositive).findViewById<View>(R.id.layoutItem).performClick()
        waitFor { book.rows().size == 1 }
        assertEquals(listOf("Badr User"), book.rows().map { it.text(R.id.textViewName) })
        // The check is on the whole body, so no stored address may still contain "Amal" anywhere.
        assertTrue(saved(), !saved().contains("Amal"))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** Taps the edit button of [name]'s row: the address form, in its sheet. */
    private fun Activity.editForm(name: String): View {
        // Two seconds of idle let the sheet open before navShown() reads the top fragment.
        rows().single { it.text(R.id.textViewName) == name }.findViewById<View>(R.id.relativeLayoutEdit).performClick()
        TestApp.idle(2.0)
        val sheet = navShown()
        assertTrue("shown: $sheet", sheet is ManualAddressBottomSheet)
        // The form is a child of the sheet, so it is found through the sheet's own child fragment
        // manager.
        return sheet!!.childFragmentManager.fragments.filterIsInstance<ManualAddressFragment>().single().requireView()
    }

    @Test
    fun editingAnAddressFromTheBookPatchesItAndTheListFollows() {
        val book = addressBook()
        val form = book.editForm("Amal User")
        TestApp.shot(book, "address-edit")
        val street = form.findViewById<BaseTextInputField>(R.id.edit_street)
        // The edit form opens prefilled with the address's first line as sent in the POST.
        assertEquals("1 Marina Walk", street.text)
        // Text goes into the EditText inside BaseTextInputField's layout, and the idle lets the
        // form handle the change before save is pressed.
        street.layoutBaseTextInput.editText!!.setText("9 Harbour Lane")
        TestApp.idle(2.0)
        form.findViewById<View>(R.id.button_manual_address_save).performClick()
        // Both conditions are needed: the sheet must close back to the book, and the list must
        // show the new street, which only appears after the save reaches the backend.
        waitFor { book.navShown() is AddressBookFragment && book.rows().any { it.text(R.id.textViewAddress).contains("9 Harbour Lane") } }
        assertTrue(saved(), saved().contains("9 Harbour Lane"))
        assertTrue("back on the book: ${book.navShown()}", book.navShown() is AddressBookFragment)
        assertTrue(book.rows().map { it.text(R.id.textViewAddress) }.toString(), book.rows().any { it.text(R.id.textViewAddress).contains("9 Harbour Lane") })
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theAddressFormAsksForTheSharingConsentOnlyWhenItsToggleIsOnAndSavesTheAnswer() {
        val book = addressBook()
        val consent = app.getString(R.string.address_consent_sharing_text)
        val off = book.editForm("Amal User")
        // This first pass runs with the toggle off, as @After leaves it, so the consent text must
        // not be among the seen() texts.
        waitFor(off.findViewById<TextView>(R.id.button_manual_address_save).text.toString())
        assertTrue(seen().toString(), consent !in seen())
        off.findViewById<View>(R.id.button_manual_address_save).performClick()
        // Saving unchanged closes the sheet and keeps two rows; the toggle flips only after this,
        // so the next opening of the form picks it up.
        waitFor { book.navShown() is AddressBookFragment && book.rows().size == 2 }
        toggle(Feature.CONSENT_FOR_SHARING_DATA, true) // the form reads it as it opens
        val on = book.editForm("Amal User")
        waitFor(consent)
        click(consent)
        on.findViewById<View>(R.id.button_manual_address_save).performClick()
        waitFor { book.navShown() is AddressBookFragment }
        val amal = JsonParser.parseString(saved()).asJsonObject["addresses"].asJsonArray.map { it.asJsonObject }.single { it["firstName"].asString == "Amal" }
        // asBoolean throws if consentGiven is missing, so the field must exist and be true.
        assertTrue(amal.toString(), amal["consentGiven"].asBoolean)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    private fun View.field(id: Int) = findViewById<BaseTextInputField>(id)
    /**
     * The one-second idle lets the form validate the new text before a test reads errorMessage.
     */
    private fun View.type(id: Int, text: String) { field(id).layoutBaseTextInput.editText!!.setText(text); TestApp.idle(1.0) }

    /** In the picker sheet on top of the book, the row that reads [name]. */
    private fun Activity.pick(name: String) {
        val picker = navShown()!!.requireView().findViewById<RecyclerView>(R.id.container_regions)
        // Waits until the name is on screen before the list is read, so the adapter holds the
        // backend's regions.
        waitFor(name) // the regions come from the backend
        (0 until picker.adapter!!.itemCount).mapNotNull { picker.findViewHolderForAdapterPosition(it)?.itemView }
            .single { it.text(R.id.textViewItem) == name }.performClick()
        // The idle lets the picker close and the form take the chosen value.
        TestApp.idle(2.0)
    }

    /** Add address, then "enter manually": the manual address form, shown in its sheet. */
    private fun Activity.openManualForm(): View {
        // The add button opens the map screen first, and "enter manually" on it opens the manual
        // form sheet.
        findViewById<View>(R.id.button_view_address_button).performClick()
        TestApp.idle(2.0)
        // navShown() here is the map screen that the add button opened.
        navShown()!!.requireView().findViewById<View>(R.id.button_enter_manually).performClick()
        TestApp.idle(2.0)
        val sheet = navShown()
        assertTrue("shown: $sheet", sheet is ManualAddressBottomSheet)
        return sheet!!.childFragmentManager.fragments.filterIsInstance<ManualAddressFragment>().single().requireView()
    }

    @Test
    fun addingAnAddressByHandThroughThePickersCreatesItAndTheListFollows() {
        val book = addressBook()
        val form = book.openManualForm()
        // a city before a country: the form's own message
        form.field(R.id.edit_city).layoutBaseTextInput.editText!!.performClick()
        TestApp.idle(1.0)
        // The picks must go country, then city, then area: the city field refuses to open until a
        // country is set.
        assertEquals(app.getString(R.string.select_country_option), form.field(R.id.edit_city).errorMessage)
        assertTrue(form.field(R.id.edit_city).isErrorEnabled)
        form.field(R.id.edit_country).layoutBaseTextInput.editText!!.performClick()
        TestApp.idle(2.0)
        book.pick("United Arab Emirates")
        TestApp.idle(1.0)
        form.field(R.id.edit_city).layoutBaseTextInput.editText!!.performClick()
        TestApp.idle(2.0)
        book.pick("Dubai")
        form.field(R.id.edit_area).layoutBaseTextInput.editText!!.performClick()
        TestApp.idle(2.0)
        book.pick("Downtown")
        // Lowercasing makes the check independent of how the backend capitalises names; a null
        // text stays null and fails the comparison.
        assertEquals(listOf("united arab emirates", "dubai", "downtown"), listOf(R.id.edit_country, R.id.edit_city, R.id.edit_area).map { form.field(it).text?.lowercase() })
        form.type(R.id.edit_street, "7 Boulevard Walk")
        form.type(R.id.edit_apartment, "Flat 12")
        form.type(R.id.edit_first_name, "Cyra")
        form.type(R.id.edit_last_name, "User")
        form.type(R.id.edit_email, "cyra@example.com")
        // a number too short for the country: the form's own message
        form.type(R.id.edit_phone, "50123")
        // Five digits are too short for the chosen country, so the form shows
        // error_phone_not_valid.
        assertEquals(app.getString(R.string.error_phone_not_valid), form.field(R.id.edit_phone).errorMessage)
        form.type(R.id.edit_phone, "501234569")
        // Nine digits pass the check, and errorMessage becomes the empty string.
        assertEquals("", form.field(R.id.edit_phone).errorMessage)
        TestApp.shot(book, "address-add")
        form.findViewById<View>(R.id.button_manual_address_save).performClick()
        // Three rows means the new address joined the two seeded ones after the save.
        waitFor { book.navShown() is AddressBookFragment && book.rows().size == 3 }
        assertTrue(saved(), saved().contains("7 Boulevard Walk"))
        assertTrue("back on the book: ${book.navShown()}", book.navShown() is AddressBookFragment)
        assertEquals(3, book.rows().size)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** The phone code picked in the address form is the one its mobile is checked against, so a Saudi mobile passes in a Saudi address. */
    @Test
    fun aSaudiMobileIsAcceptedOnceItsPhoneCodeIsPickedInTheAddressForm() {
        val book = addressBook()
        val form = book.openManualForm()
        form.field(R.id.edit_country).layoutBaseTextInput.editText!!.performClick()
        TestApp.idle(2.0)
        book.pick("Saudi Arabia")
        form.type(R.id.edit_phone, "512345678")
        // Picking the Saudi country alone leaves the number failing, so the check follows the dial
        // code field, not the country field.
        assertEquals(app.getString(R.string.error_phone_not_valid), form.field(R.id.edit_phone).errorMessage)
        val dial = form.findViewById<TextInputLayout>(R.id.edit_dial_phone).editText!!
        dial.performClick()
        TestApp.idle(2.0)
        val codes = book.navShown()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // Reads the recycler's laid-out children rather than adapter positions; single() needs
        // exactly one row with this label.
        codes.children.single { it.text(R.id.textViewItem) == "Saudi Arabia ( +966 )" }.performClick()
        TestApp.idle(2.0)
        // The dial field's text ends with the picked code once the list sheet closes.
        assertTrue(dial.text.toString(), dial.text.endsWith("+966"))
        assertEquals("", form.field(R.id.edit_phone).errorMessage)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** An object of [type] whose methods [answer] returns, or else the type's empty value (false, 0, null). */
    private fun <T> standIn(type: Class<T>, answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            answer(m.name, a ?: emptyArray()) ?: when (m.returnType) {
                // A null answer falls back by return type: boolean gives false, int gives 0, float
                // gives 0f, and every other type, void included, gives null.
                java.lang.Boolean.TYPE -> false; Integer.TYPE -> 0; java.lang.Float.TYPE -> 0f; else -> null
            }
        })

    /**
     * The map Play services hands over on a device, which this host lacks: the camera goes where it is sent and settles
     * there, telling the map's camera-idle listener as the map does.
     */
    private fun standInMap(): GoogleMap {
        // Gives CameraUpdateFactory a delegate through zza. Each update it builds wraps only the
        // target LatLng: newLatLngZoom(p, 14f) wraps p and drops the zoom, and newCameraPosition
        // keeps only its target.
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java) { name, a ->
            when (name) { "newLatLngZoom", "newLatLng" -> ObjectWrapper.wrap(a[0] as LatLng); "newCameraPosition" -> ObjectWrapper.wrap((a[0] as CameraPosition).target); else -> null }
        })
        // The starting camera target, reported at zoom 16 until a move changes it.
        var camera = LatLng(25.2048, 55.2708)
        // Holds the object passed to setOnCameraIdleListener; it stays null until the fragment
        // sets one.
        var idle: Any? = null
        val ui = standIn(IUiSettingsDelegate::class.java)
        // Methods not matched below get standIn's default for their return type.
        return GoogleMap(standIn(IGoogleMapDelegate::class.java) { name, a ->
            when (name) {
                "getUiSettings" -> ui
                "getCameraPosition" -> CameraPosition.fromLatLngZoom(camera, 16f)
                "setOnCameraIdleListener" -> { idle = a[0]; null }
                "animateCamera", "moveCamera" -> {
                    // The update's wrapper holds the bare LatLng made by the factory delegate
                    // above, so later getCameraPosition calls report the new target.
                    camera = ObjectWrapper.unwrap(a[0] as IObjectWrapper) as LatLng
                    // Posting to the main looper calls the stored listener's zzb only after the
                    // move call has returned, as the camera settling later would.
                    Handler(Looper.getMainLooper()).post { Class.forName("com.google.android.gms.maps.internal.zzp").getMethod("zzb").invoke(idle) }
                    null
                }
                else -> null
            }
        })
    }

    @Test
    fun grantingApproximateLocationOnTheMapDoesNotOpenThePermissionSheet() {
        val book = addressBook()
        book.findViewById<View>(R.id.button_view_address_button).performClick()
        // The add button opens FindMeOnMapFragment in the nav host.
        waitFor { book.navShown() is FindMeOnMapFragment }
        (book.navShown() as FindMeOnMapFragment).onMapReady(standInMap())
        // The map asks for the device's location; the user picks approximate: coarse granted, fine refused.
        val asked = shadowOf(book).lastRequestedPermission
        // Granting coarse in the application shadow makes later permission checks agree with the
        // result delivered next.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)
        book.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) {
            // Results follow the order of the requested permissions: coarse granted, every other
            // one denied.
            if (asked.requestedPermissions[it] == Manifest.permission.ACCESS_COARSE_LOCATION) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED })
        TestApp.idle(2.0)
        // The map screen stays on top, so no permission sheet opened over it.
        assertTrue("shown: ${book.navShown()}", book.navShown() is FindMeOnMapFragment)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theLocationSearchOpensFromTheMapScreenBeforeTheMapHasLoaded() {
        val book = addressBook()
        book.findViewById<View>(R.id.button_view_address_button).performClick()
        waitFor { book.navShown() is FindMeOnMapFragment }
        // The map is still loading (onMapReady has not come) when the user taps the search field.
        (book.navShown() as FindMeOnMapFragment).requireView().findViewById<View>(R.id.view_search).performClick()
        waitFor { book.navShown() is SearchLocationBottomSheetFragment }
        assertTrue("shown: ${book.navShown()}", book.navShown() is SearchLocationBottomSheetFragment)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun addingAnAddressFromTheMapsLocationSearchPrefillsTheAddressForm() {
        val book = addressBook()
        book.findViewById<View>(R.id.button_view_address_button).performClick()
        waitFor { book.navShown() is FindMeOnMapFragment }
        val map = book.navShown() as FindMeOnMapFragment
        // The device's geocoder names the place the camera settles on.
        val vm = ViewModelProvider(map.viewModelStore, map.viewModelProvider)[FindMeOnMapViewModel::class.java]
        // Reaches the private interactor's geocoder by reflection and makes its shadow return this
        // one address for every location lookup. It is set before onMapReady so lookups after the
        // camera settles see it.
        shadowOf(ReflectionHelpers.getField<Geocoder>(ReflectionHelpers.getField<Any>(vm, "interactor"), "geocoder")).setFromLocation(listOf(
            android.location.Address(Locale.US).apply { countryCode = "AE"; countryName = "United Arab Emirates"; locality = "Dubai"; featureName = "Marina Walk"; setAddressLine(0, "Dubai Marina") }))
        map.onMapReady(standInMap())
        // The map asks for the device's location; the user refuses: the permission sheet, which the user closes.
        val asked = shadowOf(book).lastRequestedPermission
        // Every requested permission is denied, which brings up LocationPermissionBottomDialog.
        book.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitFor { book.navShown() is LocationPermissionBottomDialog }
        assertTrue("shown: ${book.navShown()}", book.navShown() is LocationPermissionBottomDialog)
        book.navShown()!!.requireView().findViewById<View>(R.id.bottomSheetHeaderCloseButton).performClick()
        waitFor { book.navShown() is FindMeOnMapFragment }
        map.requireView().findViewById<View>(R.id.view_search).performClick()
        waitFor { book.navShown() is SearchLocationBottomSheetFragment }
        val search = book.navShown()!!.requireView()
        search.findViewById<EditText>(R.id.search_location).setText("dubai")
        val places = search.findViewById<RecyclerView>(R.id.container_locations)
        // A null adapter counts as no rows, so the waits keep polling instead of throwing.
        fun rows() = (0 until (places.adapter?.itemCount ?: 0)).mapNotNull { places.findViewHolderForAdapterPosition(it)?.itemView }
        waitFor { rows().size > 1 }
        assertEquals("Downtown Dubai", rows().first().text(R.id.text_location_place)) // nearest the camera first
        search.findViewById<EditText>(R.id.search_location).setText("dubai marina")
        // Narrowing the query leaves exactly the one place, which the next line taps.
        waitFor { rows().map { it.text(R.id.text_location_place) } == listOf("Dubai Marina") }
        tap(rows().single().findViewById(R.id.text_location_place))
        val confirm = map.requireView().findViewById<View>(R.id.button_confirm)
        // The confirm button is enabled only once the geocoded address is in place.
        waitFor { book.navShown() is FindMeOnMapFragment && confirm.isEnabled }
        // The chip joins the geocoder's featureName and locality: "Marina Walk" and "Dubai" give
        // "Marina Walk, Dubai".
        assertEquals("Marina Walk, Dubai", map.requireView().findViewById<TextView>(R.id.chip_address).text.toString())
        confirm.performClick()
        // Confirming opens the manual form sheet on top of the map.
        waitFor { book.navShown() is ManualAddressBottomSheet }
        val sheet = book.navShown()
        assertTrue("shown: $sheet", sheet is ManualAddressBottomSheet)
        val form = sheet!!.childFragmentManager.fragments.filterIsInstance<ManualAddressFragment>().single().requireView()
        // Waits for the area field, since the prefill arrives after the form first shows.
        waitFor { form.field(R.id.edit_area).text?.isNotEmpty() == true }
        assertEquals(listOf("united arab emirates", "dubai", "dubai marina", "marina walk"),
            listOf(R.id.edit_country, R.id.edit_city, R.id.edit_area, R.id.edit_street).map { form.field(it).text?.trim()?.lowercase() })
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}
