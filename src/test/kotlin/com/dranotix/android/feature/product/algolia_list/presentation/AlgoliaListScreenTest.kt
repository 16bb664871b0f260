/*
 * Exercises the Algolia product list and search end to end under Robolectric. The backend starts
 * once per class, and each test builds its activity through algoliaMain. A test then reads the
 * Compose semantics tree of the shown fragment through nodes, listed and products, and acts on it
 * with tap, type, click and scroll actions. Every check waits through until or waitFor rather than
 * asserting at once, and each test ends by asserting that TestApp.crashes stayed empty. The @After
 * hook switches the toggle back off, so no test inherits it.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dranotix.android.feature.product.algolia_list.presentation

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.list.presentation.click
import com.dranotix.android.feature.product.list.presentation.openOldCategory
import com.dranotix.android.feature.product.list.presentation.seen
import com.dranotix.android.feature.product.list.presentation.toggle
import com.dranotix.android.feature.product.list.presentation.waitFor
import com.dranotix.android.feature.product.list.presentation.windows
import com.dranotix.android.feature.product.list.presentation.nodes
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.packeges.algolia_search.ui.SearchFragment
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.waitFor as until
import com.dranotix.android.shown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The Algolia product list and the Algolia search (toggle on) as the user reaches them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class AlgoliaListScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Runs after every test, whether it passed or failed, so the Algolia flag is off again for
     * whatever runs next.
     */
    @After
    fun algoliaOff() = toggle(Feature.ALGOLIA_IMPLEMENTATION, false)

    /** The app started on the first-launch pick [category], then MainActivity again with the Algolia toggle on (the navigators read it). */
    private fun algoliaMain(category: Int = R.id.buttonShopWomen): MainActivity {
        // The first launch goes through the category pick; the toggle is set only afterwards, on
        // the running app.
        TestApp.main(category = category)
        toggle(Feature.ALGOLIA_IMPLEMENTATION, true)
        // The toggle must already be on when this second activity is set up, or its navigators
        // read it off; the idle lets the new activity settle.
        return Robolectric.buildActivity(MainActivity::class.java).setup().get().also { TestApp.idle(3.0) }
    }

    /** The Compose nodes of the screen shown (not of the tabs kept below it, nor of the items a lazy grid keeps for reuse). */
    private fun nodes(main: MainActivity): List<SemanticsNode> =
        ((main.shown?.view as? ViewGroup)?.getChildAt(0) as? RootForTest)?.run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(false) }.orEmpty()

    /**
     * Joins the node's Text parts into one string, and is null for nodes without text, which
     * mapNotNull in listed then drops.
     */
    private fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("")

    /**
     * Texts come in semantics-tree order, which the exact list comparisons in the tests depend on;
     * the same list also serves as the failure message.
     */
    private fun listed(main: MainActivity): List<String> = nodes(main).mapNotNull { it.text() }.filter { it.isNotBlank() }

    /** The product names the list shows, in order. */
    private fun products(main: MainActivity) = listed(main).filter { it.endsWith("Dress") || it.endsWith("Flat") || it.endsWith("Boot") || it.endsWith("Loafer") || it.endsWith("Sandal") }

    /** Taps the node of the screen shown that reads [text] (or its clickable parent). */
    private fun tap(main: MainActivity, text: String) {
        // Waits until the text is on screen; on failure the message shows everything the screen
        // did hold.
        assertTrue("'$text' not in ${listed(main)}", until { text in listed(main) })
        var n: SemanticsNode? = nodes(main).first { it.text() == text }
        // A label inside a tile usually has no click action of its own, so the walk climbs parents
        // until one has OnClick; n!! fails if no ancestor is clickable.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Three seconds of app time for the click's navigation or recomposition.
        TestApp.idle(3.0)
    }

    /** Types [text] into the screen's search box, or with null submits it from the keyboard. */
    private fun type(main: MainActivity, text: String?) {
        // Waits for an editable node; if the screen shows several, the first in tree order is
        // used.
        assertTrue(until { nodes(main).any { it.config.getOrNull(SemanticsActions.SetText) != null } })
        val box = nodes(main).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Null fires the keyboard action, as a submit; otherwise SetText replaces the field's
        // whole content, so an empty string clears it.
        if (text == null) box.config[SemanticsActions.OnImeAction].action!!.invoke() else box.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        TestApp.idle(3.0)
    }

    @Test
    fun aCategorysAlgoliaListSortsFiltersAndATileOpensTheProduct() {
        val main = algoliaMain()
        openOldCategory(main, 0)
        assertTrue("${main.shown}", until { main.shown is AlgoliaProductListFragment })
        // The count label reads 13 items for this category before any sort or filter.
        waitFor("13 items")
        assertTrue(products(main).toString(), until { products(main).firstOrNull() == "Red Midi Dress" })
        click("Sort")
        waitFor("Price (high to low)")
        click("Price (high to low)")
        // Names repeat because each colour is its own hit; exact equality holds only the tiles
        // composed in view.
        val byPrice = listOf("Linea Wrap Dress", "Linea Wrap Dress", "Kestrel Maxi Dress", "Kestrel Maxi Dress")
        assertTrue(products(main).toString(), until { products(main) == byPrice })
        click("Filter")
        waitFor("Colour")
        click("Colour")
        waitFor("Black")
        click("Black")
        // The filter sheet's confirm label starts with "Show" and carries a count, so it is
        // matched by prefix and the last such text is tapped.
        assertTrue(seen().toString(), until { seen().any { it.startsWith("Show") } })
        click(seen().last { it.startsWith("Show") })
        // After applying, the count drops to 4, the Filter button counts one active filter, and a
        // Black chip shows.
        assertTrue(listed(main).toString(), until { listed(main).containsAll(listOf("4 items", "Filter (1)", "Black")) })
        val black = listOf("Linea Wrap Dress", "Kestrel Maxi Dress", "Beige Slip Dress", "Northwind Shirt Dress")
        assertTrue(products(main).toString(), until { products(main) == black })
        tap(main, "Northwind Shirt Dress")
        assertTrue("${main.shown}", until { main.shown is ProductDetailsFragment })
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        // A second back press follows the one that left the details, before the next category is
        // opened.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        openOldCategory(main, 1)
        waitFor("10 items")
        // distinct() removes the per-colour repeats, leaving each product once in order.
        assertTrue(products(main).toString(), until { products(main).distinct() == listOf("White Ballet Flat", "Kestrel Ankle Boot") })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aListLongerThanAPageShowsTheNextPageAtItsEnd() {
        val main = algoliaMain(R.id.buttonHomeGifts)
        openOldCategory(main, 1)
        assertTrue("${main.shown}", until { main.shown is AlgoliaProductListFragment })
        // 58 hits (a product a colour), 50 a page: the last mug's six colours come only with the second page
        waitFor("58 items")
        // Scrolls the first vertically scrollable node 3000 px down, which brings the grid's end
        // into view.
        fun scrollDown() = nodes(main).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null }.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 3000f)
        // Each failed check scrolls once more, so the wait pages down until the second page's last
        // mug is composed.
        assertTrue(listed(main).toString(), until { ("Stoneware Mug 8" in listed(main)).also { if (!it) scrollDown() } })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** Types [min] and [max] into the price sheet's two fields and taps its apply button. */
    private fun priceRange(min: String, max: String) {
        // The price fields are searched across all windows, not only the shown screen, since the
        // sheet has a window of its own.
        fun fields() = windows().flatMap { nodes(it) }.filter { it.config.getOrNull(SemanticsActions.SetText) != null }
        // Exactly two editable fields are expected: min first, then max, in tree order.
        assertTrue(seen().toString(), until { fields().size == 2 })
        fields()[0].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(min))
        // The fields are looked up again after each idle, because a recomposition can replace the
        // nodes found before it.
        TestApp.idle(0.5)
        fields()[1].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(max))
        TestApp.idle(0.5)
        click("APPLY")
    }

    @Test
    fun thePriceRangeNarrowsTheListAndARangeWithoutProductsSaysSo() {
        val main = algoliaMain()
        openOldCategory(main, 0)
        assertTrue("${main.shown}", until { main.shown is AlgoliaProductListFragment })
        waitFor("13 items")
        click("Filter")
        waitFor("Price")
        click("Price")
        priceRange("1000", "2000")
        // 1000 to 2000 matches no product, so the sheet shows its empty-range message instead of a
        // result count.
        waitFor("No products in this price range")
        priceRange("300", "400")
        // Both conditions must hold together: the empty message gone and the button counting 5
        // results for 300 to 400.
        assertTrue(seen().toString(), until { "No products in this price range" !in seen() && "Show 5 results" in seen() })
        click("Show 5 results")
        // The range shows as a chip, "AED 300 – 400", next to the one-filter count.
        assertTrue(listed(main).toString(), until { listed(main).containsAll(listOf("5 items", "Filter (1)", "AED 300 – 400")) })
        assertTrue(products(main).toString(), until { products(main).distinct() == listOf("Linea Wrap Dress", "Kestrel Maxi Dress") })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun theSearchShowsPopularBrandsLiveHitsAndRecentSearchesPerGenderAndOpensTheListOfAQuery() {
        val main = algoliaMain()
        main.findViewById<View>(R.id.iv_search).performClick()
        assertTrue("${main.shown}", until { main.shown is SearchFragment })
        val popular = listOf("Popular designers", "Sable & Co", "Linea", "Kestrel", "Northwind")
        // The first three texts on the search screen come before the popular list, so they are
        // skipped; the header and four brands follow.
        assertTrue(listed(main).toString(), until { listed(main).drop(3).take(5) == popular })
        type(main, "dress")
        // Live hits pair the query with a brand or a category; the Shoes check runs once, after
        // the wait.
        assertTrue(listed(main).toString(), until { listed(main).containsAll(listOf("dress in Kestrel", "dress in Dresses")) } && "dress in Shoes" !in listed(main))
        // Submitting "dress" opens its list, which shows the same 13 items as the category.
        type(main, null)
        assertTrue("${main.shown}", until { main.shown is AlgoliaProductListFragment })
        waitFor("13 items")
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        assertTrue("${main.shown}", until { main.shown is SearchFragment })
        // Clearing the box brings back the idle view, now with "dress" under Recently searched.
        type(main, "")
        val recent = listOf("Recently searched", "Clear", "dress")
        assertTrue(listed(main).toString(), until { listed(main).drop(3).take(3) == recent })
        // Recent searches are kept per gender: the Men tab hides the women's list, and Women shows
        // it again.
        tap(main, "Men")
        assertTrue(listed(main).toString(), until { "Recently searched" !in listed(main) })
        tap(main, "Women")
        assertTrue(listed(main).toString(), until { "Recently searched" in listed(main) })
        type(main, "qwxyz")
        // The no-results text has two spaces before the quoted query, and the assertion matches it
        // exactly.
        assertTrue(listed(main).toString(), until { "Sorry, no results for  'qwxyz'" in listed(main) })
        type(main, null)
        // A submit with no results keeps the search screen; this is checked once, without waiting.
        assertTrue("${main.shown}", main.shown is SearchFragment)
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }
}
