/*
 * Runs the app shell from SplashActivity into MainActivity's toolbar, bottom navigation, category
 * menu, bag button and maintenance screen. Each test sets remote configuration values, Play update
 * availability or feature toggles, and tearDown puts them back. The shared helpers below the class
 * are internal, and the other screen tests import them. waitFor advances app time while drawing
 * frames with frame(). tap and clickText send a click to the nearest clickable view or semantics
 * node. allViews, composeNodes and visibleTexts walk the view and semantics trees. PlayUpdates
 * replaces the Play update factory.
 */
package com.dranotix.android.packeges.mainSection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.children
import androidx.core.view.isVisible
import com.dranotix.android.feature.maintenance.presentation.ui.MaintenanceFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.legacy.data.helpers.SharedPreferencesUtil
import com.dranotix.android.packeges.splash.SplashActivity
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.testBackend
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.common_presentation.views.ViewBagButton
import com.dranotix.android.feature.product.list.presentation.toggle
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.packeges.account.AccountFragment
import com.dranotix.android.packeges.brand.BrandsFragment
import com.dranotix.android.packeges.category.CategoriesFragment
import com.dranotix.android.packeges.home.presentation.HomeFragment
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.splashMedia.SplashMediaActivity
import com.dranotix.android.packeges.wishlist.WishListFragment
import com.dranotix.android.shown
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.dranotix.android.RemoteConfigValues
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.QualtricsHandler
import com.dranotix.android.feature.product.details.tap as tapText
import com.dranotix.android.feature.product.details.node
import com.dranotix.android.feature.product.details.text
import com.dranotix.android.legacy.analytics.tealium.TealiumHelper
import com.qualtrics.digital.Qualtrics
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The app shell as a user runs it, from SplashActivity through MainActivity's own views; the remote configuration it applies, cart abandonment. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PlayUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
/**
 * Lists PlayUpdates as a shadow, so every AppUpdateManagerFactory.create in the instrumented
 * package returns its fake.
 */
class ShellScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * JUnit builds a new instance for each test, so this holds the configuration as it was before
     * that test, and tearDown restores it.
     */
    private val configs = UserHelper.remoteConfigs

    @After
    fun tearDown() {
        PlayUpdates.available = null
        UserHelper.isForceUpdate = false
        RemoteConfigValues.values = null
        UserHelper.remoteConfigs = configs
        TealiumHelper.destroy()
        toggle(Feature.UPDATED_TOOLBAR_ICONS, false)
    }

    private fun MainActivity.tab(id: Int) {
        // Setting selectedItemId runs the same selection listener a user's tap on the tab would.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        TestApp.idle(2.0)
    }

    private fun noCrash() = assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())

    @Test
    fun theFirstLaunchAsksForTheCategoryAndTheNextLaunchGoesStraightToTheHomeTab() {
        // Starting with a category button means the first-launch choice screen picks Men.
        val first = TestApp.start(category = R.id.buttonShopMen)
        // single() fails unless the choice screen opened exactly once.
        val choice = first.filterIsInstance<SplashMediaActivity>().single()
        assertTrue(visibleTexts(choice.window.decorView).containsAll(listOf("Welcome", "Choose women, men or lifestyle to start shopping.")))
        val main = first.last() as MainActivity
        assertEquals("men", UserHelper.getSelectedCategory())
        assertEquals("Men", main.findViewById<TextView>(R.id.tv_category).text.toString())
        assertTrue(waitFor { "New in: Men" in visibleTexts(main.window.decorView) })
        val next = TestApp.start()
        // The saved category skips the choice screen, so only the splash and MainActivity start.
        assertEquals(listOf("SplashActivity", "MainActivity"), next.map { it.javaClass.simpleName })
        noCrash()
    }

    @Test
    fun aForcedUpdateKeepsTheUserOnTheSplashAndADeclinedOptionalOneIsNotOfferedAgain() {
        // A version code for the fake to report as available; each start creates a new fake with
        // it.
        PlayUpdates.available = 500
        RemoteConfigValues.values = mapOf("android_force_update" to "true")
        // A forced update stops the start at the splash, so only one activity opens.
        assertEquals(1, TestApp.start().size)
        // last is the fake from the latest start, so this reads that start's update flow.
        assertTrue(PlayUpdates.last!!.isImmediateFlowVisible)
        RemoteConfigValues.values = mapOf("android_force_update" to "false")
        val offered = TestApp.start()
        assertEquals(1, offered.size)
        assertTrue(PlayUpdates.last!!.isConfirmationDialogVisible)
        // The user declines the flexible update: Play answers the splash's request 86 with RESULT_CANCELED.
        val splash = offered.single()
        // onActivityResult is called through reflection because the test cannot call it directly.
        splash.javaClass.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(splash, 86, Activity.RESULT_CANCELED, null)
        TestApp.idle(1.0)
        // Declining records the offered version code, 500, as the last one available.
        assertEquals(500, SharedPreferencesUtil.getLastAvailableVersionCode())
        assertEquals("SplashMediaActivity", TestApp.next(splash)?.javaClass?.simpleName)
        // The same version is not offered again.
        assertTrue(TestApp.start().last() is MainActivity)
        noCrash()
    }

    @Test
    fun theRemoteConfigurationTurnsOnTheLifestyleCategoryAndTealiumAndTheKeysStandInAddsNoKey() {
        RemoteConfigValues.values = mapOf(
            "android_production_remote_configs" to """{"enableLifestyle": true, "auth0ClientId": "from-the-remote"}""",
            "android_tealium_is_enabled" to "true",
        )
        val main = TestApp.main()
        assertTrue(TealiumHelper.tealium != null)
        assertEquals("", UserHelper.remoteConfigs.auth0ClientId) // the keys, written last, hold none
        main.findViewById<View>(R.id.view_category).performClick()
        TestApp.idle(1.0)
        // With lifestyle enabled the menu lists three categories; without it the menu test below
        // sees two.
        assertEquals(listOf("Shop Women", "Shop Men", "Shop Lifestyle"), visibleTexts(main.findViewById(R.id.ll_categories)))
        noCrash()
    }

    @Test
    fun withSurveysOnInTheRemoteConfigurationTheBagButtonHandsQualtricsTheCartForCartAbandonment() {
        RemoteConfigValues.values = mapOf("android_production_remote_configs" to """{"enableQualtrics": true}""")
        EventUniversalHandler.setCart(null) // what an earlier test's app left in memory, as the survey's once-a-run flag
        // The flag is a private static field, so it is set through reflection with a null
        // receiver.
        QualtricsHandler::class.java.getDeclaredField("cartAbandonmentShown").apply { isAccessible = true }.set(null, false)
        // Cleared first, so the wait below cannot pass on a value left by an earlier run.
        val properties = Qualtrics.instance().properties.apply { setString("Basket/cart size", null) }
        val main = TestApp.main()
        tapText("Red Midi Dress")
        tapText("ADD TO BAG")
        main.onBackPressedDispatcher.onBackPressed() // the home page updates its bag button; the keys give a cart age of 0 days
        // Polls until the cart size handed to the survey is 1.
        assertTrue(waitFor { properties.getString("Basket/cart size") == "1" })
        CartHelper.clear() // the guest's bag stays with this test
        noCrash()
    }

    @Test
    fun theTabsOpenTheirScreensWithTheirToolbarsReselectPopsToTheRootAndBackReturnsHome() {
        val main = TestApp.main()
        assertTrue(main.shown is HomeFragment)
        node { it.text() == "Red Midi Dress" }
        // On the home page the home toolbar group shows and the back arrow does not.
        assertTrue(main.findViewById<View>(R.id.group_homepage).isVisible && !main.findViewById<View>(R.id.iv_back).isShown)
        // Each tab's screen, and the toolbar it asks for: the main toolbar with the category, or its own title.
        for ((tab, screen) in listOf(R.id.item_categories to CategoriesFragment::class.java, R.id.item_brands to BrandsFragment::class.java,
            R.id.item_wishlist to WishListFragment::class.java, R.id.item_account to AccountFragment::class.java)) {
            main.tab(tab)
            assertEquals(screen, main.shown?.javaClass)
            // The search icon shows only on the categories and brands tabs.
            assertEquals(tab in listOf(R.id.item_categories, R.id.item_brands), main.findViewById<View>(R.id.iv_search).isShown)
            if (tab == R.id.item_wishlist) assertEquals("Wishlist", main.findViewById<TextView>(R.id.tv_title).text.toString())
        }
        // Back from the last tab, account, must return to the home tab.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        assertTrue(main.shown is HomeFragment)
        // A product on the home page, then the home tab again: back to the home page.
        tapText("Red Midi Dress")
        TestApp.idle(1.0)
        assertTrue(main.shown is ProductDetailsFragment)
        // The product details screen hides the main toolbar.
        assertFalse(main.findViewById<View>(R.id.toolbar).isShown)
        // Reselecting the home tab from the details screen must pop back to the home page.
        main.tab(R.id.item_home)
        assertTrue(main.shown is HomeFragment)
        noCrash()
    }

    @Test
    fun theToolbarMenuSwitchesTheMainCategoryAndTheHomePageFollows() {
        val main = TestApp.main()
        main.findViewById<View>(R.id.view_category).performClick()
        TestApp.idle(1.0)
        val items = main.findViewById<ViewGroup>(R.id.ll_categories)
        // Without the lifestyle setting the menu lists two categories.
        assertEquals(listOf("Shop Women", "Shop Men"), visibleTexts(items))
        // The tap goes to the nearest ancestor that has a click listener, as a touch on the label
        // would.
        tap(allViews(items).filterIsInstance<TextView>().first { it.text.toString() == "Shop Men" })
        assertTrue(waitFor { visibleTexts(main.window.decorView).let { "New in: Men" in it && "New in: Women" !in it } })
        assertEquals("men", UserHelper.getSelectedCategory())
        assertEquals("Men", main.findViewById<TextView>(R.id.tv_category).text.toString())
        // Choosing a category closes the menu.
        assertFalse(items.isShown)
        noCrash()
    }

    @Test
    fun closingTheToolbarMenuShowsTheBottomNavigationAsItSlidesBackIn() {
        val main = TestApp.main()
        val bar = main.findViewById<View>(R.id.bottom_navigation)
        main.findViewById<View>(R.id.view_category).performClick()
        // Opening the menu hides the bottom navigation.
        assertTrue(waitFor { !bar.isShown })
        // Kept so that the slide-in can be told apart from this hiding animation by identity.
        val hiding = bar.animation
        main.findViewById<View>(R.id.view_shadow).performClick()
        // the slide-in has started
        assertTrue(waitFor { bar.animation.let { it != null && it !== hiding } })
        // The bar has to be shown while it is still sliding in, not only after the animation ends.
        assertTrue(bar.isShown)
        // Then the animation must end with the bar still shown.
        assertTrue(waitFor { bar.animation == null && bar.isShown })
        TestApp.shot(main, "menu-closed-bottom-navigation")
        noCrash()
    }

    @Test
    fun switchingTheCategoryOnAnotherTabReloadsThatTabAndTheHomePage() {
        val main = TestApp.main()
        main.tab(R.id.item_brands)
        main.findViewById<View>(R.id.view_category).performClick()
        TestApp.idle(1.0)
        // The category is switched while the brands tab is open, and the brands tab gets 4 seconds
        // to reload.
        tap(allViews(main.findViewById(R.id.ll_categories)).filterIsInstance<TextView>().first { it.text.toString() == "Shop Men" })
        TestApp.idle(4.0)
        assertTrue(main.shown is BrandsFragment)
        assertEquals("Men", main.findViewById<TextView>(R.id.tv_category).text.toString())
        main.tab(R.id.item_home)
        // The home page was not shown during the switch, but it must show the new category once
        // reopened.
        assertTrue(waitFor { "New in: Men" in visibleTexts(main.window.decorView) })
        noCrash()
    }

    @Test
    fun aServiceDownForMaintenanceOpensTheMaintenanceScreenAndReturningRestartsTheApp() {
        val main = TestApp.main()
        // Requests to the backend are answered with a 503 while this property is set. The finally
        // block clears it, so only the brands request sees the outage.
        System.setProperty("backend.unavailable", "503")
        try {
            main.tab(R.id.item_brands)
            // The result is not checked here; the assertion after the finally block checks the
            // screen once the outage has ended.
            waitFor { main.shown is MaintenanceFragment } // the brands' request answered while the service is down
        } finally {
            System.clearProperty("backend.unavailable")
        }
        assertTrue(main.shown is MaintenanceFragment)
        assertTrue(waitFor { visibleTexts(main.window.decorView).any { "DOWN FOR MAINTENANCE" in it } })
        assertFalse(main.findViewById<View>(R.id.bottom_navigation).isShown)
        assertFalse(main.findViewById<View>(R.id.toolbar).isShown)
        // The user leaves the app and comes back: it starts again from the splash.
        TestApp.controllers[main]!!.pause().stop()
        TestApp.idle(1.0)
        TestApp.controllers[main]!!.restart().resume()
        TestApp.idle(2.0)
        // Coming back from maintenance must start SplashActivity.
        assertEquals(SplashActivity::class.java.name, shadowOf(main).nextStartedActivity?.component?.className)
        noCrash()
    }

    @Test
    fun longPressingTheVersionOpensNoToggleScreenInThisProductionBuildAndTheTabsFollowTheBundledToggles() {
        val main = TestApp.main()
        val menu = main.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The bundled toggles keep the original categories tab and leave out the revamped one.
        assertTrue(menu.findItem(R.id.item_categories) != null && menu.findItem(R.id.item_categories_revamp) == null)
        main.tab(R.id.item_account)
        val version = allViews(main.shown!!.requireView()).filterIsInstance<TextView>().first { it.text.startsWith("©") }
        // The long click must be handled, yet the account screen must stay shown afterwards.
        assertTrue(version.performLongClick())
        TestApp.idle(2.0)
        assertTrue(main.shown is AccountFragment)
        noCrash()
    }

    @Test
    fun theBagButtonShowsTheUpdatedIconOnlyWhenItsToggleIsOn() {
        /** Whether the bag button shows its old icon and its updated one. */
        fun MainActivity.icons() = findViewById<View>(R.id.toolbar).findViewById<ViewBagButton>(R.id.buttonBag).binding.let { it.androidView.isVisible to it.composeView.isVisible }
        val old = TestApp.main()
        assertTrue(waitFor { old.icons() == (true to false) })
        toggle(Feature.UPDATED_TOOLBAR_ICONS, true)
        // A new MainActivity is built after the toggle is set, because an existing shell does not
        // pick the change up.
        val updated = Robolectric.buildActivity(MainActivity::class.java).setup().get() // the shell reads the toggle as it starts
        assertTrue("${updated.icons()}", waitFor { updated.icons() == (false to true) })
        noCrash()
    }

    @Test
    fun theBagBadgeCountsTheAddsAfterEveryTabAndAProductListWereVisited() {
        testBackend() // an earlier test's calls answer first: a late one would give its bag back
        CartHelper.clear() // no bag left from an earlier test
        val main = TestApp.main()
        // Every tab is opened once, ending on home, before anything is added.
        listOf(R.id.item_categories, R.id.item_brands, R.id.item_wishlist, R.id.item_account, R.id.item_home).forEach { main.tab(it) }
        assertTrue(waitFor { "New in: Women" in visibleTexts(main.window.decorView) })
        clickText(main.window.decorView, "New in: Women") // a product list
        TestApp.idle(3.0)
        main.onBackPressedDispatcher.onBackPressed()
        // Two products are added, each from its details screen, with back to home after each; the
        // badge must then read 2.
        listOf("Red Midi Dress", "Kestrel Maxi Dress").forEach { name ->
            TestApp.idle(2.0)
            tapText(name)
            tapText("ADD TO BAG")
            main.onBackPressedDispatcher.onBackPressed()
        }
        // The badge view inside the toolbar's bag button.
        val count = main.findViewById<View>(R.id.toolbar).findViewById<ViewBagButton>(R.id.buttonBag).binding.textCount
        assertTrue("badge: ${count.isShown} ${count.text}", waitFor { count.isShown && count.text.toString() == "2" })
        CartHelper.clear()
        noCrash()
    }

    @Test
    fun theContactButtonsOnTheAccountPageMailAndCallSupport() {
        val main = TestApp.main()
        main.tab(R.id.item_account)
        val contact = main.findViewById<View>(R.id.accountContactUsView)
        // Tapping the support mail address starts a VIEW intent with a mailto URI for it.
        allViews(contact).filterIsInstance<TextView>().first { it.text.toString() == "support@example.com" }.performClick()
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "mailto:support@example.com", mail.action to mail.dataString)
        allViews(contact).filterIsInstance<TextView>().first { it.text.toString() == "800000000" }.performClick()
        // The number is shown without spaces, but the dialled tel URI carries it grouped with
        // spaces.
        assertEquals(Uri.parse("tel:800 000 000"), shadowOf(main).nextStartedActivity.data)
        noCrash()
    }
}

