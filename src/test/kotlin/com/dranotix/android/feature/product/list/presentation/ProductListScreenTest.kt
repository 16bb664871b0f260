/*
 * Drives the product list screens through a running MainActivity under Robolectric and checks what
 * the user reads, taking text from classic views and from Compose semantics nodes alike. Each test
 * gets an activity from TestApp and reaches a list through bottom navigation, a category row, a
 * navigation destination, a deep link or a broadcast. It then polls with until or waitFor, which
 * let the app's time pass, before asserting. The file-level helpers work together: windows finds
 * the root of every shown window, seen flattens their texts, waitFor draws and polls until texts
 * appear, and click fires a Compose node's click action. Every test ends by asserting
 * TestApp.crashes is empty.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dranotix.android.feature.product.list.presentation

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.checkout.backendCart
import com.dranotix.android.checkout.root
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.shopping_bag_presentation.ui.GoToBagBottomSheet
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.common_presentation.bottomsheets.checkout.SizeBottomSheetFragment
import com.dranotix.android.packeges.product_list.ui.ProductListFragment as LegacyProductListFragment
import com.dranotix.android.packeges.product_list.ui.adapter.ProductAdapter
import com.dranotix.android.packeges.product_detail.fragments.BottomSheetNotifyMeForGuestFragment
import com.dranotix.android.packeges.static_page.texts
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.library.feature_toggles.data.DataStoreProvider
import com.dranotix.android.library.feature_toggles.data.FeatureTogglesRepositoryImpl
import com.dranotix.android.library.feature_toggles.domain.SwitchFeatureToggleUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.packeges.mainSection.allViews
import com.dranotix.android.packeges.mainSection.clickText
import com.dranotix.android.packeges.mainSection.tap
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.visibleTexts
import com.dranotix.android.packeges.mainSection.waitFor as until
import com.dranotix.android.common_presentation.views.ArtButtonView
import com.dranotix.android.packeges.static_page.tap as tapInside
import com.dranotix.android.shown
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The backend product list as the user reaches it, counts, sorts, filters and quick-filters it and opens a product; the legacy list's quick add to bag through the size sheet and the go-to-bag prompt; the list opened from outside. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class ProductListScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @Test
    fun aCategorysListShowsItsProductsAsTilesAndATileOpensTheProduct() {
        val main = TestApp.main()
        // Row 0 of the old categories tab is expected to be a leaf whose list holds the four
        // dresses checked below.
        openOldCategory(main, 0)
        assertTrue("${main.shown}", until { main.shown is ProductListFragment })
        val dresses = listOf("Red Midi Dress", "Linea Wrap Dress", "Kestrel Maxi Dress", "Northwind Shirt Dress")
        // waitFor returns everything seen once all four names show, and filtering to the four
        // keeps their screen order, so the check covers order as well as presence.
        assertEquals(dresses, waitFor(*dresses.toTypedArray()).filter { it in dresses })
        // click fails with "is not shown" unless some Compose node's whole text is this name.
        click("Northwind Shirt Dress")
        assertTrue("${main.shown}", until { main.shown is ProductDetailsFragment })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /**
     * The nine products the women's list may show, which matches the "9 items" count; products()
     * uses this list to sift product names out of every other text on screen.
     */
    private val women = listOf("Red Midi Dress", "Linea Wrap Dress", "Kestrel Maxi Dress", "Northwind Shirt Dress", "Beige Slip Dress",
        "White Ballet Flat", "Kestrel Ankle Boot", "Northwind Loafer", "Sable & Co Sandal")

    /** The products the list shows, in order. */
    private fun products() = seen().filter { it in women }.distinct()

    /** Taps the view of the sheet shown that reads [text], once it shows. */
    private fun tapText(text: String) {
        // Searches every window, not just the activity's, because the text lives in a sheet's own
        // window; only a shown TextView whose whole text equals text matches.
        fun view() = windows().flatMap { allViews(it).toList() }.firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        // Polls before tapping so the sheet has time to open; on failure the message lists
        // everything seen.
        assertTrue("'$text' not shown: ${seen()}", until { view() != null })
        // Looks the view up again after the wait, so the tap goes to the view present at that
        // moment.
        tap(view()!!)
    }

    /** Taps the sheet's results button once the sheet's own query has answered (it is enabled then, reading [label] if given). */
    private fun showResults(label: String? = null) {
        // Takes the last shown button in window order when more than one window has a results
        // button.
        fun button() = windows().mapNotNull { it.findViewById<ArtButtonView>(R.id.buttonShowResults) }.lastOrNull { it.isShown }
        // Waits for the enabled state and, when label is given, for that text too; for example,
        // showResults("View Products(3)") waits until the sheet's count for one brand reads 3.
        assertTrue(seen().toString(), until { button()?.isEnable == true && (label == null || label in seen()) })
        tapInside(button()!!)
    }

    /** Lets the app's time pass until the list shows [first] as its first products. */
    private fun listStartsWith(vararg first: String) = assertTrue(products().toString(), until { products().take(first.size) == first.toList() })

    @Test
    fun aCategorysListCountsItsProductsSortsFiltersAndQuickFiltersThem() {
        val main = TestApp.main()
        // clickText searches only the activity's decor view, so the entry must first be seen
        // there.
        waitFor("New in: Women")
        clickText(main.window.decorView, "New in: Women")
        waitFor("9 items", "Sort", "Dresses", "Shoes")
        // In the default order the four dresses come first.
        listStartsWith("Red Midi Dress", "Linea Wrap Dress", "Kestrel Maxi Dress", "Northwind Shirt Dress")
        click("Sort")
        tapText("Price (high to low)")
        showResults()
        // After sorting by price from high to low, the first four are two dresses, then a boot and
        // a sandal.
        listStartsWith("Linea Wrap Dress", "Kestrel Maxi Dress", "Kestrel Ankle Boot", "Sable & Co Sandal")
        assertTrue("Price (high to low)" in seen())
        // The filter button is found by its prefix because its full text need not be just
        // "Filter".
        click(seen().first { it.startsWith("Filter") })
        tapText("Brand")
        tapText("Sable & Co")
        showResults("View Products(3)")
        waitFor("3 items")
        // The whole list is compared, not a prefix: all three products show, and equality checks
        // their order too.
        assertTrue(products().toString(), until { products() == listOf("Sable & Co Sandal", "Beige Slip Dress", "Red Midi Dress") })
        // The same brand is tapped a second time to clear it, so the count goes back to 9 and the
        // high-to-low order returns.
        click(seen().first { it.startsWith("Filter") })
        tapText("Brand")
        tapText("Sable & Co")
        showResults("View Products(9)")
        waitFor("9 items")
        listStartsWith("Linea Wrap Dress", "Kestrel Maxi Dress", "Kestrel Ankle Boot", "Sable & Co Sandal")
        // The Dresses quick filter keeps the sort in place: five dresses, still from high to low
        // price.
        click("Dresses")
        waitFor("5 items")
        listStartsWith("Linea Wrap Dress", "Kestrel Maxi Dress", "Beige Slip Dress", "Northwind Shirt Dress")
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** The legacy list at its navigation destination, opened with the bundle its fragment reads; answers its grid. */
    private fun openLegacyList(main: MainActivity, category: String): RecyclerView {
        // Navigates on the host's controller directly, with the category as the query and the
        // category page type that the legacy fragment reads from its bundle.
        main.navHostFragment.navController.navigate(R.id.legacy_product_list_fragment, bundleOf(
            Enums.ProductListBundle.PLP_QUERY.bundleKey to category,
            Enums.ProductListBundle.PLP_PAGE_TYPE.bundleKey to Enums.ProductListPageType.FROM_CATEGORY_PAGE))
        assertTrue("${main.shown}", until { main.shown is LegacyProductListFragment })
        // Returns the fragment's own grid, so tile lookups search only the list's children.
        return main.shown!!.requireView().findViewById(R.id.recyclerViewProducts)
    }

    /** The grid's tile that names [product], once it shows. */
    private fun RecyclerView.tile(product: String): View {
        // Only the children the RecyclerView has bound right now are searched, so a product off
        // screen is never found; a child matches when product is among texts(child).
        fun find() = (0 until childCount).map { getChildAt(it) }.firstOrNull { product in texts(it) }
        assertTrue(seen().toString(), until { find() != null })
        return find()!!
    }

    /** Quick-adds [product] in [size] through the tile's button and the size sheet; answers the go-to-bag prompt. */
    private fun MainActivity.quickAdd(list: RecyclerView, product: String, size: String): GoToBagBottomSheet {
        // performClick on the tile's add-to-bag button opens the size sheet without a touch event.
        list.tile(product).findViewById<View>(R.id.productAddToBagButton).performClick()
        // The size sheet's root is kept so that the done button is looked up only inside this
        // sheet.
        val sizes = sheet<SizeBottomSheetFragment>().root
        tapText(size)
        // tapText returns right after the size is tapped, so the tap on done waits until the sheet
        // has enabled it.
        assertTrue(until { sizes.findViewById<View>(R.id.size_done_button).isEnabled })
        tapInside(sizes.findViewById(R.id.size_done_button))
        // The type argument of sheet is inferred from the return type, GoToBagBottomSheet.
        return sheet()
    }

    @Test
    fun theLegacyListQuickAddsTwoProductsThroughTheSizeSheetAndThePromptOpensTheBagWithBoth() {
        // The guest session is set before the activity is created.
        asGuest()
        val main = TestApp.main()
        val list = openLegacyList(main, "women-dresses")
        waitFor("Red Midi Dress", "Linea Wrap Dress")
        val prompt = main.quickAdd(list, "Red Midi Dress", "M").root
        // Compares against the string resource, so the check follows whatever text that resource
        // holds.
        assertEquals(main.getString(R.string.go_to_bag_subtitle), prompt.findViewById<TextView>(R.id.text_got_to_bag_subtitle).text.toString())
        // Continue shopping closes the prompt, so the list can take the second quick add.
        tapInside(prompt.findViewById(R.id.button_got_to_bag_continue_shopping))
        // a tap on a sold-out size leaves the available one the sheet picked (its stock shown)
        list.tile("Linea Wrap Dress").findViewById<View>(R.id.productAddToBagButton).performClick()
        val sizes = main.sheet<SizeBottomSheetFragment>().root
        assertTrue(texts(sizes).toString(), until { "Only 2 left" in texts(sizes) })
        tapText("XS")
        // No wait here: right after the tap on sold-out XS, the earlier pick with its stock line
        // and the enabled done button must still be in place.
        assertTrue(texts(sizes).toString(), "Only 2 left" in texts(sizes) && sizes.findViewById<View>(R.id.size_done_button).isEnabled)
        tapText("L")
        // Picking L replaces the pick, so the wait is for the stock line to go away.
        assertTrue(texts(sizes).toString(), until { "Only 2 left" !in texts(sizes) })
        tapInside(sizes.findViewById(R.id.size_done_button))
        // The go-to-bag button on the new prompt opens the bag sheet.
        tapInside(main.sheet<GoToBagBottomSheet>().root.findViewById(R.id.button_got_to_bag))
        val bag = main.sheet<ShoppingBagFragment>()
        // A bag row's text ends with the product name, so this counts one row per product; 2 means
        // both are in.
        assertTrue(texts(bag.root).toString(), until { texts(bag.root).count { it.endsWith("Red Midi Dress") || it.endsWith("Linea Wrap Dress") } == 2 })
        // The backend cart must hold both codes, with the picked sizes M and L, in any order.
        assertEquals(setOf("P101_red_M", "P102_black_L"), backendCart().productEntries.map { it.product.code }.toSet())
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun theLegacyListsSizeSheetOfASoldOutProductOffersNotifyMeAndItOpensTheGuestsNotifySheet() {
        asGuest()
        val main = TestApp.main()
        val list = openLegacyList(main, "lifestyle-bags")
        list.tile("Green Tote Bag").findViewById<View>(R.id.productAddToBagButton).performClick()
        val done = main.sheet<SizeBottomSheetFragment>().root.findViewById<TextView>(R.id.size_done_button)
        // For this product the done button's text turns into the notify-me string.
        assertTrue(until { done.text.toString() == main.getString(R.string.notify_me) })
        TestApp.idle(1.0) // the sheet's window laid out, as its first frame is
        TestApp.shot(main.sheet<SizeBottomSheetFragment>().root, "legacy-size-sheet-notify-me")
        // The button is still enabled, so a guest can tap it to reach the notify sheet.
        assertTrue(done.isEnabled)
        tapInside(done)
        // The result is unused; looking up the guest notify sheet is the check on its own.
        main.sheet<BottomSheetNotifyMeForGuestFragment>()
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun theLegacyListPutsItsCategoryPagesPromoBannerBetweenTheRowsAndTheBannerOpensItsProduct() {
        val main = TestApp.main()
        val list = openLegacyList(main, "lifestyle-bags")
        // A banner is recognised by its view holder's type, not by any text.
        fun banner() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { list.getChildViewHolder(it) is ProductAdapter.FullRowPromoBannerViewHolder }
        assertTrue(seen().toString(), until { banner() != null })
        // the page's full-row banner at item 2: a row of its own after the first two tiles
        val order = listOf(list.tile("Green Tote Bag"), list.tile("Northwind Crossbody Bag"), banner()!!, list.tile("Sable & Co Weekender")).map { list.getChildAdapterPosition(it) }
        // The four adapter positions must be consecutive, for example 0, 1, 2, 3: two tiles, the
        // banner, then the next tile.
        assertEquals((order[0]..order[0] + 3).toList(), order)
        tap(banner()!!)
        assertTrue("${main.shown}", until { main.shown is ProductDetailsFragment })
        // The banner's product name must show on the details screen.
        waitFor("Linea Backpack")
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aListDeeplinkAndTheUpdateBroadcastOpenTheListOfTheirCategoryAndQuery() {
        // An activity is started once without an intent; the deep link intent then goes to a
        // second main() call.
        TestApp.main()
        val main = TestApp.main(Intent(Intent.ACTION_VIEW, Uri.parse("thatapp://c/men/men-shirts")))
        assertTrue("${main.shown}", until { main.shown is ProductListFragment })
        waitFor("Shirts", "Black Oxford Shirt", "Kestrel Linen Shirt")
        // setPackage keeps the broadcast inside the app; it carries a search query and a page type
        // under the same keys as the list bundle.
        main.sendBroadcast(Intent(MafBroadCastReceiver.UPDATE_PLP_IF_NEEDED.code).setPackage(main.packageName)
            .putExtra(Enums.ProductListBundle.PLP_QUERY.bundleKey, "ballet")
            .putExtra(Enums.ProductListBundle.PLP_PAGE_TYPE.bundleKey, Enums.ProductListPageType.FROM_SEARCH_PAGE))
        waitFor("White Ballet Flat")
        main.sendBroadcast(Intent(MafBroadCastReceiver.UPDATE_PLP_IF_NEEDED.code).setPackage(main.packageName)
            .putExtra(Enums.ProductListBundle.PLP_QUERY.bundleKey, "qwxyz")
            .putExtra(Enums.ProductListBundle.PLP_PAGE_TYPE.bundleKey, Enums.ProductListPageType.FROM_SEARCH_PAGE))
        // a query without results: the list shows no product, only its filter and sort buttons
        val list = { visibleTexts(main.shown!!.requireView()) }
        // Sort showing while the ballet product is gone means the empty result has replaced the
        // earlier list.
        assertTrue(list().toString(), until { "Sort" in list() && "White Ballet Flat" !in list() })
        // No text starts with AED, so no price is on the screen.
        assertTrue(list().toString(), list().containsAll(listOf("Filter", "Sort")) && list().none { it.startsWith("AED") })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }
}

/** Turns [feature] on or off as the app's feature-toggle screen does (the bundled defaults are off). */
internal fun toggle(feature: Feature, on: Boolean) = runBlocking {
    // Builds the use case over a new repository on the app's DataStore on each call; runBlocking
    // returns only once the switch has finished.
    SwitchFeatureToggleUseCase(FeatureTogglesRepositoryImpl(RuntimeEnvironment.getApplication() as DataStoreProvider))(feature.id, on)
}

/** Opens the old categories tab and taps its [group]th row (a leaf opens its product list). */
internal fun openOldCategory(main: MainActivity, group: Int) {
    // Switches tab only when the categories fragment isn't already shown, then lets 3 s of app
    // time pass.
    if (main.shown !is com.dranotix.android.packeges.category.CategoriesFragment) {
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_categories
        TestApp.idle(3.0)
    }
    val list = main.findViewById<ExpandableListView>(R.id.expendableList)
    // Clicks the row as a tap would, passing its child view, its position and its group id;
    // getChildAt counts only the rows laid out, so group must be on screen.
    list.performItemClick(list.getChildAt(group), group, list.expandableListAdapter.getGroupId(group))
    // Gives the tapped row's list 5 s of app time to open.
    TestApp.idle(5.0)
}

/** The root views of every window shown (activities, dialogs, sheets). */
internal fun windows(): List<View> {
    val global = Class.forName("android.view.WindowManagerGlobal")
    // WindowManagerGlobal is reached by reflection: the mViews field of its singleton holds the
    // root view of each window added, in the order they were added.
    val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
    // Keeps the shown roots and drops any window whose layout title contains Splash; a root
    // without WindowManager.LayoutParams turns into the title text "null" and stays.
    return (views as List<*>).filterIsInstance<View>().filter { it.isShown && "Splash" !in (it.layoutParams as? android.view.WindowManager.LayoutParams)?.title.toString() }
}

/** Lets the app's time pass until the user sees every one of [texts]; the backend's answers get up to [seconds] of real time. */
internal fun waitFor(vararg texts: String, seconds: Int = 15): List<String> {
    // The deadline is in wall-clock milliseconds: the default 15 s gives 15000 ms, while each pass
    // lets 0.2 s of app time go by.
    val until = System.currentTimeMillis() + seconds * 1000
    while (System.currentTimeMillis() < until) {
        // Draws each window into a throwaway bitmap so its views and Compose content are laid out
        // before reading; coerceAtLeast(1) avoids the exception createBitmap throws on a zero
        // size.
        windows().forEach { it.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888))) }
        // Returns all the texts seen as soon as every requested text is among them.
        if (seen().containsAll(texts.toList())) return seen()
        TestApp.idle(0.2)
    }
    // After the deadline a last read either passes or fails, naming the missing texts and
    // everything seen.
    return seen().also { assertTrue("not shown: ${texts.toList()} in $it", it.containsAll(texts.toList())) }
}

