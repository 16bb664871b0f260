package com.dranotix.android.packeges.mainSection

import android.widget.TextView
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

/** P5 (and P7) as the app runs them at start: the signed-in user's details, cart, wishlist and booking count, or a guest's cart and wishlist. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class StartUpScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @After
    fun signOut() = UserHelper.logout()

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
}
