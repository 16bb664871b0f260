package com.dranotix.android.packeges.search

import android.view.KeyEvent
import android.widget.EditText
import android.widget.TextView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.waitFor
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.search.ui.activities.SearchActivity
import com.dranotix.android.shown
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 15, D5: the toolbar's search (Algolia off) suggests as the user types and opens the product list of a query in MainActivity. */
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
        TestApp.idle(3.0)
    }

    @Test
    fun typingSuggestsAndAQueryOpensItsProductList() {
        val main = TestApp.main()
        main.findViewById<android.view.View>(R.id.iv_search).performClick()
        TestApp.idle(1.0)
        val search = TestApp.next(main) as SearchActivity
        search.findViewById<EditText>(R.id.editTextSearch).setText("shirt")
        TestApp.idle(2.0)
        val suggestions = search.findViewById<RecyclerView>(R.id.recyclerViewSuggestions)
        assertTrue(suggestions.isShown && suggestions.adapter!!.itemCount > 0)
        submit(search, "qwxyz")
        assertEquals("No results for 'qwxyz'", search.findViewById<TextView>(R.id.textViewNoResult).text.toString())
        submit(search, "shirt")
        val list = TestApp.next(search) as MainActivity
        TestApp.idle(3.0)
        assertTrue("${list.shown}", list.shown is ProductListFragment)
        waitFor("Northwind Shirt Dress")
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }
}
