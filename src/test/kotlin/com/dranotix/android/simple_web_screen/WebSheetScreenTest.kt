package com.dranotix.android.simple_web_screen

import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.backendCart
import com.dranotix.android.checkout.collectInStore
import com.dranotix.android.checkout.item
import com.dranotix.android.checkout.openBag
import com.dranotix.android.checkout.root
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.texts
import com.dranotix.android.feature.product.details.nodes
import com.dranotix.android.feature.product.details.tap
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.backendCall
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment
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

/** The in-app web sheet as checkout's instalments info icon opens it. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class WebSheetScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private lateinit var main: MainActivity
    /**
     * JUnit makes a new instance for each test, so this holds the configs as they were before the
     * test's copy; tearDown puts them back so later tests do not inherit enableTabby.
     */
    private val configs = UserHelper.remoteConfigs

    @After
    fun tearDown() {
        main.finish()
        TestApp.idle(1.0)
        UserHelper.logout()
        UserHelper.remoteConfigs = configs
        // Checked last, after the activity is finished and idled, so a crash raised during that
        // teardown also fails the test.
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun theInstalmentsInfoIconOpensTheWebSheetWithItsTitleAndPage() {
        // Set before the activity is created.
        UserHelper.remoteConfigs = configs.copy(enableTabby = true)
        main = TestApp.main()
        asSignedInUser()
        // A signed-in user's bag, collected in a store and billed to an address, as checkout leaves it.
        collectInStore("P101_red_M")
        backendCall("POST", "users/current/carts/${backendCart().code}/addresses/payment",
            """{"firstName":"Test","lastName":"User","line1":"1 Marina Walk","town":"Dubai","country":{"isocode":"AE"}}""")
        main.openBag().root.findViewById<View>(R.id.shopping_bag_checkout_button).performClick()
        val page = main.sheet<ShippingAndPaymentMethodFragment>()
        // Polls until the list has rows; the `?: 0` covers the view or its adapter not being there
        // yet.
        assertTrue(waitFor { (page.root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)?.adapter?.itemCount ?: 0) > 0 })
        val methods = page.root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)
        (0 until methods.adapter!!.itemCount).map { methods.item(it) }
            .first { page.getString(R.string.card_pay_in_installments) in it.texts() }.findViewById<View>(R.id.container_payment_method).performClick()
        // Read from the backend after setup, so it is the amount both provider URLs must carry.
        val total = backendCart().totalPrice!!
        // Each provider's info icon opens the sheet with its own title and page.
        val tabby = open(main.getString(R.string.installments_tabby_title) + " info button")
        assertTrue(tabby.root.texts().toString(), "Pay In Instalments With Tabby" in tabby.root.texts())
        val tabbyPage = Uri.parse(tabby.url())
        // Compares only the page, without its query string, whose parameters are checked
        // separately.
        assertEquals("https://checkout.tabby.ai/promos/product-page/installments/en/", tabbyPage.toString().substringBefore('?'))
        // Commas are dropped before parsing, e.g. "1,234.50" becomes 1234.5, and the 0.001
        // tolerance absorbs floating-point differences.
        assertEquals(total.value, tabbyPage.getQueryParameter("price")!!.replace(",", "").toDouble(), 0.001)
        assertEquals(total.currencyIso, tabbyPage.getQueryParameter("currency"))
        tabby.dismiss()
        val tamara = open(main.getString(R.string.installments_tamara_title) + " info button")
        assertTrue(tamara.root.texts().toString(), "Pay In Instalments With Tamara" in tamara.root.texts())
        val tamaraPage = Uri.parse(tamara.url())
        assertEquals("https://cdn.tamara.co/widget-v2/tamara-widget.html", tamaraPage.toString().substringBefore('?'))
        // Tamara's page carries the total as "amount"; its currency is not checked here.
        assertEquals(total.value, tamaraPage.getQueryParameter("amount")!!.replace(",", "").toDouble(), 0.001)
    }

    /** Taps the instalments info icon described as [description]; answers the web sheet it opens. */
    private fun open(description: String): MafWebViewBottomSheetFragment {
        // A lambda, so each call rescans the current nodes; `contains` also matches a longer
        // content description that includes this text.
        val icon = { nodes().firstOrNull { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true } }
        // The description becomes the failure message, naming the icon that never appeared.
        assertTrue(description, waitFor { icon() != null })
        tap(icon()!!)
        return main.sheet()
    }

    /**
     * Robolectric's WebView shadow records the URL last passed to loadUrl; no page is actually
     * fetched.
     */
    private fun MafWebViewBottomSheetFragment.url(): String = shadowOf(root.findViewById<WebView>(R.id.webView)).lastLoadedUrl
}
