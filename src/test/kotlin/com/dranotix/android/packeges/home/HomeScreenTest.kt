/*
 * Drives the home tab's CMS page in Robolectric. It reads what a user would see from both
 * TextViews and Compose semantics nodes, and acts through semantics actions, view clicks and
 * dispatched touches. Each test gets its activities through TestApp, lets app time pass with
 * TestApp.idle or polls with waitFor, then asserts on the shown fragment, its navigation
 * arguments, the order of visible texts or the backend's state read over HTTP. The backend starts
 * once for the whole class and the user is logged out after every test. Every test ends by
 * requiring TestApp.crashes to be empty, so a crash recorded during the flow fails it even when
 * the other assertions passed.
 */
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
import android.content.Intent
import android.net.Uri
import com.auth0.android.provider.WebAuthProvider
import com.dranotix.android.R
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.hostedSignIn
import com.dranotix.android.legacy.data.user.installBrowser
import com.dranotix.android.packeges.static_page.brand.ui.StaticBrandActivity
import com.dranotix.android.packeges.static_page.tap
import com.dranotix.android.packeges.static_page.texts
import com.dranotix.android.packeges.zenoti.activities.ZenotiChooseTreatmentsActivity
import org.junit.After
import android.view.MotionEvent
import android.view.View
import android.graphics.Color
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.dranotix.android.common_presentation.entities.BannerUiEntity.UspCarousel
import com.dranotix.android.common_presentation.views.banners.BannerFactory
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent.OpenCMSLinkEvent
import com.dranotix.android.library.banners.usp.UspCarouselViewState
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import org.robolectric.Robolectric
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.packeges.product_detail.presentation.activities.ProductDetailVideoActivity
import com.dranotix.android.feature.product.details.bagOnTheBackend
import com.dranotix.android.feature.product.details.node
import com.dranotix.android.feature.product.details.scrollHome
import com.dranotix.android.feature.product.details.nodes
import com.dranotix.android.feature.product.details.startAsNewGuest
import com.dranotix.android.feature.product.details.tap
import com.dranotix.android.feature.product.details.text
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home tab's CMS page as a user sees and taps it, from the start, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(
    qualifiers = "w411dp-h891dp-xxhdpi",
    shadows = [PlayStoreUpdates::class],
    instrumentedPackages = ["com.google.android.play.core.appupdate"],
)
/**
 * The fixed qualifiers give every test the same screen size and xxhdpi density, so pixel checks
 * below are reproducible. The instrumentedPackages entry lets Robolectric instrument the Play app
 * update classes, which the PlayStoreUpdates shadow needs in order to apply to them.
 */
class HomeScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * Runs after every test, pass or fail, so a test that signs in does not leave the next one
     * starting as a signed-in user.
     */
    @After
    fun signOut() = UserHelper.logout()

    /**
     * A getter, not a stored value, so each read walks the current window again and sees the
     * screen as it is now.
     */
    private val MainActivity.texts get() = visibleTexts(window.decorView)

    /** Scrolls the home page's list down, a row at a time, until [text] shows. */
    private fun MainActivity.scrollTo(text: String) {
        // Makes at most 12 attempts, scrolling to absolute indexes 1, 2, … 12 rather than by a
        // relative step. If the text never shows it returns without failing, and the caller's next
        // assertion reports the miss.
        for (row in 1..12) {
            if (text in texts) return
            // Looked up again on each pass so the scroll action comes from the current semantics
            // tree. It throws NoSuchElementException when no node on screen offers ScrollToIndex.
            val list = composeNodes(window.decorView).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            // An index past the list's end makes the action throw; runCatching turns that into the
            // end of scrolling instead of a test failure.
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(row) }.isFailure) return
            // Gives the list a second of app time to scroll and recompose before texts are read
            // again.
            TestApp.idle(1.0)
        }
    }

    private fun MainActivity.back() {
        // Goes through the dispatcher, as system back does, so the fragments' own back callbacks
        // run.
        onBackPressedDispatcher.onBackPressed()
        TestApp.idle(2.0)
    }

    /**
     * Keeps only the given texts, drops repeats after their first occurrence, and requires the
     * given order exactly. Every text must be present and must first appear in that order; other
     * texts are ignored. Example: ["Shoes", "Dresses", "Shoes"] checked against ("Dresses",
     * "Shoes") filters to ["Shoes", "Dresses"], which does not match, so the assertion fails.
     */
    private fun List<String>.inOrder(vararg texts: String) = assertEquals(texts.toList(), filter { it in texts }.distinct())

    @Test
    fun theHomeTabShowsTheCategorysPageInSlotOrder() {
        val main = TestApp.main()
        assertTrue(main.shown is HomeFragment)
        node { it.text() == "Red Midi Dress" }
        // The slots' texts, banner title and subtitle, tiles, then carousel products, must first
        // appear in this order across the whole window.
        main.texts.inOrder("New in: Women", "This week's arrivals", "Dresses", "Shoes", "Red Midi Dress", "Linea Wrap Dress", "Kestrel Maxi Dress")
        // The Sale slot must not be among the texts yet, so the later check shows that scrolling
        // brought it in.
        assertTrue("Sale" !in main.texts)
        main.scrollTo("Up to 30% off selected styles")
        main.texts.inOrder("Sale", "Up to 30% off selected styles")
        // the recommendations' title follows what this device's session did before: any of the stand-in's strategies
        main.scrollTo("New arrivals")
        // Drops every text before the first of the three possible titles. If none of them is
        // present the list is empty and the next assertion fails.
        val titled = main.texts.dropWhile { it !in setOf("New arrivals", "Based on what you looked at", "Popular for your search") }
        // At least one text after the title must be an AED price. The message prints every visible
        // text so a failure shows what was there.
        assertTrue(main.texts.toString(), titled.any { it.startsWith("AED") })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun tappingABannerOrATileOpensWhatItsLinkNames() {
        val main = startAsNewGuest()
        node { it.text() == "Linea Wrap Dress" }
        // Taps the nearest clickable node above the banner's title text.
        clickText(main.window.decorView, "New in: Women")
        TestApp.idle(3.0)
        assertTrue(main.shown is ProductListFragment)
        // The category code comes from the fragment's navigation arguments, so this checks the
        // link's target, not only the screen type.
        assertEquals("women", ProductListFragmentArgs.fromBundle(main.shown!!.requireArguments()).categoryCode)
        main.back()
        node { it.text() == "Linea Wrap Dress" }
        clickText(main.window.decorView, "Linea Wrap Dress")
        TestApp.idle(3.0)
        assertEquals("P102", ProductDetailsFragmentArgs.fromBundle((main.shown as ProductDetailsFragment).requireArguments()).productCode)
        main.back()
        node { it.text() == "Linea Wrap Dress" }
        // The sale banner sits below the first screen; it has to be composed before clickText can
        // find it.
        main.scrollTo("Up to 30% off selected styles")
        clickText(main.window.decorView, "Up to 30% off selected styles")
        TestApp.idle(1.0)
        assertTrue(main.shown is LandingPageFragment)
        // The landing page's content loads after navigation, so the test waits for its product
        // before reading the order.
        assertTrue(waitFor { "Red Midi Dress" in main.texts })
        main.texts.inOrder("Sale", "Up to 30% off", "On selected styles", "Red Midi Dress")
        // the landing page's bag badge follows the cart as products are added from their details.
        listOf("Red Midi Dress", "Northwind Shirt Dress").forEachIndexed { i, name ->
            tap(name)
            tap("ADD TO BAG")
            // Waits for the backend's cart, not only the screen. On the first pass (i = 0) it
            // needs 1 entry, on the second (i = 1) it needs 2.
            assertTrue(waitFor { bagOnTheBackend().size == i + 1 })
            // The back arrow has no text, so it is found by its test tag.
            tap(node { it.config.getOrNull(SemanticsProperties.TestTag) == "product_details_top_back_arrow" })
            // Each pass's badge must read i + 1 and sit in the top 200 px of the root, which
            // separates it from other texts showing the same digit further down the page.
            assertTrue(waitFor { main.shown is LandingPageFragment && nodes().any { it.text() == "${i + 1}" && it.boundsInRoot.bottom < 200 } })
        }
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun theHeartOnAHomeCarouselTileAddsThenRemovesTheProduct() {
        val main = TestApp.main()
        assertTrue(waitFor { scrollHome(); "Kestrel Maxi Dress" in main.texts }) // this home's tile, not an earlier test's window
        fun heart(): SemanticsNode {
            // Starts at the node showing the product's name and climbs its ancestors. At each
            // ancestor it searches that ancestor's whole subtree, depth-first, for a leaf that has
            // OnClick but no text. The first hit is the clickable leaf nearest to the label, taken
            // as the heart. It is called again for each tap, so it reads the tree as it is after
            // the last toggle.
            var tile: SemanticsNode = composeNodes(main.window.decorView).first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Kestrel Maxi Dress" } }
            while (tile.parent != null) {
                tile = tile.parent!!
                fun SemanticsNode.all(): Sequence<SemanticsNode> = sequenceOf(this) + children.asSequence().flatMap { it.all() }
                tile.all().firstOrNull { it.children.isEmpty() && it.config.getOrNull(SemanticsActions.OnClick) != null && it.config.getOrNull(SemanticsProperties.Text) == null }
                    ?.let { return it }
            }
            // Reached only when no ancestor, up to the root, holds such a leaf.
            error("no heart")
        }
        // The guest's wishlist as the backend replacement holds it.
        fun wishlisted() = runCatching {
            // Any failure to fetch, such as a refused connection or an error status that throws,
            // counts as an empty body and so as not wishlisted. The check is for a JSON string
            // that begins with P103.
            URL(System.getProperty("backend.url") + "/rest/v2/that/users/anonymous/wishlists?anonymousWishlistId=" + WishlistHelper.guid).readText()
        }.getOrDefault("").contains("\"P103")
        // The heart's click action is invoked directly. The backend update is asynchronous, so
        // each toggle is confirmed by polling.
        heart().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor { wishlisted() })
        heart().config[SemanticsActions.OnClick].action!!.invoke()
        assertTrue(waitFor { !wishlisted() })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun aUspStripTurnsFromItsLastLinkBackToTheFirstAndGoesOnTurningAfterATap() {
        TestApp.start()
        val links = listOf("Free delivery over AED 200", "Book a spa treatment")
        // Navigation entities pair with links by index, so a tap while the first link shows must
        // emit the CATEGORY entity.
        val strip = UspCarousel("usps", UspCarouselViewState(Color.WHITE, Color.BLACK, 500.0, links), listOf(CMSNavigationEntity("CATEGORY", "women"), CMSNavigationEntity("PAGE", "that-beauty")))
        // Collects every event the banner emits, so the tap check below also proves that nothing
        // else was sent.
        val events = mutableListOf<BannersScreenEvent>()
        // The strip in a window of the test's own beside the app, closed at its end, so its timer does not run on into the next test.
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { TestApp.controllers[it.get()] = it }
        try {
            host.get().setContent { BannerFactory(strip) { events += it } }
            val decor = host.get().window.decorView
            // Only a link lying fully inside the window's width counts, which excludes a link that
            // is still sliding in or off while the strip turns.
            fun usp() = composeNodes(decor).firstOrNull { it.boundsInWindow.left >= 0f && it.boundsInWindow.right <= decor.width && it.text() in links }
            // After the last link the strip turns back to the first.
            for (text in links + links[0]) assertTrue("${usp()?.text()}", waitFor { usp()?.text() == text })
            // A tap opens the link shown; the strip goes on turning after it.
            val at = usp()!!.boundsInWindow.center
            val time = SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { decor.dispatchTouchEvent(MotionEvent.obtain(time, time, it, at.x, at.y, 0)) }
            assertEquals(listOf(OpenCMSLinkEvent(strip.navigationEntities[0])), events)
            // The strip moving on to the second link after the tap shows its timer survived the
            // click.
            assertTrue("${usp()?.text()}", waitFor { usp()?.text() == links[1] })
            assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
        } finally {
            // Unregistered before it is destroyed, so frame() no longer tries to draw a dead
            // window.
            TestApp.controllers.remove(host.get())
            host.pause().stop().destroy()
        }
    }

    @Test
    fun theSpaBannerOpensTheBrandPageWhoseButtonSignsAGuestInAndOpensTheTreatments() {
        installBrowser()
        // start returns the activities launched in order, and the last is MainActivity on the
        // chosen category's home.
        val main = TestApp.start(category = R.id.buttonHomeGifts).last() as MainActivity
        assertTrue(waitFor { "New in: Lifestyle" in main.texts })
        main.scrollTo("Book a treatment")
        clickText(main.window.decorView, "Book a treatment")
        val brand = TestApp.next(main) as StaticBrandActivity
        val page = brand.binding
        // The page is ready once each of the three web views has been given HTML through
        // loadDataWithBaseURL and the services list holds 2 items.
        assertTrue(waitFor { listOf(page.webViewPagecontent, page.webViewOurUspsParagraph, page.webViewContactUs).all { shadowOf(it).lastLoadDataWithBaseURL != null } && page.recyclerViewOurServices.adapter?.itemCount == 2 })
        assertTrue(shadowOf(page.webViewPagecontent).lastLoadDataWithBaseURL.data.contains("Massages, facials and nails by our therapists"))
        assertTrue(shadowOf(page.webViewOurUspsParagraph).lastLoadDataWithBaseURL.data.contains("Free cancellation up to 24 hours before"))
        assertTrue(shadowOf(page.webViewContactUs).lastLoadDataWithBaseURL.data.contains("Spa Dubai Mall"))
        assertEquals("Our services" to "Massage, facials and nails", page.textOurServices.text.toString() to page.textOurServicesContent.text.toString())
        assertEquals(2, page.recyclerViewOurServices.adapter?.itemCount)
        assertTrue(texts(page.buttonRedirect).any { it.equals(brand.getString(R.string.brand_sign_in_to_book), ignoreCase = true) }) // shown camel-cased
        // A guest's tap asks for sign-in; back from the hosted page signed in, the booking goes on to the treatments.
        // As on a device, the hosted page covers the brand page, which is back as it closes, before the sign-in has finished.
        tap(page.buttonRedirect)
        TestApp.controllers[brand]!!.pause()
        // nextStartedActivity takes the started intent off the queue; its authorize URI is what
        // the hosted page would receive.
        val signIn = shadowOf(brand).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI").toString()
        // resume returns true only when the sign-in result was accepted; the brand page is resumed
        // afterwards, in the device's order.
        assertTrue(WebAuthProvider.resume(Intent().setData(Uri.parse(hostedSignIn(signIn, "test.user@example.com", "Passw0rd!")))))
        TestApp.controllers[brand]!!.resume()
        assertTrue(waitFor { UserHelper.isLoggedIn() })
        // peek leaves the intent queued, so this only checks that the treatments screen was
        // started.
        assertTrue(waitFor { shadowOf(brand).peekNextStartedActivity()?.component?.className == ZenotiChooseTreatmentsActivity::class.java.name })
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }

    @Test
    fun theSpaBrandPagesGalleryPlaysItsVideoAndOpensAnImageFullScreen() {
        val main = TestApp.start(category = R.id.buttonHomeGifts).last() as MainActivity
        try {
            assertTrue(waitFor { "New in: Lifestyle" in main.texts })
            main.scrollTo("Book a treatment")
            clickText(main.window.decorView, "Book a treatment")
            val brand = TestApp.next(main) as StaticBrandActivity
            val inline = brand.binding.galleryView.findViewById<RecyclerView>(R.id.recyclerView)
            // Scrolls to the item first because the RecyclerView only binds holders near the
            // visible range; the result is null until that item is laid out.
            fun item(n: Int): View? { inline.scrollToPosition(n); return inline.findViewHolderForAdapterPosition(n)?.itemView }
            // the popup video's Play opens the player with the app's header, on the video.
            assertTrue(waitFor { inline.adapter?.itemCount == 3 && item(2) != null })
            tap(item(2)!!.findViewById(R.id.imageViewPlay))
            val video = TestApp.next(brand) as ProductDetailVideoActivity
            assertTrue(video.intent.getParcelableExtra<Image>("extra_image")!!.url.endsWith("medias/spa/tour.mp4"))
            // Its close area is a cross of at least a 48dp touch target, whose tap ends the player.
            val close = video.findViewById<View>(R.id.relativeLayoutClose)
            // 48dp in pixels at this class's xxhdpi density of 3.0 is 144, which both sides of the
            // close area must reach.
            val touch = (48 * video.resources.displayMetrics.density).toInt()
            assertTrue(waitFor { close.isShown && close.width >= touch && close.height >= touch })
            tap(close)
            // The player has to be finishing as soon as the tap returns, with no extra idle.
            assertTrue(video.isFinishing)
            // The player's controller is removed and driven to destroyed so its playback cannot go
            // on; !! fails if it was never registered.
            TestApp.controllers.remove(video)!!.pause().stop().destroy()
            // An image opens the full-screen gallery at the tapped image.
            assertTrue(waitFor { item(1) != null })
            tap(item(1)!!.findViewById(R.id.galleryItemView))
            val full = brand.binding.galleryViewFullScreen
            // The full-screen gallery must be shown and scrolled so that the tapped image, index
            // 1, is the first one visible.
            assertTrue(waitFor { full.isShown && (full.findViewById<RecyclerView>(R.id.recyclerView).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition() == 1 })
            assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
        } finally { // nothing of this page (players, calls) may run on into the next test
            // Every registered activity not yet destroyed is torn down, the newest first, even
            // when an assertion above failed.
            TestApp.controllers.values.reversed().forEach { c -> if (!c.get().isDestroyed) c.pause().stop().destroy() }
        }
    }

    @Test
    fun aHomeLinkOpensTheOtherMainCategorysHome() {
        val main = TestApp.main()
        // The message carries the shown fragment, every visible text and the crashes, so a failing
        // wait shows the whole screen state.
        assertTrue("${main.shown}: ${main.texts} ${TestApp.crashes}", waitFor { scrollHome(); "Red Midi Dress" in main.texts })
        main.scrollTo("Shop the men's edit")
        clickText(main.window.decorView, "Shop the men's edit")
        // The home link starts a new MainActivity instead of changing the current one.
        val men = TestApp.next(main) as MainActivity
        assertTrue(waitFor { "New in: Men" in men.texts })
        assertTrue("New in: Women" !in men.texts)
        assertEquals("men", UserHelper.getSelectedCategory())
        assertEquals("Men", men.findViewById<android.widget.TextView>(R.id.tv_category).text.toString())
        // Both activities are finished so neither stays around for the next test.
        listOf(men, main).forEach { it.finish() }
        assertTrue(TestApp.crashes.toString(), TestApp.crashes.isEmpty())
    }
}
