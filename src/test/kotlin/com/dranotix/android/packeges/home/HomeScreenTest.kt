package com.dranotix.android.packeges.home

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.TestApp
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.packeges.home.presentation.HomeFragment
import com.dranotix.android.packeges.mainSection.clickText
import com.dranotix.android.packeges.mainSection.composeNodes
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.visibleTexts
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.shown
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Issue 13 (B1-B4): the home tab's CMS page as a user sees and taps it, from the start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PlayStoreUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private val MainActivity.texts get() = visibleTexts(window.decorView)

    /** Scrolls the home page's list down, a row at a time, until [text] shows. */
    private fun MainActivity.scrollTo(text: String) {
        for (row in 1..12) {
            if (text in texts) return
            val list = composeNodes(window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(row) }.isFailure) return
            TestApp.idle(1.0)
        }
    }

    private fun MainActivity.back() {
        onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
    }

    private fun List<String>.inOrder(vararg texts: String) = assertEquals(texts.toList(), filter { it in texts }.distinct())

    @Test
    fun theHomeTabShowsTheCategorysPageInSlotOrder() {
        val main = TestApp.main()
        assertTrue(main.shown is HomeFragment)
        assertTrue(waitFor { "Red Midi Dress" in main.texts })
        main.texts.inOrder("New in: Women", "This week's arrivals", "Dresses", "Shoes", "Red Midi Dress", "Linea Wrap Dress", "Kestrel Maxi Dress")
        assertTrue("Sale" !in main.texts)
        main.scrollTo("Up to 30% off selected styles")
        main.texts.inOrder("Sale", "Up to 30% off selected styles")
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

}
