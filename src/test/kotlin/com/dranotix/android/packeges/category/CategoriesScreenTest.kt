/*
 * Checks the old expandable categories tab and the revamped Compose categories page behind
 * Feature.UPDATED_CATEGORY_SCREEN. The revamp tests turn the toggle on after TestApp.main() and
 * then build a fresh MainActivity, so the new activity starts with the toggle on. @After turns the
 * toggle off again after every test. The revamp's Compose content is read through the RootForTest
 * inside the shown fragment's view. tap then climbs to the nearest clickable node and calls its
 * OnClick action directly. Request numbers from received() let one test count only the requests
 * made after a given point.
 */
@file:OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)

package com.dranotix.android.packeges.category

import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.packeges.search.ui.activities.SearchActivity

import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.TestApp
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.openOldCategory
import com.dranotix.android.feature.product.list.presentation.waitFor
import android.widget.ExpandableListView
import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import com.dranotix.android.shown
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.robolectric.Robolectric
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.feature.categories.page.presentation.CategoriesPageFragment
import com.dranotix.android.feature.product.list.presentation.click
import com.dranotix.android.feature.product.list.presentation.toggle
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.legacy.data.helpers.UserHelper
import org.junit.Test
import com.dranotix.android.packeges.mainSection.received
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The categories tabs (old, and revamped with its toggle on) as the user opens them, a category's product list, the revamp's search and bag buttons. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class CategoriesScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @Test
    fun theCategoriesTabListsTheGendersCategoriesAndEachOpensItsList() {
        val main = TestApp.main()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_categories
        TestApp.idle(3.0)
        // The adapter's groups are CategoryResponse objects; the test expects exactly two groups,
        // in the order Dresses, then Shoes.
        val list = main.findViewById<ExpandableListView>(R.id.expendableList).expandableListAdapter
        assertEquals(listOf("Dresses", "Shoes"), (0 until list.groupCount).map { (list.getGroup(it) as CategoryResponse).getName() })
        openOldCategory(main, 0)
        assertTrue("${main.shown}", main.shown is ProductListFragment)
        waitFor("Dresses", "Red Midi Dress", "Kestrel Maxi Dress")
        // Going back returns to the categories tab, so the second group can be opened from the
        // same list.
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        openOldCategory(main, 1)
        waitFor("Shoes", "White Ballet Flat", "Northwind Loafer")
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /**
     * This runs after each test, the old-tab test included, so a revamp test cannot leave the
     * toggle on for the next test.
     */
    @After
    fun revampOff() = toggle(Feature.UPDATED_CATEGORY_SCREEN, false)

    @Test
    fun theRevampedTabShowsTheGendersCategoriesRemembersThePickATapOpensItsListAndItsSearchAndBagButtonsWork() {
        TestApp.main()
        toggle(Feature.UPDATED_CATEGORY_SCREEN, true)
        // This activity is built after the toggle is set, and it is the one the rest of the test
        // drives.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle(3.0)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_categories_revamp
        TestApp.idle(3.0)
        assertTrue("${main.shown}", main.shown is CategoriesPageFragment)
        waitFor("Dresses", "Shoes")
        // Picking Men must swap the page to the men's categories and store "men" as the selected
        // category.
        click("Men")
        waitFor("Shirts", "Trainers")
        assertEquals("men", UserHelper.getSelectedCategory())
        click("Trainers")
        assertTrue("${main.shown}", main.shown is ProductListFragment)
        waitFor("Blue Court Trainer", "Northwind Runner")
        main.onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
        // After going back from the product list, the page must still show Men's categories, not
        // the first-loaded Dresses and Shoes.
        assertEquals(listOf("Shirts", "Trainers"), pageTexts(main).filter { it in listOf("Dresses", "Shoes", "Shirts", "Trainers") })
        // Tapping Search is expected to start SearchActivity; finishing it returns to the main
        // activity before the bag button is tapped.
        tap(pageNodes(main).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == "Search" })
        (TestApp.next(main) as SearchActivity).finish()
        // The bag button: the top bar's clickable node at the right end.
        tap(pageNodes(main).filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.top < 300 }.maxBy { it.boundsInRoot.right })
        main.sheet<ShoppingBagFragment>()
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** Entering the revamped tab asks the server for the categories' update, besides the cache-first load. */
    @Test
    fun theRevampedTabAsksForTheCategoriesUpdateOnEntry() {
        TestApp.main()
        toggle(Feature.UPDATED_CATEGORY_SCREEN, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle(3.0)
        // the stand-in's requests for the categories' navigation component after number [after]
        fun asks(after: Int) = received(after).filter { "ThatMobileCategoryPageNavigationComponent" in it.path }
        // Sequence number of the last request received before the tab is entered; asks(before)
        // then counts only the requests made after it.
        val before = received().last().n
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_categories_revamp
        TestApp.idle(3.0)
        waitFor("Dresses", "Shoes")
        // Exactly two navigation-component requests after entering the tab are expected; one or
        // three fails the test.
        assertEquals(2, asks(before).size)
        TestApp.shot(main, "categories-revamp")
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** A Lifestyle shopper's revamped tab shows the Lifestyle categories, and picking Lifestyle again stores "lifestyle". */
    @Test
    fun theRevampedTabShowsALifestyleShoppersCategories() {
        // The shopper starts with the buttonHomeGifts choice, so the revamped page should open on
        // the Lifestyle categories, Bags and Home.
        TestApp.main(category = R.id.buttonHomeGifts)
        toggle(Feature.UPDATED_CATEGORY_SCREEN, true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.idle(3.0)
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_categories_revamp
        TestApp.idle(3.0)
        // The Men tab label must appear before the categories are read, because reading earlier
        // could see a page that is not yet drawn.
        waitFor("Men")
        // A lambda rather than a value, so each call reads the nodes again after the latest tap.
        val categories = { pageTexts(main).filter { it in listOf("Dresses", "Shoes", "Shirts", "Trainers", "Bags", "Home") } }
        assertEquals(listOf("Bags", "Home"), categories())
        // Finds the first node whose joined text equals the label; tap climbs from there to the
        // clickable tab.
        val tab = { text: String -> tap(pageNodes(main).first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") == text }) }
        tab("Men")
        assertEquals(listOf("Shirts", "Trainers"), categories())
        tab("Lifestyle")
        assertEquals(listOf("Bags", "Home"), categories())
        assertEquals("lifestyle", UserHelper.getSelectedCategory())
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** The Compose nodes of the screen shown (not of the tabs kept below it). */
    private fun pageNodes(main: MainActivity): List<SemanticsNode> =
        ((main.shown!!.view as ViewGroup).getChildAt(0) as RootForTest).run { measureAndLayoutForTest(); semanticsOwner.getAllSemanticsNodes(false, false) }

    /**
     * Nodes without a Text property are dropped, and a Text with several parts is joined into one
     * string.
     */
    private fun pageTexts(main: MainActivity) = pageNodes(main).mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") }

    /** Taps [node], or its nearest clickable parent. */
    private fun tap(node: SemanticsNode) {
        var n: SemanticsNode? = node
        // Walks up from the node until a node has an OnClick action; if no ancestor has one, n
        // ends null and the !! below throws.
        while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
        // Invokes the click action directly instead of sending a touch event, so the node's
        // position and any overlap are not checked.
        n!!.config[SemanticsActions.OnClick].action!!.invoke()
        // Idles afterwards so that the navigation or recomposition caused by the click finishes
        // before the caller reads the screen.
        TestApp.idle(3.0)
    }
}
