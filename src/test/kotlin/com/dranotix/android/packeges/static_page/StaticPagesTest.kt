package com.dranotix.android.packeges.static_page

import android.net.Uri
import android.webkit.WebView
import com.dranotix.android.R
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.appServices
import com.dranotix.android.legacy.data.user.idleUntil
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.dranotix.android.navigation.static_pages.StaticPageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** M1: each static page opens its URL in StaticPagesActivity's web view; M2: the privacy centre opens with a temporary token for a signed-in user. */
@RunWith(RobolectricTestRunner::class)
class StaticPagesTest {
    @After
    fun signOut() = UserHelper.logout()

    private fun page(type: StaticPageType): String {
        val host = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        StaticPagesActivity.start(host, type)
        val activity = Robolectric.buildActivity(StaticPagesActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val web = activity.findViewById<WebView>(R.id.webView)
        idleUntil { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun faqTermsAndAboutOpenTheirPages() {
        appServices()
        assertEquals("https://www.store.example/en-ae/contact-and-faq", page(StaticPageType.FAQ))
        assertTrue(page(StaticPageType.TERMS_AND_CONDITIONS).startsWith("https://www.store.example/en-ae/"))
        assertTrue(page(StaticPageType.ABOUT_THAT).startsWith("https://www.store.example/en-ae/"))
    }

    @Test
    fun privacyCentreCarriesATemporaryTokenOnlyForASignedInUser() {
        appServices()
        val guest = Uri.parse(page(StaticPageType.PRIVACY_POLICY))
        assertEquals(null, guest.getQueryParameter("access-token"))
        signInThroughTheApp()
        val signedIn = Uri.parse(page(StaticPageType.PRIVACY_POLICY))
        assertEquals("privacy-center.example", signedIn.host)
        assertTrue(signedIn.getQueryParameter("access-token").orEmpty().startsWith("at_"))
    }
}
