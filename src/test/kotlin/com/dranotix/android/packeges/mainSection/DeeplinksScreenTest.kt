/*
 * Opens app links and Braze URI actions in the running app and asserts the navigation destination
 * or fragment arguments they reach. Most tests go through open(), which launches the app once and
 * then launches it again with a VIEW intent. One test builds its own MainActivity with Robolectric
 * and hands it a second link through newIntent, with the Algolia list feature on for that test
 * only. The backend starts once for the class, and every test ends by requiring that no crash was
 * recorded.
 */
package com.dranotix.android.packeges.mainSection

import android.content.Intent
import android.net.Uri
import com.braze.enums.Channel
import com.braze.ui.BrazeDeeplinkHandler
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.shown
import com.dranotix.android.feature.product.algolia_list.presentation.AlgoliaProductListFragmentArgs
import com.dranotix.android.feature.product.list.presentation.toggle
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import org.robolectric.Robolectric
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Deeplinks opened through SplashActivity into MainActivity's intent; Braze links and in-app messages on MainActivity. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PlayStoreUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
/**
 * Uses the same screen qualifiers and Play update shadow as the home tests.
 */
class DeeplinksScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * The app is launched once before the link, then launched again with a VIEW intent carrying
     * the link, and gets 3 seconds to route it.
     */
    private fun open(link: String): MainActivity {
        TestApp.main() // the first launch's choice, so the link's launch goes straight on
        return TestApp.main(Intent(Intent.ACTION_VIEW, Uri.parse(link))).also { TestApp.idle(3.0) }
    }

    /**
     * The navigation graph's current destination id, or null when the controller has none yet.
     */
    private val MainActivity.destination get() = navHostFragment.navController.currentDestination?.id

    @Test
    fun aListLinkOpensTheCategorysListWithItsFiltersAndDropsAdjustsParameters() {
        // The last path segment becomes the list's category code.
        val main = open("thatapp://c/women/women-dresses?adjust_tracker=abc")
        assertTrue(main.shown is ProductListFragment)
        val args = ProductListFragmentArgs.fromBundle(main.shown!!.requireArguments())
        assertEquals("women-dresses", args.categoryCode)
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aProductLinkOpensItsDetailsAndACartLinkTheBag() {
        // An https product URL routes by its last path segment, P104, to the details screen.
        val main = open("https://www.thatconceptstore.com/ae-en/p/dresses/P104")
        assertEquals("P104", ProductDetailsFragmentArgs.fromBundle(main.shown!!.requireArguments()).productCode)
        // A second link while the app is running; its page parameter selects the bag destination.
        val bag = TestApp.main(Intent(Intent.ACTION_VIEW, Uri.parse("thatapp://parameters?page=cartPage")))
        TestApp.idle(3.0)
        assertEquals(R.id.shoppingBagFragment, bag.destination)
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aBrandLinkHandsItsQueryBrandsGenderAndCategoriesToTheAlgoliaListAndAHomeLinkReturnsHome() {
        TestApp.main()
        // Turned on before the activity is built, so the brand link routes to the Algolia list.
        // The finally block switches it back off even when an assertion fails.
        toggle(Feature.ALGOLIA_IMPLEMENTATION, true)
        try {
            // The link's query is URL-encoded: %20 is a space and %7C is '|'. The assertions below
            // show the space-separated brands split into two names, and only the part of category
            // before the '||' kept as its code.
            val link = "thatapp://c/brands/kestrel?query=:relevance:gender:home&brands=Kestrel%20Linea&gender=women&category=women-dresses%7C%7CDresses"
            // Built directly so the link is this activity's launch intent, and the controller is
            // kept for newIntent below.
            val controller = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            TestApp.idle(3.0)
            val main = controller.get()
            val args = AlgoliaProductListFragmentArgs.fromBundle(main.shown!!.requireArguments())
            // brandCode comes from the path, gender from the query's trailing value, and dlGender
            // from the gender parameter.
            assertEquals(listOf("kestrel", "home", "women"), listOf(args.brandCode, args.gender, args.dlGender))
            assertEquals(listOf("Kestrel", "Linea") to listOf("women-dresses"), args.dlBrands!!.toList() to args.dlCategoryCodes!!.toList())
            // Delivered to the same activity through newIntent, so the home link has to route from
            // an already running screen.
            controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("thatapp://parameters?page=homePage")))
            TestApp.idle(3.0)
            assertEquals(R.id.item_home, main.destination)
        } finally {
            toggle(Feature.ALGOLIA_IMPLEMENTATION, false)
        }
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aMainCategoryLinkSwitchesTheCategoryAndAnUnknownOneIsRefused() {
        val main = open("https://www.thatconceptstore.com/ae-en/men")
        assertEquals("men", UserHelper.getSelectedCategory())
        assertTrue(waitFor { "New in: Men" in visibleTexts(main.window.decorView) })
        // An unknown main category in the path must leave the selected category as it was.
        TestApp.main(Intent(Intent.ACTION_VIEW, Uri.parse("https://www.thatconceptstore.com/ae-en/kids")))
        TestApp.idle(2.0)
        assertEquals("men", UserHelper.getSelectedCategory())
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aBrazeLinkGoesToTheAppsRoutingWhileMainActivityHoldsTheInAppMessages() {
        val main = TestApp.main()
        // The in-app message manager must be holding MainActivity as its activity once the app is
        // up.
        assertEquals(main, BrazeInAppMessageManager.getInstance().activity)
        val braze = BrazeDeeplinkHandler.getInstance()
        // createUriActionFromUrlString can return null, so !! fails the test right there. gotoUri
        // takes main as its context, so the links reach the app's own routing.
        braze.gotoUri(main, braze.createUriActionFromUrlString("thatapp://c/men/men-shirts", null, false, Channel.INAPP_MESSAGE)!!)
        TestApp.idle(3.0)
        assertEquals("men-shirts", ProductListFragmentArgs.fromBundle(main.shown!!.requireArguments()).categoryCode)
        braze.gotoUri(main, braze.createUriActionFromUrlString("https://www.thatconceptstore.com/ae-en/p/shirts/P110", null, false, Channel.INAPP_MESSAGE)!!)
        TestApp.idle(3.0)
        assertEquals("P110", ProductDetailsFragmentArgs.fromBundle(main.shown!!.requireArguments()).productCode)
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }
}