/** Lets the app's time pass until [done] holds, at most [seconds]; answers whether it holds. */
internal fun waitFor(seconds: Double = 30.0, done: () -> Boolean): Boolean {
    // Each pass checks done, advances half a second of app time and draws a frame. The default of
    // 30 seconds allows at most 60 passes, and seconds = 1.0 allows 2. done is called once more at
    // the end, so a condition met on the last pass still counts. done runs many times, which lets
    // callers put a step such as scrolling inside it.
    var left = seconds
    while (!done() && left > 0) { TestApp.idle(0.5); left -= 0.5; frame() }
    return done()
}

/** Draws the shown activities' windows, as a screen does each frame (Compose content waits for a drawn frame). */
internal fun frame() = TestApp.controllers.keys.map { it.window.decorView }.filter { it.isShown }.forEach { decor ->
    decor.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)))
}

/** A tap on [view]: the nearest view that takes clicks gets it, as a touch would. */
internal fun tap(view: View) {
    // Climbs parents until one has click listeners. The cast stops at the window root, which is
    // not a View, and the !! then throws if no view on the way could take the click.
    var v: View? = view
    while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
    v!!.performClick()
}

/** The Play Store's update service as the library's own fake: no update, or [available] (a version code) when set. */
@Implements(AppUpdateManagerFactory::class)
class PlayUpdates {
    companion object {
        var available: Int? = null
        var last: FakeAppUpdateManager? = null

        @Implementation @JvmStatic
        fun create(context: Context): AppUpdateManager =
            FakeAppUpdateManager(context).also { fake -> available?.let { fake.setUpdateAvailable(it) }; last = fake }
    }
}

/**
 * Pre-order and lazy, so callers that stop at their first match do not walk the rest of the tree.
 */
internal fun allViews(view: View): Sequence<View> =
    sequenceOf(view) + ((view as? ViewGroup)?.children?.flatMap { allViews(it) } ?: emptySequence())

/**
 * Pre-order over a node and everything below it.
 */
private fun SemanticsNode.all(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }

/** The Compose nodes of the shown Compose views under [root]. */
internal fun composeNodes(root: View): Sequence<SemanticsNode> =
    allViews(root).filter { it.isShown }.filterIsInstance<ViewRootForTest>().flatMap { it.semanticsOwner.unmergedRootSemanticsNode.all() }

/** The texts the user sees under [root]: shown TextViews and Compose texts. */
internal fun visibleTexts(root: View): List<String> =
    allViews(root).filter { it.isShown }.filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }.toList() +
        composeNodes(root).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }.toList()

/** Taps the Compose element showing [text] (its nearest clickable node). */
internal fun clickText(root: View, text: String) {
    // first throws when no node shows the text, so clickText fails at once on a missing text
    // instead of tapping something else.
    var node: SemanticsNode? = composeNodes(root).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
    while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
    // The climb can reach the root with no clickable node, in which case the !! throws.
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
}
