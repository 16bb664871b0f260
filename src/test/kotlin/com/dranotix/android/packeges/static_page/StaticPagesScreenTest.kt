/*
 * Opens the account tab's support rows, checking the URL each page loads, a page's action bar and
 * the privacy page's token. accountTab waits for the support rows to show. open finds a row by its
 * label, taps it through tap, reads the web view's last loaded URL from its Robolectric shadow,
 * then finishes the page. tap and texts are file-level helpers that walk the view tree, and texts
 * is also imported by the search screen test.
 */
package com.dranotix.android.packeges.static_page

import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.webkit.WebView
import android.widget.LinearLayout
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The support pages as a user opens them: the account tab's support rows open their pages in StaticPagesActivity's web view. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class StaticPagesScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Signing out after each test keeps the privacy test's signed-in user from reaching the other
     * tests.
     */
    @After
    fun signOut() = UserHelper.logout()

    /** The account tab of a started app. */
    private fun accountTab(): MainActivity = TestApp.main().also {
        // Setting selectedItemId switches tabs as a tap would.
        it.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        assertTrue(waitFor { it.findViewById<LinearLayout>(R.id.linearLayoutSupportButtons)?.isShown == true })
    }

    /** Taps the support row [row] and answers the URL the page's web view loads. */
    private fun open(main: MainActivity, row: Int): String {
        val rows = main.findViewById<LinearLayout>(R.id.linearLayoutSupportButtons)
        // single() fails when no row, or more than one row, shows the label.
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.single { main.getString(row) in texts(it) })
        val page = TestApp.next(main) as StaticPagesActivity
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // The URL is null until the web view starts its first load.
        assertTrue(waitFor { web.lastLoadedUrl != null })
        // finish() closes the page, so the next open starts from the account tab again.
        return web.lastLoadedUrl.also { page.finish() }
    }

    @Test
    fun faqTermsAndAboutOpenTheirPages() {
        val main = accountTab()
        assertEquals("https://www.store.example/en-ae/contact-and-faq", open(main, R.string.account_faqs))
        assertTrue(open(main, R.string.account_terms_conditions).startsWith("https://www.store.example/en-ae/"))
        assertTrue(open(main, R.string.account_about_that_concept_store).startsWith("https://www.store.example/en-ae/"))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** A page shows its title on its action bar, whose back button closes it. */
    @Test
    fun aPageShowsItsTitleAndItsBackButtonClosesIt() {
        val main = accountTab()
        val rows = main.findViewById<LinearLayout>(R.id.linearLayoutSupportButtons)
        tap((0 until rows.childCount).map { rows.getChildAt(it) }.single { main.getString(R.string.account_faqs) in texts(it) })
        val page = TestApp.next(main) as StaticPagesActivity
        val bar = page.supportActionBar!!
        assertTrue(bar.isShowing)
        assertEquals("Faq's", bar.customView.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertTrue(texts(page.window.decorView).toString(), "Faq's" in texts(page.window.decorView))
        bar.customView.findViewById<View>(R.id.imageViewBack).performClick()
        // The back button finishes the activity, so isFinishing is true right after the click.
        assertTrue(page.isFinishing)
    }

    @Test
    fun privacyCentreCarriesATemporaryTokenOnlyForASignedInUser() {
        // A guest's privacy URL has no access-token parameter at all.
        assertEquals(null, Uri.parse(open(accountTab(), R.string.account_privacy_policy)).getQueryParameter("access-token"))
        signInThroughTheApp()
        val signedIn = Uri.parse(open(accountTab(), R.string.account_privacy_policy))
        assertEquals("privacy-center.example", signedIn.host)
        // Only the token's at_ prefix is checked, not its value.
        assertTrue(signedIn.getQueryParameter("access-token").orEmpty().startsWith("at_"))
    }
}

/** Taps the first view under [v] (itself included) that listens for clicks. */
fun tap(v: View) {
    // Searches depth-first, children in order. It returns the view itself if it has a click
    // listener, otherwise the first match in its subtree; a view that is not a group and has no
    // listener gives null.
    fun find(x: View): View? = if (x.hasOnClickListeners()) x else (x as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
    // The !! fails if nothing under v listens for clicks. performClick must also return true,
    // meaning a listener ran.
    assertTrue("something to tap in $v", find(v)!!.performClick())
}

/** The texts shown under [v]. */
fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString()).filter { it.isNotBlank() && v.isShown }
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}
