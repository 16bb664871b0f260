package com.dranotix.android.packeges.search

import android.app.Activity
import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.feature.product.list.presentation.click
import com.dranotix.android.feature.product.list.presentation.openOldCategory
import com.dranotix.android.feature.product.list.presentation.waitFor
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.search.ui.activities.SearchActivity
import com.dranotix.android.packeges.search.ui.fragments.SearchFragment
import com.dranotix.android.packeges.search.ui.fragments.SearchFragmentViewModel
import androidx.lifecycle.ViewModelProvider
import com.dranotix.android.packeges.static_page.texts
import com.dranotix.android.packeges.mainSection.visibleTexts
import com.dranotix.android.packeges.mainSection.waitFor as until
import com.dranotix.android.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The toolbar's search (Algolia off) suggests as the user types, opens the product list of a query in MainActivity and keeps the queries that found products under recent searches; the legacy search screen's recently viewed row. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class SearchScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private fun submit(search: SearchActivity, text: String) {
        val field = search.findViewById<EditText>(R.id.editTextSearch)
        field.setText(text)
        TestApp.idle(2.0)
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        TestApp.idle(1.0)
    }

    /** The activity [from] starts next, once it has started one. */
    private fun started(from: Activity): Activity {
        var next: Activity? = null
        assertTrue("nothing started from $from", until { next = next ?: TestApp.next(from); next != null })
        return next!!
    }

    /** The toolbar's search (Algolia off), opened from [main]. */
    private fun search(main: Activity): SearchActivity {
        main.findViewById<android.view.View>(R.id.iv_search).performClick()
        return started(main) as SearchActivity
    }

    @Test
    fun typingSuggestsAQueryOpensItsProductListAndOnlyAQueryWithResultsIsKeptUnderRecentSearches() {
        val main = TestApp.main()
        val first = search(main)
        first.findViewById<EditText>(R.id.editTextSearch).setText("shirt")
        val suggestions = first.findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        assertTrue(until { suggestions.isShown && (suggestions.adapter?.itemCount ?: 0) > 0 })
        submit(first, "qwxyz")
        val noResult = first.findViewById<TextView>(R.id.textViewNoResult)
        assertTrue(noResult.text.toString(), until { noResult.text.toString() == "No results for 'qwxyz'" })
        submit(first, "shirt")
        val list = started(first) as MainActivity
        assertTrue("${list.shown}", until { list.shown is ProductListFragment })
        waitFor("Northwind Shirt Dress")
        // next time: only the query that found products is kept, and a tap there runs it again
        val search = search(main)
        val recent = search.findViewById<RecyclerView>(R.id.recyclerViewRecentSearchItems)
        assertTrue(search.findViewById<android.view.View>(R.id.linearLayoutRecentSearchItems).isShown)
        assertTrue(texts(recent).toString(), until { texts(recent) == listOf("shirt") })
        recent.getChildAt(0).findViewById<android.view.View>(R.id.textViewItem).performClick()
        val again = started(search) as MainActivity
        assertTrue("${again.shown}", until { again.shown is ProductListFragment && "Northwind Shirt Dress" in visibleTexts(again.window.decorView) })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** The search's title and gender tabs are on its action bar, on the shopper's main category: a Men shopper's query goes with gender Men, finds the men's trainers and is kept. */
    @Test
    fun aMenShoppersSearchShowsItsBarOnMenFindsTheMensTrainersAndKeepsTheQuery() {
        val main = TestApp.main(category = R.id.buttonShopMen)
        val search = search(main)
        val bar = search.supportActionBar!!.customView
        assertEquals("Search", bar.findViewById<TextView>(R.id.textViewTitle).text.toString())
        assertEquals(android.view.View.VISIBLE, bar.findViewById<android.view.View>(R.id.viewMen).visibility)
        submit(search, "trainer")
        val list = started(search) as MainActivity
        assertTrue("${list.shown}", until { list.shown is ProductListFragment })
        waitFor("Blue Court Trainer")
        val recent = search(main).findViewById<RecyclerView>(R.id.recyclerViewRecentSearchItems)
        assertTrue(texts(recent).toString(), until { texts(recent) == listOf("trainer") })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** The legacy search screen (at its navigation destination; no entry of the app navigates there) shows the products viewed; a tap opens that product. */
    @Test
    fun viewedProductsShowInTheSearchsRecentlyViewedRowAndOneOpensItsDetails() {
        val main = TestApp.main()
        openOldCategory(main, 0)
        for (product in listOf("Northwind Shirt Dress", "Red Midi Dress")) {
            waitFor(product)
            click(product)
            assertTrue("${main.shown}", until { main.shown is ProductDetailsFragment })
            main.onBackPressedDispatcher.onBackPressed()
            assertTrue("${main.shown}", until { main.shown is ProductListFragment })
        }
        main.navHostFragment.navController.navigate(R.id.legacy_search_fragment)
        val row = { main.shown!!.requireView().findViewById<RecyclerView>(R.id.rv_latest_drops) }
        // one tile a screen's width: the first viewed, then the second as the row scrolls
        assertTrue("${main.shown}", until { main.shown is SearchFragment && "Northwind Shirt Dress" in texts(row()) && row().adapter?.itemCount == 2 })
        row().scrollToPosition(1)
        assertTrue(texts(row()).toString(), until { "Red Midi Dress" in texts(row()) })
        (0 until row().childCount).map { row().getChildAt(it) }.first { "Red Midi Dress" in texts(it) }.performClick()
        assertTrue(until { (main.shown as? ProductDetailsFragment)?.arguments?.let { ProductDetailsFragmentArgs.fromBundle(it).productCode }?.startsWith("P101") == true })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    /** Leaving the legacy search screen ends its handling of the screen's requests along with its view model. */
    @Test
    fun leavingTheLegacySearchEndsItsRequestHandling() {
        val main = TestApp.main()
        main.navHostFragment.navController.navigate(R.id.legacy_search_fragment)
        assertTrue("${main.shown}", until { main.shown is SearchFragment })
        val intents = ViewModelProvider(main.shown!!)[SearchFragmentViewModel::class.java].intents
        main.onBackPressedDispatcher.onBackPressed()
        assertTrue("${main.shown}", until { main.shown !is SearchFragment })
        assertTrue(until { intents.isClosedForSend })
    }
}
