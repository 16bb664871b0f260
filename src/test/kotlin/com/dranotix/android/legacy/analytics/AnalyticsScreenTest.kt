/*
 * Records what the app hands Firebase, Facebook and Adjust through Robolectric shadows that append
 * to one shared synchronized list, and reads Braze calls off a Mockito mock put into
 * BrazeRepository. Each test sets UserHelper.remoteConfigs before it starts the app with
 * TestApp.main, drives the screens, then filters the list by SDK name with events. The list is
 * cleared before each test, and afterwards the configs are restored and the user is logged out, so
 * calls from other tests never count. One test follows a cash-on-delivery, click-and-collect order
 * to its confirmation; the other checks the gates off, then Adjust's start-up with a deep link.
 */
package com.dranotix.android.legacy.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.braze.Braze
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.collectInStore
import com.dranotix.android.checkout.waitFor as waitForIt
import com.dranotix.android.checkout.confirmation.ui.ConfirmationBottomSheetFragment
import com.dranotix.android.checkout.item
import com.dranotix.android.checkout.openBag
import com.dranotix.android.checkout.root
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.texts
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.tap
import com.dranotix.android.feature.product.details.texts as composeTexts
import com.dranotix.android.shown
import com.dranotix.android.legacy.analytics.entities.enums.AdjustEvents
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.packeges.mainSection.received
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.ShippingAndPaymentMethodFragment
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import java.math.BigDecimal
import java.util.Currency
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.mockito.Mockito

/** What the app hands the served SDKs (sdk, event, what came with it), taken at their entry points: none of them sends (the shadows are set for every test in robolectric.properties: one more sandbox would load the native keys library twice). */
private val sdk = java.util.Collections.synchronizedList(mutableListOf<Triple<String, String?, Any?>>())
/**
 * Holds the list's lock while filtering, because iterating a Collections.synchronizedList needs
 * the caller to hold its monitor. The result is a copy, so calls added later do not change it.
 */
private fun events(of: String) = synchronized(sdk) { sdk.filter { it.first == of } }

/**
 * The logged Bundle is kept as the third element so that the tests can read the GA4 items back.
 * Turning collection on or off is stored under the name "collection" with its boolean.
 */
@Implements(FirebaseAnalytics::class)
class FirebaseCalls {
    @Implementation fun logEvent(name: String, params: Bundle?) { sdk += Triple("firebase", name, params) }
    @Implementation fun setAnalyticsCollectionEnabled(on: Boolean) { sdk += Triple("firebase", "collection", on) }
}

@Implements(AppEventsLogger::class)
class FacebookCalls {
    @Implementation fun logEvent(name: String, value: Double, params: Bundle?) { sdk += Triple("facebook", name, params) }
    /**
     * A purchase is stored under the name "purchase" with only its amount; the currency and params
     * are dropped, so the tests can only see that a purchase reached Facebook.
     */
    @Implementation fun logPurchase(amount: BigDecimal, currency: Currency, params: Bundle?) { sdk += Triple("facebook", "purchase", amount) }
}

@Implements(Adjust::class)
class AdjustCalls {
    companion object {
        @Implementation @JvmStatic fun onCreate(config: com.adjust.sdk.AdjustConfig) { sdk += Triple("adjust", "onCreate", config) }
        /**
         * The event token serves as the name, so the tests match it against AdjustEvents'
         * adjustName. The partner parameters are kept to be read later as a Map<String, String>.
         */
        @Implementation @JvmStatic fun trackEvent(event: AdjustEvent) { sdk += Triple("adjust", event.eventToken, event.partnerParameters) }
        @Implementation @JvmStatic fun appWillOpenUrl(uri: Uri, context: Context) { sdk += Triple("adjust", "appWillOpenUrl", uri) }
        @Implementation @JvmStatic fun onResume() { sdk += Triple("adjust", "onResume", null) }
        /**
         * Shadowed so that pausing reaches no real SDK, but nothing is recorded, so pauses never
         * show up in events("adjust").
         */
        @Implementation @JvmStatic fun onPause() {}
    }
}

