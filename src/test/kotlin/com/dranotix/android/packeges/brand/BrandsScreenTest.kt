/*
 * Drives the app's main activity under Robolectric and checks the brands tab: the brand list,
 * narrowing it by typing in the search field, and opening a brand's product list. The backend is
 * started once for the class before the activity is built. After each change of the search text,
 * the test calls waitFor and only then asserts. Each check filters seen() down to the four
 * expected names, so it compares only those brands and their order, whatever else seen() returns.
 */
package com.dranotix.android.packeges.brand

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.seen
import com.dranotix.android.feature.product.list.presentation.waitFor
import com.dranotix.android.packeges.mainSection.waitFor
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

/** The brands tab lists the catalogue's brands, typing narrows them, a brand opens its product list. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class BrandsScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    @Test
    fun theBrandsTabListsTheBrandsTypingNarrowsThemAndABrandOpensItsList() {
        val main = TestApp.main()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_brands
        val brands = listOf("Kestrel", "Linea", "Northwind", "Sable & Co")
        // The assertion after each waitFor repeats its condition, so a mismatch is reported with
        // the expected and actual lists.
        waitFor { seen().filter { it in brands } == brands }
        assertEquals(brands, seen().filter { it in brands })
        assertEquals("Search brands", main.findViewById<EditText>(R.id.editTextSearch).hint)
        // A lowercase "north" is expected to leave exactly Northwind, so the filter must ignore
        // case.
        main.findViewById<EditText>(R.id.editTextSearch).setText("north")
        waitFor { seen().filter { it in brands } == listOf("Northwind") }
        assertEquals(listOf("Northwind"), seen().filter { it in brands })
        main.findViewById<EditText>(R.id.editTextSearch).setText("zz")
        // "zz" matches none of the brands, so the wait is for none of them to appear rather than
        // for an equal list.
        waitFor { seen().none { it in brands } }
        assertEquals(emptyList<String>(), seen().filter { it in brands })
        // Clearing the text brings back all four brands; the wait lets the adapter rebuild before
        // a view holder is read from it.
        main.findViewById<EditText>(R.id.editTextSearch).setText("")
        waitFor { seen().filter { it in brands } == brands }
        // With the full list back, adapter position 1 is expected to hold Linea, as the later
        // waitFor for Linea's products checks; the !! fails if that holder is not laid out.
        main.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(1)!!.itemView.findViewById<android.view.View>(R.id.relativeLayoutItem).performClick()
        TestApp.idle(5.0)
        assertTrue("${main.shown}", main.shown is ProductListFragment)
        waitFor("Linea", "Linea Wrap Dress", "White Ballet Flat")
        // Crashes collected during the run are checked last, so a failure anywhere in the flow
        // also fails the test.
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }
}
