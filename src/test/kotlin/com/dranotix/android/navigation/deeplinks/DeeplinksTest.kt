/*
 * Checks the deep-link parsing helpers on sample links, then DeeplinksNavigator wired with four
 * handlers whose callbacks append labelled strings to calls. open clears calls, hands the
 * navigator an ACTION_VIEW intent for the link, and returns a copy of what was recorded. Each
 * assertion therefore sees only that link's calls, in the order the handlers ran.
 */
package com.dranotix.android.navigation.deeplinks

import android.content.Intent
import android.net.Uri
import com.dranotix.android.common_domain.usecases.CheckMainCategoryCodeExistUseCase
import com.dranotix.android.navigation.deeplinks.utils.createDeeplinkInitMatcher
import com.dranotix.android.navigation.deeplinks.utils.createDeeplinkPdpMatcher
import com.dranotix.android.navigation.deeplinks.utils.createDeeplinkPlpMatcher
import com.dranotix.android.navigation.deeplinks.utils.extractCategories
import com.dranotix.android.navigation.deeplinks.utils.getGenderFromCategoryCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Opening a deep link: which page, product or list a link names (the rules the deep-link handlers rest on). */
@RunWith(RobolectricTestRunner::class)
class DeeplinksTest {
    @Test
    fun productLinkNamesItsProductCode() {
        // The query string after the product code is not part of productCode; below, a link on
        // another host is not valid at all.
        val matcher = createDeeplinkPdpMatcher("https://www.thatconceptstore.com/ae-en/p/dresses/midi-dress-1234?utm=x")
        assertTrue(matcher.isValid)
        assertEquals("midi-dress-1234", matcher.productCode)
        assertFalse(createDeeplinkPdpMatcher("https://elsewhere.example/p/1234").isValid)
    }

    @Test
    fun listLinkNamesItsCategoryAndFilters() {
        val matcher = createDeeplinkPlpMatcher("thatapp://c/women/women-dresses")
        assertTrue(matcher.isValid)
        assertEquals("women-dresses", matcher.category)
        // Traced: the parameter splits at "||" into "men-shoes" and "Shoes men-bags" (after %20 is
        // decoded), and the second part yields only "men-bags".
        assertEquals(listOf("men-shoes", "men-bags"),
            extractCategories("thatapp://c/men?category=men-shoes||Shoes%20men-bags"))
        // A category code starting with lifestyle- maps to home.
        assertEquals("home", "lifestyle-candles".getGenderFromCategoryCode())
    }

    @Test
    fun initialPageLinkNamesThePage() {
        val matcher = createDeeplinkInitMatcher("thatapp://parameters?page=wishlist")
        assertTrue(matcher.isValid)
        assertEquals("wishlist", matcher.page)
    }

    @Test
    fun navigatorSendsEachLinkToTheHandlersThatMatchIt() {
        val calls = mutableListOf<String>()
        // The handlers in the order MainModule.bindDeeplinksNavigator lists them.
        val navigator = DeeplinksNavigator(
            PlpDeeplinksHandler({ category, _, _, _, _, _ -> calls += "plp:$category" }, { query, _ -> calls += "search:$query" }),
            PdpDeeplinksHandler { calls += "pdp:$it" },
            InitDeeplinksHandler { calls += "init:$it" },
            MainCategoryDeeplinksHandler({ calls += "category:$it" }),
        )
        fun open(link: String): List<String> {
            calls.clear()
            navigator.handleDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
            return calls.toList()
        }
        // A product link with the en-ae locale segment and a tracker parameter reaches only the
        // product handler, with its code taken from the path.
        assertEquals(listOf("pdp:ABC123"), open("https://www.thatconceptstore.com/en-ae/p/shoes/ABC123?adjust_tracker=x"))
        // A bare top-level path with a tracker parameter reaches only the main-category handler.
        assertEquals(listOf("category:men"), open("https://www.thatconceptstore.com/ae-en/men?adjust_tracker=abc"))
        // The category handler also sees the init link; the view model's code check turns "parameters" away.
        assertEquals(listOf("init:cart", "category:parameters"), open("thatapp://parameters?page=cart"))
        val isMainCategory = CheckMainCategoryCodeExistUseCase()
        // Both men and Lifestyle, as written here, count as main category codes; parameters does
        // not, which is what keeps the init link's extra category call from going anywhere.
        assertTrue(isMainCategory("men") && isMainCategory("Lifestyle"))
        assertFalse(isMainCategory("parameters"))
        // A link on another host reaches no handler, so nothing is recorded.
        assertEquals(emptyList<String>(), open("https://elsewhere.example/p/shoes/ABC123"))
    }
}