/** The legacy fan-out and the GA4 e-commerce events from add to bag to the purchase, and the purchase's recommendation event. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PlayStoreUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
class AnalyticsScreenTest {
    companion object {
        /**
         * The backend starts once for the class, before any test's app makes requests to it.
         */
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Read when the instance is built (JUnit builds one per test), so it is the configuration as
     * the test found it; tearDown puts it back.
     */
    private val configs = UserHelper.remoteConfigs
    /**
     * All four SDK gates are on and there is an Adjust token, so every tracker in the fan-out is
     * set up when the app starts.
     */
    private val gatesOn = configs.copy(enableAdjust = true, enableFacebook = true, enableFirebaseAnalytics = true, enableAppboy = true, adjustAppToken = "token-from-the-production-keys")

    /** Braze's class is one Robolectric cannot instrument: the app's Braze is a mock that notes its calls. */
    private val braze = Mockito.mock(Braze::class.java).also { BrazeRepository.braze = it }
    /**
     * Keeps only calls whose method name starts with "log". logPurchase becomes "purchase", and
     * any other log call becomes its first argument, the event name. So "purchase" means Braze's
     * purchase call, while "that_purchase" is a custom event.
     */
    private fun brazed() = Mockito.mockingDetails(braze).invocations.filter { it.method.name.startsWith("log") }
        .map { if (it.method.name == "logPurchase") "purchase" else it.arguments[0] }

    /** What earlier tests' apps handed the SDKs is not this test's. */
    @Before
    fun clear() = sdk.clear()

    /**
     * UserHelper's configs and sign-in are global, so leaving them would change what the next
     * test's app starts with.
     */
    @After
    fun tearDown() {
        UserHelper.remoteConfigs = configs
        UserHelper.logout()
    }

    private fun List<Triple<String, String?, Any?>>.names() = map { it.second }

    @Test
    fun theOrderConfirmationSendsThePurchaseToEachSdkAndTheRecommendations() {
        UserHelper.remoteConfigs = gatesOn
        // The gates are set before the app starts, so the SDK set-up at start reads them.
        val main = TestApp.main()
        asSignedInUser()
        // The dress goes in the bag from its page.
        tap("Red Midi Dress")
        tap("ADD TO BAG")
        // Waits for the page to show "IN BAG", so the item is in the cart before collection in
        // store is chosen.
        assertTrue(waitFor { "IN BAG" in composeTexts() })
        collectInStore()
        val bag = main.openBag().root
        // The click listener is only set once the bag's cart has loaded, so the wait polls until
        // the button has one.
        waitForIt { bag.findViewById<View>(R.id.shopping_bag_checkout_button).takeIf { it.hasOnClickListeners() } }.performClick() // set with the bag's cart, as it comes
        val page = main.sheet<ShippingAndPaymentMethodFragment>()
        // A missing list or adapter gives an empty list, so the wait below keeps polling until the
        // rows are bound.
        fun methods() = page.root.findViewById<RecyclerView>(R.id.recycle_select_payment_methods)?.let { m -> (0 until (m.adapter?.itemCount ?: 0)).map { m.item(it) } }.orEmpty()
        waitForIt { methods().firstOrNull { page.getString(R.string.pay_by_cash_on_delivery) in it.texts() } }.findViewById<View>(R.id.container_payment_method).performClick()
        TestApp.idle(3.0)
        // Marks the last request the backend received before checkout, so received(mark) only
        // looks at requests that came after it.
        val mark = received().last().n
        page.root.findViewById<View>(R.id.button_checkout).performClick()
        assertTrue(waitFor { main.navHostFragment.childFragmentManager.fragments.any { it is ConfirmationBottomSheetFragment } })
        val order = main.sheet<ConfirmationBottomSheetFragment>().root.findViewById<android.widget.TextView>(R.id.confirmation_order_number).text.toString()
        // Each query is prefixed with "?" so that Uri.parse reads it as a query string; the match
        // is the recommendation request for the purchase-complete placement.
        fun purchase() = received(mark).map { Uri.parse("?" + it.query) }.firstOrNull { it.getQueryParameter("placements") == "purchase_complete_page" }
        assertTrue(waitFor { purchase() != null && "purchase" in brazed() })
        // "q" is trimmed of '|', so "|1|" reads as "1"; together with "o" it must name the
        // confirmed order and one item.
        assertEquals(listOf(order, "1"), listOf(purchase()!!.getQueryParameter("o"), purchase()!!.getQueryParameter("q")?.trim('|')))
        // each GA4 e-commerce event on the way, from the page's add to the purchase, holds the dress as it went in the bag.
        val ga4 = listOf("add_to_cart", "view_cart", "begin_checkout", "add_shipping_info", "add_payment_info", "purchase")
            .associateWith { name -> events("firebase").last { it.second == name && (it.third as? Bundle)?.containsKey("items") == true }.third as Bundle }
        ga4.forEach { (name, event) ->
            val item = event.getParcelableArrayList<Bundle>("items")!!.single()
            // The event name is the assertion message, so a failure says which step lost the dress
            // or changed its price or quantity.
            assertEquals(name, listOf("P101_red_M", "Red Midi Dress", 1, 95.0), listOf(item.getString("item_id"), item.getString("item_name"), item.getInt("quantity"), item.getDouble("price")))
        }
        assertEquals(listOf("click and collect", "Dubai Mall", "COD", order), listOf(ga4.getValue("add_shipping_info").getString("shipping_tier"),
            ga4.getValue("add_shipping_info").getString("pickup_store"), ga4.getValue("add_payment_info").getString("payment_type"), ga4.getValue("purchase").getString("transaction_id")))
        assertTrue(events("facebook").names().toString(), "purchase" in events("facebook").names())
        assertTrue(brazed().toString(), "that_purchase" in brazed())
        @Suppress("UNCHECKED_CAST")
        val adjust = events("adjust").last { it.second == AdjustEvents.A_PURCHASE.adjustName }.third as Map<String, String>
        assertEquals(order, adjust["p_transactionid"])
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun withTheGatesOffNoSdkGetsTheScreensEventsAndWithAdjustOnTheStartSetsItUpAndPassesItTheLink() {
        // the gates off: opening a product reaches neither Firebase (collection turned off), Braze nor Adjust.
        UserHelper.remoteConfigs = configs.copy(enableAdjust = false, enableFirebaseAnalytics = false, enableAppboy = false)
        val main = TestApp.main()
        tap("Red Midi Dress")
        assertTrue(waitFor { main.shown is ProductDetailsFragment })
        assertTrue(events("firebase").toString(), Triple("firebase", "collection", false) in events("firebase"))
        // The legacy screen events carry p_screenname, so none may reach Firebase while its
        // collection is off.
        assertTrue(events("firebase").toString(), events("firebase").none { (it.third as? Bundle)?.containsKey("p_screenname") == true })
        // the GA4 tracker is not gated: the page still logs view_item, its items holding the dress.
        assertTrue(events("firebase").names().toString(), waitFor { (events("firebase").lastOrNull { it.second == "view_item" }?.third as? Bundle)?.getParcelableArrayList<Bundle>("items")?.any { it.getString("item_name") == "Red Midi Dress" } == true })
        assertTrue(brazed().toString(), brazed().isEmpty())
        assertTrue(events("adjust").toString(), events("adjust").isEmpty())
        // with Adjust on, the start sets it up with the production token and a thatapp link reaches it.
        UserHelper.remoteConfigs = configs.copy(enableAdjust = true, adjustAppToken = "token-from-the-production-keys")
        val link = Uri.parse("thatapp://c/women/women-dresses?adjust_tracker=abc")
        // The app is started again with a VIEW intent for the link, this time with Adjust's gate
        // on.
        TestApp.main(Intent(Intent.ACTION_VIEW, link))
        assertTrue(events("adjust").toString(), waitFor { Triple("adjust", "appWillOpenUrl", link) in events("adjust") })
        // Uses the first onCreate recorded, which comes from the start with Adjust on, since the
        // earlier start recorded no Adjust calls.
        val config = events("adjust").first { it.second == "onCreate" }.third as com.adjust.sdk.AdjustConfig
        assertEquals(listOf("token-from-the-production-keys", com.adjust.sdk.AdjustConfig.ENVIRONMENT_PRODUCTION),
            listOf("appToken", "environment").map { org.robolectric.util.ReflectionHelpers.getField<String>(config, it) })
        assertTrue(events("adjust").toString(), "onResume" in events("adjust").names())
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }
}
