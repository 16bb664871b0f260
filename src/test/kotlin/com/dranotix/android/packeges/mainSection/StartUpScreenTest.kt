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

/** P5 (and P7) as the app runs them at start: the signed-in user's details, cart, wishlist and booking count, or a guest's cart and wishlist; P4 the token's renewal at start, O6 the account page's survey. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class StartUpScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private val configs = UserHelper.remoteConfigs

    @After
    fun signOut() {
        UserHelper.remoteConfigs = configs
        UserHelper.logout()
    }

    private fun MainActivity.accountTab() = apply {
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
    }

    @Test
    fun aReturningUserGetsTheirDetailsAndBookingCountAtStart() {
        signInThroughTheApp()
        UserHelper.clear() // a new start: only the stored credentials remain
        ZenotiHelper.bookingCount = ""
        val main = TestApp.main()
        assertEquals("test.user@example.com", UserHelper.getUser().uid)
        assertTrue(ZenotiHelper.bookingCount.isNotEmpty())
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        assertEquals(main.getString(R.string.account_booking_count_text, ZenotiHelper.bookingCount), main.findViewById<TextView>(R.id.textViewBookings).text.toString())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aGuestGetsCartAndWishlistOnlyAndAppCheckIsInstalled() {
        ZenotiHelper.bookingCount = ""
        TestApp.main()
        assertFalse(UserHelper.isLoggedIn())
        assertTrue(WishlistHelper.guid.isNotEmpty())
        assertEquals("", ZenotiHelper.bookingCount)
        assertTrue(FirebaseAppCheck.getInstance().providerFactory is PlayIntegrityAppCheckProviderFactory)
    }

    @Test
    fun atStartAnExpiredTokenIsRenewedForTheUserAndARefusedRenewalSignsThemOut() {
        signInThroughTheApp()
        val before = bearer()
        UserHelper.clear() // a new start: only the stored credentials remain, their access token expired
        expire(storedCredentials().refreshToken)
        val renewed = TestApp.main()
        assertTrue(waitFor { UserHelper.isLoggedIn() })
        renewed.accountTab()
        assertEquals("test.user@example.com", renewed.findViewById<TextView>(R.id.textViewUserEmail).text.toString())
        assertNotEquals(before, bearer())
        // the sign-in service no longer renews it; the first start's last requests may still store their credentials over these
        var tries = 0
        do { expire("rt_revoked"); TestApp.idle(1.0) } while (runCatching { storedCredentials() }.isSuccess && ++tries < 20)
        val refused = TestApp.main()
        assertTrue(waitFor { !UserHelper.isLoggedIn() })
        refused.accountTab()
        assertEquals(View.GONE, refused.findViewById<View>(R.id.buttonViewSignOut).visibility)
        assertEquals(View.VISIBLE, refused.findViewById<View>(R.id.button_login).visibility)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theAccountPagesFeedbackRowShowsOnlyWithSurveysOnAndHandsQualtricsTheSignedInUser() {
        signInThroughTheApp()
        val main = TestApp.main()
        fun feedback() = main.findViewById<LinearLayout>(R.id.linearLayoutSupportButtons).children.firstOrNull { main.getString(R.string.give_us_feedback) in texts(it) }
        UserHelper.remoteConfigs = configs.copy(enableQualtrics = false)
        main.accountTab()
        assertNull(feedback())
        UserHelper.remoteConfigs = configs.copy(enableQualtrics = true) // the remote switch on
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_home
        TestApp.idle(1.0)
        main.accountTab()
        val properties = Qualtrics.instance().properties
        properties.setString("Logged in Status", null)
        feedback()!!.findViewById<View>(R.id.layoutItem).performClick()
        assertEquals("TRUE", properties.getString("Logged in Status"))
        assertEquals(UserHelper.getUser().firstName, properties.getString("First Name"))
        assertEquals("test.user@example.com", properties.getString("Email"))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}