/**
 * A Compose root is measured and laid out first so its semantics tree is current, then read with
 * merging off; any other shown group is searched child by child, and anything else gives no nodes.
 */
internal fun nodes(view: View): List<SemanticsNode> = when {
    view is RootForTest -> view.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(false, false) }
    view is ViewGroup && view.isShown -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/**
 * Lists a view and all its descendants depth first; a hidden group is listed without its children
 * and a leaf is always listed, so callers still check isShown.
 */
private fun views(view: View): List<View> =
    if (view is ViewGroup && view.isShown) listOf(view) + (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else listOf(view)

/**
 * Joins a node's text parts into one string; the result is null when the node has no text
 * property.
 */
private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("")

/** What the user reads on every window: the texts of the views and of the Compose nodes, in order. */
internal fun seen(): List<String> = windows().flatMap { root ->
    views(root).filter { it is TextView && it.isShown && it !is android.widget.EditText }.map { (it as TextView).text.toString() } +
        nodes(root).mapNotNull { it.text() }
}.filter { it.isNotBlank() }

/** Taps the Compose node that shows [text], through its own click action or its nearest clickable parent's. */
internal fun click(text: String, seconds: Double = 2.0) {
    // Searches the Compose nodes of every window for a full-text match, and the first match wins.
    val node = windows().flatMap(::nodes).firstOrNull { it.text() == text } ?: error("'$text' is not shown: ${seen()}")
    var n: SemanticsNode? = node
    // Walks up to the nearest node that has an OnClick action, since the node that carries the
    // text need not carry the action.
    while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
    // Invokes that action directly and throws an error when no node up the chain has one.
    n?.config?.get(SemanticsActions.OnClick)?.action?.invoke() ?: error("'$text' takes no click")
    // Then lets seconds of app time pass (2 by default) so the click can take effect.
    TestApp.idle(seconds)
}
