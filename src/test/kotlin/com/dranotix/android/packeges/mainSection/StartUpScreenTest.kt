/*
 * Drives the app through cold starts under Robolectric against a shared test backend and checks
 * what each start loads, sends and shows. A test builds MainActivity with TestApp.main, advances
 * time with TestApp.idle, and polls with waitFor until asynchronous work lands. It then reads the
 * backend's log of received requests through received, counting only those numbered after a mark
 * taken earlier, so calls from earlier tests don't count. The @After hook tears down Tealium, puts
 * back the remote configs and logs out, so each test starts as a guest with the configs it began
 * with.
 */
package com.dranotix.android.packeges.mainSection

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import com.dranotix.android.legacy.data.user.bearer
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.static_page.texts
import com.qualtrics.digital.Qualtrics
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.feature.product.details.tap as tapText
import com.dranotix.android.common.product.domain.use_cases.GetAlgonomyRcsUseCase
import com.dranotix.android.common_presentation.di.common.CommonModule
import com.dranotix.android.legacy.data.user.hostedSignIn
import com.dranotix.android.legacy.data.user.installBrowser
import com.google.gson.Gson
import com.dranotix.android.testBackend
import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.dranotix.android.legacy.data.helpers.SharedPreferencesManager
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsRepositoryImpl
import com.dranotix.android.legacy.data.not_legacy_but_need_here.configs.ConfigsStorageImpl
import com.tealium.collectdispatcher.CollectDispatcher
import java.net.URL
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app loads at start: the signed-in user's details, cart, wishlist and booking count, or a guest's cart and wishlist; the token's renewal at start and the headers the stand-in receives, Tealium, recommendation tracking, the error log, the account page's survey. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class StartUpScreenTest {
    /**
     * The backend must already answer when the first activity is built, so it starts once for the
     * whole class rather than per test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Captured when the test instance is created, before the test body runs; tests that set
     * UserHelper.remoteConfigs to a copy(...) of it rely on signOut to put this value back.
     */
    private val configs = UserHelper.remoteConfigs

    /**
     * JUnit runs this after every test, whether it passed or failed.
     */
    @After
    fun signOut() {
        TealiumHelper.destroy()
        UserHelper.remoteConfigs = configs
        UserHelper.logout()
    }

    /** Signs in from the account tab's button, answering the hosted page as the person does; answers the stand-in's last request number before. */
    private fun signInOnTheAccountTab(main: MainActivity): Int {
        // The login button may hold its clickable row in a child with id layoutItem; the child is
        // clicked when present, otherwise the button itself.
        main.findViewById<View>(R.id.button_login).let { it.findViewById<View>(R.id.layoutItem) ?: it }.performClick()
        TestApp.idle(1.0)
        // The click starts the hosted login, which launches an activity carrying the authorize URI
        // as an extra; the shadow's next started activity is where it is read.
        val page = shadowOf(main).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI").toString()
        // Taken before the sign-in completes; callers treat requests numbered below it as the
        // guest's and later ones as the user's.
        val before = received().last().n
        // hostedSignIn returns the redirect URI for the filled-in page, and resuming
        // WebAuthProvider with it finishes the login as a return from the browser would.
        WebAuthProvider.resume(Intent().setData(Uri.parse(hostedSignIn(page, "test.user@example.com", "Passw0rd!"))))
        // The sign-in is complete only once the account tab shows the user's email, so the helper
        // waits for that before returning.
        assertTrue(waitFor { main.findViewById<TextView>(R.id.textViewUserEmail).text.toString() == "test.user@example.com" })
        return before
    }

    /**
     * Returns the same activity, so it chains after TestApp.main(); the two seconds of idling let
     * the account page build.
     */
    private fun MainActivity.accountTab() = apply {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
    }

    @Test
    fun aReturningUserGetsTheirDetailsAndBookingCountAtStart() {
        signInThroughTheApp()
        UserHelper.clear() // a new start: only the stored credentials remain
        // Emptied so that the non-empty check below can only pass if the start fetched a booking
        // count.
        ZenotiHelper.bookingCount = ""
        val main = TestApp.main()
        assertEquals("test.user@example.com", UserHelper.getUser().uid)
        assertTrue(ZenotiHelper.bookingCount.isNotEmpty())
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        // The booking label must be the formatted string for the count the start loaded, not some
        // other text.
        assertEquals(main.getString(R.string.account_booking_count_text, ZenotiHelper.bookingCount), main.findViewById<TextView>(R.id.textViewBookings).text.toString())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aGuestGetsCartAndWishlistOnlyAndAppCheckIsInstalled() {
        // Emptied so that the equality below shows a guest start left the booking count unloaded.
        ZenotiHelper.bookingCount = ""
        TestApp.main()
        assertFalse(UserHelper.isLoggedIn())
        // A non-empty guid shows that the guest start still set up a wishlist.
        assertTrue(WishlistHelper.guid.isNotEmpty())
        assertEquals("", ZenotiHelper.bookingCount)
        assertTrue(FirebaseAppCheck.getInstance().providerFactory is PlayIntegrityAppCheckProviderFactory)
    }

    @Test
    fun atStartAnExpiredTokenIsRenewedForTheUserAndARefusedRenewalSignsThemOut() {
        signInThroughTheApp()
        testBackend() // the sign-in's own calls answered and their credentials stored before these expire
        // Kept to compare with the bearer after renewal; an unchanged value would mean no new
        // token was obtained.
        val before = bearer()
        UserHelper.clear() // a new start: only the stored credentials remain, their access token expired
        // expire is given the stored refresh token, so the next start finds only an expired access
        // token and must renew it.
        expire(storedCredentials().refreshToken)
        val renewed = TestApp.main()
        // Renewal runs asynchronously after the start, so the test waits for the logged-in state.
        assertTrue(waitFor { UserHelper.isLoggedIn() })
        renewed.accountTab()
        assertEquals("test.user@example.com", renewed.findViewById<TextView>(R.id.textViewUserEmail).text.toString())
        assertNotEquals(before, bearer())
        // the sign-in service no longer renews it; the first start's last requests may still store their credentials over these
        var tries = 0
        // Each round expires the credentials with "rt_revoked" and idles a second. The loop stops
        // as soon as reading the stored credentials fails, or after 20 rounds if it never does.
        do { expire("rt_revoked"); TestApp.idle(1.0) } while (runCatching { storedCredentials() }.isSuccess && ++tries < 20)
        val refused = TestApp.main()
        // With the renewal refused, the start must end signed out.
        assertTrue(waitFor { !UserHelper.isLoggedIn() })
        refused.accountTab()
        // Signed out, the account page hides sign-out and shows the login button.
        assertEquals(View.GONE, refused.findViewById<View>(R.id.buttonViewSignOut).visibility)
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.button_login).visibility)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theAccountPagesFeedbackRowShowsOnlyWithSurveysOnAndHandsQualtricsTheSignedInUser() {
        signInThroughTheApp()
        val main = TestApp.main()
        // Looked up again on each call because the account page rebuilds its rows. It returns the
        // first support row whose texts include the feedback label, or null if there is none.
        fun feedback() = main.findViewById<LinearLayout>(R.id.linearLayoutSupportButtons).children.firstOrNull { main.getString(R.string.give_us_feedback) in texts(it) }
        UserHelper.remoteConfigs = configs.copy(enableQualtrics = false)
        main.accountTab()
        assertNull(feedback())
        UserHelper.remoteConfigs = configs.copy(enableQualtrics = true) // the remote switch on
        // Leaving for home and coming back makes the account page build again with surveys
        // switched on.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_home
        TestApp.idle(1.0)
        main.accountTab()
        val properties = Qualtrics.instance().properties
        // Cleared first, so the "TRUE" checked below can only come from the click.
        properties.setString("Logged in Status", null)
        feedback()!!.findViewById<View>(R.id.layoutItem).performClick()
        assertEquals("TRUE", properties.getString("Logged in Status"))
        assertEquals(UserHelper.getUser().firstName, properties.getString("First Name"))
        assertEquals("test.user@example.com", properties.getString("Email"))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun afterSignInOnTheAccountTabRequestsToCommerceSpaAndRecommendationsCarryTheAppIdLanguageAndBearer() {
        // The hosted login needs a browser to open.
        installBrowser()
        testBackend() // the earlier tests' calls answered first
        // Earlier requests are excluded from every check that follows.
        val start = received().last().n
        val main = TestApp.main().accountTab()
        val signIn = signInOnTheAccountTab(main)
        // the guest's requests before: the app's id and language, no token
        received(start).filter { it.n < signIn && it.path.startsWith("/rest/v2/") }.also { assertTrue(it.isNotEmpty()) }.forEach {
            // The request path is the assertion message, so a failure names the offending request.
            assertEquals(it.path, listOf("Android_479", "en-US,en;q=0.5", null), listOf(it.headers["x-app-id"], it.headers["accept-language"], it.headers["authorization"]))
        }
        // the next start (the user's details, cart, wishlist, booking count) and a product's page with its recommendations
        val mark = received().last().n
        TestApp.main()
        tapText("Red Midi Dress")
        // The commerce, recommendations and Zenoti prefixes; the wait needs at least one request
        // to each.
        val paths = listOf("/rest/v2/", "/rrserver/api/", "/zenoti/")
        assertTrue(waitFor { paths.all { p -> received(mark).any { it.path.startsWith(p) } } })
        val token = bearer()
        received(mark).filter { r -> paths.any { r.path.startsWith(it) } }.forEach {
            assertEquals(it.path, token, it.headers["authorization"])
            // Zenoti calls must carry the bearer but are exempt from the app id and language
            // check.
            if (!it.path.startsWith("/zenoti/")) assertEquals(it.path, "Android_479" to "en-US,en;q=0.5", it.headers["x-app-id"] to it.headers["accept-language"])
        }
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theHomePageAnAddToBagAndASearchReachTheRecommendationsWithTheDevicesSession() {
        // The recommendation calls counted below are only those whose sessionId equals this device
        // id.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-recs-screen")
        val mark = received().last().n
        // A "?" is prefixed to the raw query so Uri can parse its parameters.
        fun recs() = received(mark).filter { it.path == "/rrserver/api/rrPlatform/recsForPlacements" }.map { Uri.parse("?" + it.query) }.filter { it.getQueryParameter("sessionId") == "device-recs-screen" }
        // The rcs parameter travels base64url-encoded and is decoded here for comparison.
        fun rcs(call: Uri) = String(java.util.Base64.getUrlDecoder().decode(call.getQueryParameter("rcs")))
        val main = TestApp.main()
        // the home page's recommendation carousel
        assertTrue(waitFor { recs().isNotEmpty() })
        val home = recs().first()
        assertTrue(home.getQueryParameter("placements")!!.startsWith("|"))
        // Built over the same application, so GetAlgonomyRcsUseCase reads the rcs value the app
        // stored.
        val stored = CommonModule.provideSharedPreferencesRepository(RuntimeEnvironment.getApplication())
        fun kept() = String(java.util.Base64.getUrlDecoder().decode(GetAlgonomyRcsUseCase(stored)()))
        assertTrue(waitFor { kept() == "device-recs-screen:0:0" }) // the rcs the service answered, kept
        tapText("Red Midi Dress")
        tapText("ADD TO BAG")
        assertTrue(waitFor { recs().any { it.getQueryParameter("atcid") != null } })
        // Exactly one add-to-cart recommendation call is allowed; single fails on none or on
        // duplicates.
        val added = recs().single { it.getQueryParameter("atcid") != null }
        assertEquals(listOf("device-recs-screen", "add_to_cart_page"), listOf(added.getQueryParameter("sessionId"), added.getQueryParameter("placements")))
        assertEquals("device-recs-screen:0:0", rcs(added)) // the rcs the home page's call answered, sent back
        // a search from the toolbar's search screen
        assertTrue(waitFor { kept() == "device-recs-screen:0:1" })
        // Returns from the product page to the main screen, where the toolbar's search icon is.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        main.findViewById<View>(R.id.iv_search).performClick()
        TestApp.idle(1.0)
        // The search screen is the activity the click started.
        val search = TestApp.next(main)!!
        search.findViewById<android.widget.EditText>(R.id.editTextSearch).setText("shirt")
        TestApp.idle(2.0)
        // The Enter key submits the typed term.
        search.findViewById<android.widget.EditText>(R.id.editTextSearch).dispatchKeyEvent(android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_ENTER))
        assertTrue(waitFor { recs().any { it.getQueryParameter("searchTerm") == "shirt" } })
        val searched = recs().single { it.getQueryParameter("searchTerm") == "shirt" }
        assertEquals(listOf("device-recs-screen", "search_page", "device-recs-screen:0:1"), listOf(searched.getQueryParameter("sessionId"), searched.getQueryParameter("placements"), rcs(searched)))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun withTealiumOnTheAccountPagesViewAndTheSignInThereReachTealium() {
        // what RemoteConfigs does when the remote configuration turns Tealium on
        ConfigsRepositoryImpl(ConfigsStorageImpl(SharedPreferencesManager)).tealiumIsEnabled = true
        // Initialised after the flag is stored.
        TealiumHelper.init()
        installBrowser()
        val main = TestApp.main().accountTab()
        // The collect dispatcher's dispatched list holds each payload sent, so events are checked
        // there without reading the network.
        val collect = TealiumHelper.tealium!!.modules.getModule(CollectDispatcher::class.java)!!
        assertTrue(waitFor { collect.dispatched.any { it.payload["screen_title"] == "more_view" && it.payload["page_name"] == "Women_Account_Page" } })
        signInOnTheAccountTab(main)
        assertTrue(waitFor { collect.dispatched.any { it.payload["tealium_event"] == "user_login" } })
        // Exactly one login event must be sent; single fails on a duplicate.
        val login = collect.dispatched.single { it.payload["tealium_event"] == "user_login" }
        assertEquals("test.user@example.com", login.payload["customer_maf_id"])
        assertEquals(UserHelper.getUser().customerId, login.payload["customer_id"])
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aSignedInUsersFailingRequestPostsALogEntry() {
        signInThroughTheApp()
        UserHelper.remoteConfigs = configs.copy(adjustAppToken = "token-from-the-production-keys") // what the production keys give
        val main = TestApp.main()
        val mark = received().last().n
        // While this property is set the backend fails requests to /products/search, which gives
        // the 500 checked below. The finally block clears it so later tests get normal answers
        // even if the wait fails.
        System.setProperty("backend.fail", "/products/search")
        try {
            // Opening the brands tab triggers the product search that fails.
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_brands
            assertTrue(waitFor { received(mark).any { it.path.endsWith("/log-entry") } })
        } finally {
            System.clearProperty("backend.fail")
        }
        // The first log-entry request's JSON body is read as a map.
        val entry = Gson().fromJson(received(mark).first { it.path.endsWith("/log-entry") }.body, Map::class.java)
        // The payload must start with the method and the full failing URL under the backend's base
        // URL.
        assertTrue(entry["payload"].toString(), entry["payload"].toString().startsWith("Request: method=GET, url=" + System.getProperty("backend.url") + "/rest/v2/that/products/search?"))
        assertEquals("500", entry["statusCode"])
        assertEquals("test.user@example.com", entry["uid"])
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}

/** A request the backend stand-in received (its GET /_received, readable from any sandbox). */
internal class Received(val n: Int, val method: String, val path: String, val query: String, val headers: Map<String, String>, val body: String)

/** The requests the stand-in received after number [after]. */
internal fun received(after: Int = 0): List<Received> =
    Gson().fromJson(URL(System.getProperty("backend.url") + "/_received").readText(), Array<Received>::class.java).filter { it.n > after }
