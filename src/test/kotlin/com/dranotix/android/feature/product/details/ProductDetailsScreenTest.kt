package com.dranotix.android.feature.product.details

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.testBackend
import com.dranotix.android.checkout.asGuest
import com.dranotix.android.checkout.root
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.checkout.texts as viewTexts
import com.dranotix.android.common_presentation.views.ArtButtonView
import com.dranotix.android.common_presentation.views.ViewBagButton
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.list.presentation.ProductListFragment
import com.dranotix.android.feature.product.list.presentation.openOldCategory
import com.dranotix.android.simple_web_screen.MafWebViewBottomSheetFragment
import android.webkit.WebView
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.library.gallery.ui.GalleryCarouselBottomSheetArgs
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.mainSection.composeNodes
import com.dranotix.android.packeges.home.presentation.HomeFragment
import com.dranotix.android.shown
import com.dranotix.android.legacy.data.user.bearer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The windows' root views (activities, sheets and dialogs). */
@Suppress("UNCHECKED_CAST")
private fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let {
    (it.getDeclaredField("mViews").apply { isAccessible = true }.get(it.getMethod("getInstance").invoke(null)) as List<View>).toList()
}
private val frame by lazy { android.graphics.Bitmap.createBitmap(1233, 2673, android.graphics.Bitmap.Config.ARGB_8888) }
/** Every Compose semantics node the windows show (sheets and dialogs too). */
internal fun nodes(): List<SemanticsNode> {
    fun all(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
    fun tree(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { tree(it) }
    return windows().flatMap { all(it) }.filterIsInstance<ViewRootForTest>().flatMap { tree(it.semanticsOwner.unmergedRootSemanticsNode) }
}
internal fun SemanticsNode.text() = config.getOrNull(SemanticsProperties.Text)?.joinToString("") ?: ""
internal fun texts() = nodes().map { it.text() }.filter { it.isNotEmpty() }
/** The first node [predicate] takes, once the screen shows it (the app's time passing up to 10 s; the home scrolled as [scrollHome]). */
internal fun node(predicate: (SemanticsNode) -> Boolean): SemanticsNode {
    repeat(20) { nodes().firstOrNull(predicate)?.let { return it }; scrollHome(); TestApp.idle(0.5) }
    return nodes().first(predicate)
}
/** The shown home's list, still at its top, swiped up 200dp, as a shopper does for what lies below its first screen (its first carousel). */
internal fun scrollHome() {
    val home = (TestApp.controllers.keys.lastOrNull { it is MainActivity && !it.isDestroyed } as? MainActivity)?.shown as? HomeFragment ?: return
    composeNodes(home.view ?: return).firstOrNull { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange)?.value?.invoke() == 0f }
        ?.let { it.config[SemanticsActions.ScrollBy].action!!.invoke(0f, 600f) }
}
internal fun tap(text: String) = tap(node { it.text() == text })
/** Taps [node] as a finger landing on it does: the nearest clickable node that holds it answers. */
internal fun tap(node: SemanticsNode) {
    var n: SemanticsNode? = node
    while (n != null && SemanticsActions.OnClick !in n.config) n = n.parent
    n!!.config[SemanticsActions.OnClick].action!!.invoke()
    TestApp.idle(2.0)
}
/** The heart on the home carousel tile of [name]. */
internal fun tapHeartOf(name: String) = tap(node { n -> n.children.any { it.text() == name } }.children.last())
internal fun ArtButtonView.press() { findViewById<View>(R.id.layoutItem)!!.performClick(); TestApp.idle(3.0) }

/** The app started as a new guest (no bag, no wishlist) on the home tab. */
internal fun startAsNewGuest(): MainActivity {
    // What an earlier test's app left in memory, once its calls have answered, and its user's once-more logout; each test's preferences start empty.
    asGuest()
    val main = TestApp.main()
    // A first frame drawn, as a screen does: without it the home's content stays away in a JVM's later tests.
    main.window.decorView.draw(android.graphics.Canvas(frame))
    return main
}
/** What the backend answers for [path] of the commerce API (asked as the app asks it, over HTTP). */
internal fun backend(path: String, authorization: String? = null): JsonObject {
    val call = URL(System.getProperty("backend.url") + "/rest/v2/that/" + path).openConnection() as HttpURLConnection
    authorization?.let { call.setRequestProperty("Authorization", it) }
    return JsonParser.parseString(call.inputStream.reader().readText()).asJsonObject
}
private fun JsonObject.codes(list: String) = getAsJsonArray(list).map { it.asJsonObject["product"].asJsonObject["code"].asString }
/** The guest's wishlist and bag on the backend: product codes. */
internal fun wishlistOnTheBackend() = backend("users/anonymous/wishlists?anonymousWishlistId=${WishlistHelper.guid}").codes("entries")
internal fun bagOnTheBackend() = backend("users/anonymous/carts/${CartHelper.getGuid()}").codes("entries")
/** The signed-in user's back-in-stock interests on the backend: product codes. */
internal fun interestsOnTheBackend(email: String) = backend("users/$email/productinterests", bearer()).codes("results")

/** Hearts [names] on the home carousel, in order, then opens the wishlist tab; answers its list. */
internal fun openWishlistWith(main: MainActivity, vararg names: String): RecyclerView? {
    names.forEach { tapHeartOf(it) }
    main.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.item_wishlist
    TestApp.idle(4.0)
    waitFor { (main.findViewById<RecyclerView>(R.id.recyclerViewWishlist)?.childCount ?: 0) >= names.size }
    return main.findViewById(R.id.recyclerViewWishlist)
}
/** Picks [size] in the legacy variant sheet's size list, as the user scrolls to it and taps it. */
internal fun pickSize(sheet: View, size: String) {
    val sizes = sheet.findViewById<RecyclerView>(R.id.recyclerViewSizeVariantOptions)!!
    val n = (0 until sizes.adapter!!.itemCount).first { i ->
        sizes.scrollToPosition(i)
        TestApp.idle(0.3)
        sizes.findViewHolderForAdapterPosition(i)?.itemView?.findViewById<android.widget.TextView>(R.id.textViewItem)?.text.toString() == size
    }
    sizes.findViewHolderForAdapterPosition(n)!!.itemView.findViewById<View>(R.id.linearLayoutItem)!!.performClick()
    TestApp.idle(3.0)
}

/** Product details as a user reaches them, from the home carousel's tiles, with the bag, the bag badge and the gallery. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class ProductDetailsScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private fun clickable(predicate: (SemanticsNode) -> Boolean) = node { SemanticsActions.OnClick in it.config && predicate(it) }

    /** Scrolls the details' list by [px] (down; up when negative), as a swipe does. */
    private fun scroll(px: Float) {
        val list = node { SemanticsProperties.VerticalScrollAxisRange in it.config }
        list.config[SemanticsActions.ScrollBy].action!!.invoke(0f, px)
        TestApp.idle(1.0)
    }
    /** The colour picker's swatches. */
    private fun swatches() = node { SemanticsProperties.HorizontalScrollAxisRange in it.config && it.boundsInRoot.height < 400 }.children

    @Test
    fun homeTilesOpenTheirProductsDetails() {
        val main = startAsNewGuest()
        tap("Red Midi Dress")
        assertTrue(main.shown is ProductDetailsFragment)
        // brand, name, price and discount, the colours; further down the shown size, the accordions, about the
        // brand (categories/sable) and the product page's CMS carousel.
        assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("Sable & Co", "Red Midi Dress", "AED 66.00", "AED 95.00", "-31%", "Red")) })
        assertEquals(3, swatches().size)
        scroll(1200f)
        scroll(1200f)
        assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("M", "Editor's notes", "Midi Dress by Sable & Co. P101_red_M P101", "Size and fit",
            "About SABLE & CO", "7 products", "More like this", "Northwind Shirt Dress", "Beige Slip Dress")) })
        // A carousel tile opens its product: another brand, price, discount and colours.
        tap("Northwind Shirt Dress")
        assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("Northwind", "Northwind Shirt Dress", "AED 139.00", "AED 199.00", "-30%", "Black")) })
        assertEquals(2, swatches().size)
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun theInstalmentLogosOpenTheWebSheetAndTheBrandItsList() {
        val main = startAsNewGuest()
        tap("Red Midi Dress")
        scroll(800f)
        // each instalment logo opens the in-app web sheet with its provider's page for this price.
        val label = node { it.text() == "Pay in instalments with" }.boundsInRoot
        val logos = nodes().filter { SemanticsActions.OnClick in it.config && it.boundsInRoot.left >= label.right && it.boundsInRoot.center.y in label.top..label.bottom }
        assertEquals(2, logos.size)
        listOf("Pay In Instalments With Tabby" to "product-page", "Pay In Instalments With Tamara" to "tamara").forEachIndexed { i, (title, page) ->
            tap(logos[i])
            val sheet = main.sheet<MafWebViewBottomSheetFragment>()
            val url = shadowOf(sheet.root.findViewById<WebView>(R.id.webView)).lastLoadedUrl
            assertTrue(sheet.root.viewTexts().toString(), title in sheet.root.viewTexts())
            assertTrue(url, page in url && "66" in url)
            sheet.dismiss()
            TestApp.idle(1.0)
        }
        // the brand's name opens the brand's product list.
        scroll(-3000f)
        tap("Sable & Co")
        assertTrue("${main.shown}", waitFor { main.shown is ProductListFragment })
        assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("Red Midi Dress", "Beige Slip Dress")) })
        assertTrue(texts().toString(), texts().none { it in listOf("Northwind Shirt Dress", "Kestrel Maxi Dress", "Linea Wrap Dress") })
    }

    @Test
    fun aColourSwatchSwitchesTheProductThatGoesInTheBag() {
        startAsNewGuest()
        tap("Red Midi Dress")
        tap(swatches()[1])
        assertTrue(texts().toString(), waitFor { "White" in texts() })
        tap("ADD TO BAG")
        assertTrue(waitFor { bagOnTheBackend().isNotEmpty() })
        assertTrue(bagOnTheBackend().toString(), bagOnTheBackend().single().startsWith("P101_white_"))
    }

    @Test
    fun addToBagOnTheDetailsPutsTheShownSizeInTheBag() {
        val main = startAsNewGuest()
        tap("Red Midi Dress")
        tap("ADD TO BAG")
        assertTrue(texts().toString(), waitFor { texts().containsAll(listOf("IN BAG", "1")) })
        assertEquals(listOf("P101_red_M"), bagOnTheBackend())
        // the top bar's bag opens the bag, which lists the product.
        tap(clickable { it.boundsInRoot.top < 100 && it.boundsInRoot.left > 600 })
        assertTrue(main.sheet<ShoppingBagFragment>().root.viewTexts().contains("Red Midi Dress"))
    }

    @Test
    fun heartsOnHomeTilesAddAndRemoveTheProduct() {
        startAsNewGuest()
        tapHeartOf("Red Midi Dress")
        tapHeartOf("Linea Wrap Dress")
        assertTrue(wishlistOnTheBackend().toString(), waitFor { wishlistOnTheBackend() == listOf("P101", "P102") })
        tapHeartOf("Red Midi Dress")
        assertTrue(wishlistOnTheBackend().toString(), waitFor { wishlistOnTheBackend() == listOf("P102") })
    }

    @Test
    fun theDetailsHeartOfAProductOpenedFromItsListAddsItAndASecondTapRemovesIt() {
        testBackend()
        runCatching { UserHelper.logout(); WishlistHelper.clear(); CartHelper.clear() }
        val main = TestApp.main(category = R.id.buttonShopMen)
        openOldCategory(main, 0) // the men's shirts
        assertTrue(texts().toString(), waitFor { "Kestrel Linen Shirt" in texts() })
        tap("Kestrel Linen Shirt")
        assertTrue("${main.shown}", main.shown is ProductDetailsFragment)
        val brand = node { it.text() == "Kestrel" }.boundsInRoot
        val heart = { clickable { it.boundsInRoot.left > brand.right && it.boundsInRoot.center.y in brand.top..brand.bottom } }
        tap(heart())
        assertTrue(wishlistOnTheBackend().toString(), waitFor { wishlistOnTheBackend() == listOf("P111") })
        tap(heart())
        assertTrue(wishlistOnTheBackend().toString(), waitFor { wishlistOnTheBackend().isEmpty() })
    }

    @Test
    fun shareSendsTheProductsLink() {
        val main = startAsNewGuest()
        tap("Red Midi Dress")
        tap(clickable { it.boundsInRoot.left > 900 && it.boundsInRoot.top in 100f..1000f && it.children.isEmpty() })
        val sent = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("Sable & Co - Red Midi Dress\nhttps://www.store.example/p/P101_red_M", sent.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theImageOpensTheGalleryAtTheImageTheUserSwipedTo() {
        val main = startAsNewGuest()
        tap("Red Midi Dress")
        // A swipe of one screen width shows the second image (the white one); tapping it opens the gallery there.
        val pager = node { SemanticsProperties.HorizontalScrollAxisRange in it.config }
        pager.config[SemanticsActions.ScrollBy].action!!.invoke(pager.boundsInRoot.width, 0f)
        TestApp.idle(2.0)
        tap(clickable { it.boundsInRoot.height > 1000 && it.boundsInRoot.left == 0f })
        val gallery = main.shown!!
        assertEquals("GalleryCarouselBottomSheet", gallery.javaClass.simpleName)
        assertEquals(1, GalleryCarouselBottomSheetArgs.fromBundle(gallery.requireArguments()).selectedImagePosition)
    }

    @Test
    fun theToolbarBagBadgeCountsTheAddsFromTheDetails() {
        val main = startAsNewGuest()
        val badge = main.findViewById<ViewBagButton>(R.id.buttonBag)!!.binding
        assertEquals(View.GONE, badge.layoutCount.visibility)
        listOf("Red Midi Dress", "Kestrel Maxi Dress").forEach { name ->
            tap(name)
            tap("ADD TO BAG")
            tap(node { it.config.getOrNull(SemanticsProperties.TestTag) == "product_details_top_back_arrow" })
        }
        assertTrue(main.shown!!.javaClass.simpleName, main.shown!!.javaClass.simpleName == "HomeFragment")
        assertEquals(View.VISIBLE, badge.layoutCount.visibility)
        assertEquals("2", badge.textCount.text.toString())
    }
}
