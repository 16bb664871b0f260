/*
 * Drives the real MainActivity under Robolectric, with native graphics, against the backend
 * TestApp starts once for the class. Each test reaches the account tab through the bottom
 * navigation, taps views, lets app time pass with TestApp.idle, and checks the views, the intents
 * started, the UserHelper user and the data the backend stored. Sign-in and sign-out go through
 * the web-auth SDK: the test reads the page URI from the started activity, builds the callback
 * with hostedSignIn or returnTo, and resumes the SDK. Users are set up with asSignedInUser,
 * asGuest, patchUser and placeOrder. Most tests end by asserting TestApp.crashes is empty.
 */
package com.dranotix.android.packeges.account

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareBottomSheet
import com.dranotix.android.common_presentation.views.EditTextView
import com.dranotix.android.feature.account.savedcards.presentation.AccountSavedCardsActivity
import com.dranotix.android.feature_address_presentation.ui.address_book.AddressBookActivity
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.UserServices
import com.dranotix.android.legacy.presentation.progress.ProgressManager
import com.dranotix.android.legacy.data.user.backendCall
import com.dranotix.android.feature.product.details.node
import com.dranotix.android.feature.product.details.text
import com.dranotix.android.feature.product.details.texts
import com.dranotix.android.feature.product.details.nodes
import com.dranotix.android.feature.product.details.tap
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import com.dranotix.android.legacy.data.user.bearer
import com.dranotix.android.legacy.data.user.hostedSignIn
import com.dranotix.android.legacy.data.user.installBrowser
import com.dranotix.android.legacy.data.user.placeOrder
import com.dranotix.android.packeges.account.fragment.BottomSheetPickerFragment
import com.dranotix.android.packeges.account.fragment.BottomSheetShareInformationFragment
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersFragment
import com.dranotix.android.packeges.static_page.StaticPagesActivity
import com.dranotix.android.packeges.wishlist.WishListFragment
import com.dranotix.android.packeges.zenoti.activities.ZenotiBookingsActivity
import com.dranotix.android.shown
import com.dranotix.android.views.PullUpView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.UUID
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** The account tab as the user runs it: from the start to the account tab, through its buttons and the screens they open. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AccountScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs after every test, so a user signed in by one test never opens the account tab of the
     * next.
     */
    @After
    fun signOut() = UserHelper.logout()

    private fun accountTab(): MainActivity = TestApp.main().also { main ->
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        // Two seconds of app time let the tab switch settle; the assertion then fails early if
        // another screen is shown, so callers' findViewById calls read the account page.
        TestApp.idle(2.0)
        assertTrue(main.shown is AccountFragment)
    }

    /** A tap on a view, or on the inside of one of the app's ArtButtonViews. */
    private fun tap(view: View) {
        (view.findViewById<View>(R.id.layoutItem) ?: view).performClick()
        // A second of app time after each click, so the navigation or started activity is in place
        // before the caller checks it.
        TestApp.idle(1.0)
    }

    /** Lets the app's time pass until [done] (the backend answers in real time), for at most [seconds] of real time. */
    private fun waitFor(seconds: Int = 20, done: () -> Boolean) {
        // The deadline counts real milliseconds, while each pass advances app time by half a
        // second. The loop stops on done() or on the deadline and returns either way; the caller's
        // own asserts decide whether the wait succeeded.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done() && System.currentTimeMillis() < end) TestApp.idle(0.5)
    }

    /**
     * A missing id gives a null view and throws here, so a wrong id fails the test at once.
     */
    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The row of [parent] (the account page's settings or support rows) that reads [label]. */
    private fun row(parent: ViewGroup, label: Int): View =
        (0 until parent.childCount).map { parent.getChildAt(it) }.single { it.findViewById<TextView>(R.id.textItem).text == app.getString(label) }

    /** The hosted page the SDK opened from [from], answered as the person does; the SDK resumes with the callback. */
    private fun answerSignInPage(from: Activity, email: String, password: String, extra: Map<String, String> = emptyMap()) {
        // The SDK's started activity names the hosted page it would open; that URI is what
        // hostedSignIn answers.
        val page = shadowOf(from).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI").toString()
        // resume must return true, meaning the SDK took the callback; the wait then lasts until
        // the account page shows the email, the sign of a finished sign-in.
        assertTrue(WebAuthProvider.resume(Intent().setData(Uri.parse(hostedSignIn(page, email, password, extra)))))
        waitFor { from.findViewById<TextView>(R.id.textViewUserEmail).text.toString() == email }
    }

    @Test
    fun signingInFromTheAccountTabShowsTheSignedInPage() {
        installBrowser()
        val main = accountTab()
        // Before sign-in, the guest page hides the sign-out button.
        assertEquals(View.GONE, main.findViewById<View>(R.id.buttonViewSignOut).visibility)
        tap(main.findViewById(R.id.button_login))
        answerSignInPage(main, "test.user@example.com", "Passw0rd!")
        TestApp.shot(main, "account-signed-in")
        assertEquals("test.user@example.com", main.text(R.id.textViewUserEmail))
        assertEquals(UserHelper.getUser().displayName, main.text(R.id.textViewUserName))
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.buttonViewSignOut).visibility)
        // The signed-in page has three settings rows, the address book, saved cards and my details
        // rows another test taps.
        assertEquals(3, main.findViewById<ViewGroup>(R.id.linearLayoutSettingsButtons).childCount)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun registeringFromTheAccountTabLeavesANewSignedInMember() {
        installBrowser()
        val main = accountTab()
        tap(main.findViewById(R.id.button_register))
        // A random eight-character suffix gives each run an unused email, so signing up does not
        // collide with an account the backend already holds.
        val email = "new.${UUID.randomUUID().toString().take(8)}@example.com"
        // The extra fields turn the hosted answer into a sign-up carrying a given and family name.
        answerSignInPage(main, email, "Secret123", mapOf("action" to "signup", "given_name" to "New", "family_name" to "Member"))
        assertEquals(email, main.text(R.id.textViewUserEmail))
        // Only the family name is checked, ignoring case, so the check does not depend on how the
        // name line is put together; the message shows the actual text.
        assertTrue(main.text(R.id.textViewUserName), main.text(R.id.textViewUserName).contains("Member", ignoreCase = true))
        // A new member has no orders, so the count text is built with 0.
        assertEquals(app.getString(R.string.account_my_orders_count_text, 0), main.text(R.id.textViewOrders))
        // not a SHARE member yet: the join view is offered
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.shareInView).visibility)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun signingOutFromTheAccountTabClearsTheUserAndShowsTheGuestPage() {
        installBrowser()
        asSignedInUser()
        val main = accountTab()
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.buttonViewSignOut).visibility)
        tap(main.findViewById(R.id.buttonViewSignOut))
        // Sign-out also goes through the SDK, started from the application rather than the
        // activity; its page URI carries the returnTo address the SDK expects back.
        val logout = shadowOf(app).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        WebAuthProvider.resume(Intent().setData(Uri.parse(logout.getQueryParameter("returnTo"))))
        TestApp.idle(3.0)
        // back on the account tab (the browser step leaves and resumes it)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_home
        TestApp.idle(1.0)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        // Three stores are checked: the helper's user, the cart code and the SDK's credentials
        // manager, so a sign-out that clears only one of them fails.
        assertFalse(UserHelper.isLoggedIn())
        assertTrue(CartHelper.getCode().isNullOrEmpty())
        assertFalse(UserServices.manager!!.hasValidCredentials())
        TestApp.shot(main, "account-signed-out")
        assertEquals(View.GONE, main.findViewById<View>(R.id.buttonViewSignOut).visibility)
        assertEquals(View.GONE, main.findViewById<View>(R.id.relativeLayoutUserInformation).visibility)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theAccountPageShowsTheCountsAndItsLinksOpenTheirScreens() {
        asSignedInUser()
        // Both orders are placed before the tab opens, so the count the tab loads should read 2.
        placeOrder("P104_black_XS")
        placeOrder("P105_black_L")
        val main = accountTab()
        // The order count comes from the backend while the app runs, so the test waits for it
        // before asserting.
        waitFor { main.text(R.id.textViewOrders) == app.getString(R.string.account_my_orders_count_text, 2) }
        assertEquals(app.getString(R.string.account_my_orders_count_text, 2), main.text(R.id.textViewOrders))
        // The bookings text is built from the string "0", not a number.
        assertEquals(app.getString(R.string.account_booking_count_text, "0"), main.text(R.id.textViewBookings))
        val settings = main.findViewById<ViewGroup>(R.id.linearLayoutSettingsButtons)
        tap(row(settings, R.string.account_address_book).findViewById(R.id.layoutItem))
        // nextStartedActivity removes the intent it returns, so each check reads the activity this
        // tap started and not an earlier one.
        assertEquals(AddressBookActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        tap(row(settings, R.string.saved_cards).findViewById(R.id.layoutItem))
        assertEquals(AccountSavedCardsActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        tap(row(settings, R.string.account_my_details).findViewById(R.id.layoutItem))
        assertEquals(MyDetailsActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        val support = main.findViewById<ViewGroup>(R.id.linearLayoutSupportButtons)
        // The three support rows all open the same StaticPagesActivity.
        for (label in listOf(R.string.account_faqs, R.string.account_terms_conditions, R.string.account_privacy_policy)) {
            tap(row(support, label).findViewById(R.id.layoutItem))
            assertEquals(StaticPagesActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        }
        tap(main.findViewById(R.id.layoutShareInfo))
        // The SHARE info row starts an intent whose data is the loyalty page address.
        assertEquals("https://www.loyalty.example/en", shadowOf(main).nextStartedActivity?.dataString)
        tap(main.findViewById(R.id.relativeLayoutBookings))
        assertEquals(ZenotiBookingsActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        tap(main.findViewById(R.id.relativeLayoutOrders))
        // Orders opens as a fragment inside MainActivity rather than as an activity, so the check
        // waits and then reads the shown fragment.
        TestApp.idle(2.0)
        assertTrue("orders opened: ${main.shown}", main.shown is UserOrdersFragment)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** The user's details as saved before (set-up): what the account's earlier sessions stored. */
    private fun patchUser(json: String) = OkHttpClient().newCall(Request.Builder().url(System.getProperty("backend.url") + "/rest/v2/that/users/current")
        .header("Authorization", bearer()).patch(json.toRequestBody("application/json".toMediaType())).build()).execute().use { assertTrue(it.isSuccessful) }

    private fun openMyDetails(): Activity {
        val main = accountTab()
        tap(row(main.findViewById(R.id.linearLayoutSettingsButtons), R.string.account_my_details).findViewById(R.id.layoutItem))
        // The activity started from main; !! fails the test if none was started, and a second of
        // app time lets the page fill its fields.
        return TestApp.next(main)!!.also { TestApp.idle(1.0) }
    }

    private fun Activity.type(field: Int, text: String) {
        // Focus is given and taken away around setText, as typing does, so the field sees the same
        // focus changes; the short idle lets what follows them run.
        findViewById<EditTextView>(field).editText.apply { requestFocus(); setText(text); clearFocus() }
        TestApp.idle(0.2)
    }

    @Test
    fun myDetailsSavesTheEditedUserAndChangePasswordPostsTheReset() {
        asSignedInUser()
        // A known profile is stored first, so the page opens with Testa and the edits below have
        // something to change.
        patchUser("""{"firstName":"Testa","lastName":"Userin","titleCode":"mrs","mobileNumber":"+971501234567","birthdate":"1990-05-01"}""")
        val details = openMyDetails()
        TestApp.shot(details, "my-details")
        assertEquals("Testa", details.findViewById<EditTextView>(R.id.editTextFirstName).string)
        details.type(R.id.editTextFirstName, "Layla")
        details.type(R.id.editTextPhoneNumber, "+971501234568")
        tap(details.findViewById(R.id.accountButtonUpdateDetails))
        // Both parts must hold: the saved user has the new name and the page is closing after the
        // save.
        waitFor { UserHelper.getUser().firstName == "Layla" && details.isFinishing }
        assertEquals("Layla" to "+971501234568", UserHelper.getUser().let { it.firstName to it.mobileNumber })
        // The backend's own copy of the user is read, so a change kept only on the device fails.
        assertTrue(backendCall("GET", "users/current").contains("\"Layla\""))
        assertTrue("the page closes once saved", details.isFinishing)
        // change password, on the page opened again
        UserHelper.remoteConfigs.auth0xApiKey = "key-from-the-production-keys"
        val again = openMyDetails()
        tap(again.findViewById(R.id.buttonChangePassword))
        // The toast can come after the request returns, so the test waits for its text before
        // asserting it.
        waitFor { ShadowToast.getTextOfLatestToast() == app.getString(R.string.miss_us_much_we_ve_just_sent_you_a_password_reset_link_please_check_your_email_to_change_your_password) }
        assertEquals(app.getString(R.string.miss_us_much_we_ve_just_sent_you_a_password_reset_link_please_check_your_email_to_change_your_password), ShadowToast.getTextOfLatestToast())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun myDetailsShowsTheCodesMessagesForAShortNameAndAPhoneWithoutItsCodeAndKeepsTheBiometricFlag() {
        asSignedInUser()
        patchUser("""{"firstName":"Testa","lastName":"Userin","titleCode":"mrs","mobileNumber":"+971501234567","birthdate":"1990-05-01"}""")
        val details = openMyDetails()
        // One character in the name and a local number without its country code each show their
        // field's error text.
        details.type(R.id.editTextFirstName, "L")
        details.type(R.id.editTextPhoneNumber, "0501234567")
        assertEquals("At least 2 characters", details.findViewById<View>(R.id.editTextFirstName).findViewById<TextView>(R.id.textError).text.toString())
        assertEquals(app.getString(R.string.mobile_number_start_validation), details.findViewById<View>(R.id.editTextPhoneNumber).findViewById<TextView>(R.id.textError).text.toString())
        // nothing is sent: the user stays as saved
        tap(details.findViewById(R.id.accountButtonUpdateDetails))
        // The tap sends nothing: the saved first name is still Testa and the page stays open.
        assertEquals("Testa", UserHelper.getUser().firstName)
        assertFalse(details.isFinishing)
        // the biometric switch stores its flag
        tap(details.findViewById(R.id.buttonEnableBiometric))
        // The biometric button stores its flag under is_enabled in the shared preferences.
        assertTrue(SharedPreferencesManager.getBoolean("is_enabled"))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** A user whose profile holds no mobile number yet enters one in My details and saves it. */
    @Test
    fun myDetailsSavesAMobileNumberForAUserWhoHadNone() {
        asSignedInUser()
        // The stored profile has no mobile number, so the page opens with an empty phone field.
        patchUser("""{"firstName":"Testa","lastName":"Userin","titleCode":"mrs","birthdate":"1990-05-01"}""")
        val details = openMyDetails()
        details.type(R.id.editTextPhoneNumber, "+971501234567")
        tap(details.findViewById(R.id.accountButtonUpdateDetails))
        waitFor { UserHelper.getUser().mobileNumber == "+971501234567" && details.isFinishing }
        assertEquals("+971501234567", UserHelper.getUser().mobileNumber)
        assertTrue("the page closes once saved", details.isFinishing)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** My details' title and nationality fields open their picker sheets, which list their rows; the row tapped fills the field. */
    @Test
    fun myDetailsTitleAndNationalityArePickedFromTheirLists() {
        asSignedInUser()
        val details = openMyDetails() as FragmentActivity
        // Each pair is a picker field and the row name to pick from its list.
        for ((field, name) in listOf(R.id.pullUpViewTitle to "Mrs.", R.id.pullUpViewCountry to "United Kingdom")) {
            details.findViewById<View>(field).findViewById<View>(R.id.buttonShowPullup).performClick()
            TestApp.idle(1.0)
            // single() fails if no picker sheet or more than one is open.
            val list = details.supportFragmentManager.fragments.filterIsInstance<BottomSheetPickerFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // The list fills its rows after the sheet appears, so the test waits for at least one
            // child.
            waitFor { list.childCount > 0 }
            // single() fails unless exactly one row shows that name.
            list.children.single { it.findViewById<TextView>(R.id.textViewItem).text == name }.performClick()
            TestApp.idle(1.0)
            assertEquals(name, details.findViewById<PullUpView>(field).string)
        }
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** A picker sheet the system builds again with My details, without the field that opened it, closes; the field opens a new one. */
    @Test
    fun myDetailsTitlePickerRecreatedWithThePageClosesAndTheFieldOpensItAgain() {
        asSignedInUser()
        var details = openMyDetails() as FragmentActivity
        // A local function reading the current details each time, so after the reassignment below
        // it looks at the recreated activity's fragments.
        fun picker() = details.supportFragmentManager.fragments.filterIsInstance<BottomSheetPickerFragment>()
        details.findViewById<View>(R.id.pullUpViewTitle).findViewById<View>(R.id.buttonShowPullup).performClick()
        TestApp.idle(1.0)
        assertEquals(1, picker().size)
        // recreated returns the new activity instance; the old one must no longer be used.
        details = TestApp.recreated(details)
        TestApp.idle(1.0)
        // The fragment list is the failure message, so a picker that survived recreation shows up
        // in it.
        assertTrue(picker().toString(), picker().isEmpty())
        details.findViewById<View>(R.id.pullUpViewTitle).findViewById<View>(R.id.buttonShowPullup).performClick()
        TestApp.idle(1.0)
        assertEquals(1, picker().size)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** Each title the picker offers, saved in turn (from Mrs.), is the title My details shows when opened again. */
    @Test
    fun myDetailsKeepsEachOfferedTitleWhenOpenedAgain() {
        asSignedInUser()
        patchUser("""{"firstName":"Testa","lastName":"Userin","titleCode":"mrs","mobileNumber":"+971501234567","birthdate":"1990-05-01"}""")
        var details = openMyDetails() as FragmentActivity
        // n indexes the picker rows; each pass saves row n and reopens the page, since saving
        // closes it.
        var n = 0
        do {
            details.findViewById<View>(R.id.pullUpViewTitle).findViewById<View>(R.id.buttonShowPullup).performClick()
            TestApp.idle(1.0)
            val list = details.supportFragmentManager.fragments.filterIsInstance<BottomSheetPickerFragment>().single().requireView().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor { list.childCount > 0 }
            // Read on every pass; the loop condition uses the count from the last pass, so it runs
            // once per offered title.
            val offered = list.childCount
            val title = list.getChildAt(n).findViewById<TextView>(R.id.textViewItem).text.toString()
            list.getChildAt(n).performClick()
            TestApp.idle(1.0)
            tap(details.findViewById(R.id.accountButtonUpdateDetails))
            waitFor { details.isFinishing }
            // A fresh page is opened, so the title it shows comes from the saved user, not from
            // the field's last state.
            details = openMyDetails() as FragmentActivity
            assertEquals(title, details.findViewById<PullUpView>(R.id.pullUpViewTitle).string)
        } while (++n < offered)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aSignedInUserJoinsShareFromTheAccountPageAndSeesTheMemberIdAndPoints() {
        asSignedInUser()
        val main = accountTab()
        tap(main.findViewById<View>(R.id.shareInView).findViewById(R.id.buttonShareIn))
        // The join sheet lives in the nav host's child fragment manager; single() fails if it did
        // not open or opened twice.
        val join = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<JoinShareBottomSheet>().single()
        val sheet = join.requireView()
        // no join before both consent boxes are ticked
        val submit = sheet.findViewById<View>(R.id.join_share_submit_button)
        assertFalse(submit.isEnabled)
        sheet.findViewById<CheckBox>(R.id.join_share_terms_conditions_checkbox).performClick()
        assertFalse(submit.isEnabled)
        sheet.findViewById<CheckBox>(R.id.join_share_privacy_policy_checkbox).performClick()
        // The submit button turns on only once both boxes are ticked, not after the first.
        assertTrue(submit.isEnabled)
        submit.performClick()
        // the member's points answer comes after the member's row shows; the points sheet reads it
        waitFor { main.findViewById<View>(R.id.linearLayoutShare).visibility == View.VISIBLE && main.text(R.id.textAvailablPoint).isNotEmpty() }
        // Joining stores a SHARE member id on the signed-in user.
        assertNotNull(UserHelper.getUser().shareMemberId)
        TestApp.shot(main, "account-share-member")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.linearLayoutShare).visibility)
        // Once a member, the page shows the member row and hides the join view.
        assertEquals(View.GONE, main.findViewById<View>(R.id.shareInView).visibility)
        tap(main.findViewById(R.id.buttonMyShareId))
        // The share information sheet opens in the same child fragment manager as the join sheet.
        val info = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<BottomSheetShareInformationFragment>().single()
        waitFor { info.requireView().findViewById<TextView>(R.id.textSharePoint).text.isNotEmpty() }
        assertTrue(info.requireView().findViewById<TextView>(R.id.textSharePoint).text.isNotEmpty())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aJoinShareThatFailsClosesTheSheetWithoutLeavingTheLoaderOnScreen() {
        asSignedInUser()
        val main = accountTab()
        tap(main.findViewById<View>(R.id.shareInView).findViewById(R.id.buttonShareIn))
        val join = main.navHostFragment.childFragmentManager.fragments.filterIsInstance<JoinShareBottomSheet>().single()
        val sheet = join.requireView()
        sheet.findViewById<CheckBox>(R.id.join_share_terms_conditions_checkbox).performClick()
        sheet.findViewById<CheckBox>(R.id.join_share_privacy_policy_checkbox).performClick()
        // The backend reads this property and fails calls to the opt-in path; clearing it in
        // finally keeps later tests' opt-in calls working even if the wait throws.
        System.setProperty("backend.fail", "/share/opt-in")
        try {
            sheet.findViewById<View>(R.id.join_share_submit_button).performClick()
            // Removal of the join sheet marks the end of the failed join.
            waitFor { !join.isAdded }
        } finally {
            System.clearProperty("backend.fail")
        }
        assertFalse(join.isAdded)
        // The loader shown for the join is gone after the failure.
        assertFalse(ProgressManager.INSTANCE.isShowing)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aGuestOpensTheWishlistFromTheAccountPage() {
        asGuest()
        val main = accountTab()
        // isShown holds only if the view and all its parents are visible.
        assertTrue(main.findViewById<View>(R.id.relativeLayoutGuestWishlist).isShown)
        tap(main.findViewById(R.id.relativeLayoutGuestWishlist))
        TestApp.idle(2.0)
        assertTrue("wishlist opened: ${main.shown}", main.shown is WishListFragment)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aGuestJoiningShareFromTheAccountPageIsSentToSignUpWithTheJoinFlag() {
        // No user is set up here, so the page is the guest one.
        installBrowser()
        val main = accountTab()
        val join = main.findViewById<View>(R.id.shareInView)
        assertEquals(View.VISIBLE, join.visibility)
        tap(join.findViewById(R.id.buttonShareIn))
        val page = shadowOf(main).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        // Both query parameters are compared as one pair, so a mismatch reports both values.
        assertEquals("sp" to "yes", page.getQueryParameter("routeTo") to page.getQueryParameter("optIn"))
        WebAuthProvider.resume(Intent()) // the person leaves the page
        TestApp.idle(1.0)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** The trash icon on the saved card that reads [card]: the text-less clickable on its row. */
    private fun trashOf(card: String): SemanticsNode {
        val row = node { it.text() == card }.boundsInRoot
        // The trash icon is the clickable node with no text whose vertical centre falls inside the
        // card row's bounds; single() fails if none or several match.
        return nodes().single { SemanticsActions.OnClick in it.config && it.text().isEmpty() && it.boundsInRoot.center.y in row.top..row.bottom }
    }

    /**
     * The backend's saved-card list, as raw response text.
     */
    private fun savedOnTheBackend() = backendCall("GET", "users/current/payment/checkout-com/credit-card/saved")

    @Test
    fun savedCardsAreListedAndOneIsDeletedAfterItsConfirmation() {
        asSignedInUser()
        // set-up: two cards the user saved while paying earlier
        System.getProperties()["backend.approveCards"] = java.util.function.Predicate<String> { true }
        try {
            // Creates a cart and takes the first code field of the response as the cart code; !!
            // fails if there is none.
            val cart = Regex("\"code\":\"([^\"]+)\"").find(backendCall("POST", "users/current/carts"))!!.groupValues[1]
            // Each token is saved with save=true and not as default, giving two stored cards.
            listOf("tok_visa_4242", "tok_visa_1881").forEach { backendCall("POST", "users/current/carts/$cart/payment/checkout-com/credit-card/token?token=$it&save=true&makeDefault=false") }
        } finally {
            System.getProperties().remove("backend.approveCards")
        }
        val main = accountTab()
        tap(row(main.findViewById(R.id.linearLayoutSettingsButtons), R.string.saved_cards).findViewById(R.id.layoutItem))
        val cards = TestApp.next(main) as AccountSavedCardsActivity
        TestApp.idle(2.0)
        TestApp.shot(cards, "saved-cards") // a first frame, as the screen draws one
        val first = app.getString(R.string.order_summary_payment_method_card_number, "4242")
        val second = app.getString(R.string.order_summary_payment_method_card_number, "1881")
        node { it.text() == second }
        // Both masked card numbers, built from the same string resource as the screen, are listed.
        assertTrue(texts().containsAll(listOf(first, second)))
        // the trash icon asks first; the sheet's delete removes the card
        tap(trashOf(first))
        assertTrue(texts().contains(app.getString(R.string.account_saved_cards_confirmation_title)))
        // After the trash tap the card is still on the backend: the tap only opens the
        // confirmation.
        assertTrue(savedOnTheBackend().contains("src_ok_visa_4242"))
        tap(app.getString(R.string.account_saved_cards_option_delete))
        // Waits until both the backend list and the screen have lost the first card.
        waitFor { !savedOnTheBackend().contains("src_ok_visa_4242") && texts().none { it == first } }
        assertFalse(savedOnTheBackend().contains("src_ok_visa_4242"))
        // The card-number texts, picked by their **** prefix, now show only the second card.
        assertEquals(listOf(second), texts().filter { it.startsWith("****") })
        // a card already deleted elsewhere (another device): the failure ends the progress and the list stays as it was
        backendCall("DELETE", "users/current/payment/checkout-com/credit-card/saved?instrumentId=src_ok_visa_1881")
        tap(trashOf(second))
        tap(app.getString(R.string.account_saved_cards_option_delete))
        TestApp.idle(2.0)
        // After the failed delete, the second card is still the only one listed.
        assertEquals(listOf(second), texts().filter { it.startsWith("****") })
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
        // Closes the saved-cards screen this test opened.
        cards.finish()
    }
}
