/*
 * Robolectric tests drive the shopping bag through its real views and Compose sheets against a
 * test backend, then check that the backend cart and the bag's shown texts agree. Each test opens
 * the bag with bagWith, which records the activity in main and waits until the bag list shows one
 * line per product code. The bag's RecyclerView holds a ConcatAdapter whose first adapter holds
 * the lines, and the footers follow at positions counted from the number of lines. Compose sheets
 * are reached through semantics nodes found by their text. tearDown finishes the recorded
 * activity, logs out and fails the test if the app recorded any crash.
 */
package com.dranotix.android.checkout.shopping_bag_presentation

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.testBackend
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.cart_common_presentation.ui.QuantityBottomSheetFragment
import com.dranotix.android.checkout.backendCart
import com.dranotix.android.checkout.item
import com.dranotix.android.checkout.openBag
import com.dranotix.android.checkout.root
import com.dranotix.android.checkout.sheet
import com.dranotix.android.checkout.texts
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragment
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragment
import com.dranotix.android.checkout.shopping_bag_presentation.ui.ShoppingBagFragment
import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragment
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.checkout.joinShare
import com.dranotix.android.legacy.data.user.placeOrder
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheet
import org.junit.Assert.assertFalse
import com.dranotix.android.common.donation.presentation.DonationBottomSheetFragment
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import com.dranotix.android.feature.product.details.interestsOnTheBackend
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.dranotix.android.feature.product.details.nodes
import com.dranotix.android.feature.product.details.text
import com.dranotix.android.packeges.mainSection.waitFor as until
import com.dranotix.android.feature.product.details.tap as tapNode

/** The bag as the user runs it: the toolbar's bag button opens the bag, whose own views drive each step. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class ShoppingBagScreenTest {
    /**
     * Starts the backend once for the whole class, before any test runs.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * The activity the latest bagWith opened; it stays null until then, so tearDown finishes an
     * activity only if a test opened one.
     */
    private var main: MainActivity? = null

    @After
    fun tearDown() {
        main?.finish()
        TestApp.idle(1.0)
        testBackend() // the app's calls answer first: a late cart answer after the logout would give the next test this bag
        UserHelper.logout()
        // The crash check runs after the finish and the logout, so a crash raised during teardown
        // also fails the test.
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    /** The bag the toolbar's button opens, once it shows the lines of [codes]. */
    private fun bagWith(vararg codes: String): ShoppingBagFragment =
        TestApp.main().also { main = it }.openBag(*codes).also { bag -> assertTrue(until { bag.lines().size == codes.size }) }

    /**
     * Finds the shown dialog of type T through the recorded activity; main!! throws if no bag has
     * been opened yet.
     */
    private inline fun <reified T : DialogFragment> sheet(): T = main!!.sheet()

    /** The bag list's item [n]: its lines, then the promo code, points and donation footers. */
    private fun ShoppingBagFragment.item(n: Int): View = root.findViewById<RecyclerView>(R.id.view_shopping_bag_recycler).item(n)

    /**
     * Counts only the ConcatAdapter's first adapter, so the footers never count as lines. Each
     * line is read as its list of texts, which line() and the assertions search by product name.
     */
    private fun ShoppingBagFragment.lines(): List<List<String>> {
        val count = (root.findViewById<RecyclerView>(R.id.view_shopping_bag_recycler).adapter as ConcatAdapter).adapters.first().itemCount
        return (0 until count).map { item(it).texts() }
    }

    /** The bag line of the product named [name]. */
    private fun ShoppingBagFragment.line(name: String): View = item(lines().indexOfFirst { name in it })

    /** The first node the windows show with one of [texts] (any case), once shown. */
    private fun shown(vararg texts: String): SemanticsNode {
        // Matching ignores case and accepts any of the texts; the first node in nodes() order
        // wins.
        val find = { nodes().firstOrNull { n -> texts.any { n.text().equals(it, ignoreCase = true) } } }
        // The wait comes first so that find() below cannot be null; the failure message lists the
        // wanted texts.
        assertTrue(texts.toList().toString(), until { find() != null })
        return find()!!
    }

    /** Taps the size of [name]'s line, then [size] in the size sheet it opens; answers the sheet's button text. */
    private fun ShoppingBagFragment.pickSize(name: String, size: String): String {
        // The name must be among a line's texts, since indexOfFirst gives -1 when no line matches.
        line(name).findViewById<View>(R.id.cart_item_content_size_container).performClick()
        tapNode(shown(size))
        // The button text is returned in lowercase, so callers compare it with "add to bag" or
        // "notify me", whichever the sheet shows for the chosen size.
        return shown(getString(R.string.add_to_bag), getString(R.string.notify_me)).text().lowercase()
    }

    /** Shows [price] as the app writes a total: the currency and the whole amount. */
    private fun List<String>.showsTotal(price: Double) = any { it.replace(",", "").contains(Regex("\\b${price.toInt()}\\b")) }

    @Test
    fun theBagButtonOpensTheBagWithItsLinesAndTotals() {
        // Two codes, so bagWith waits for exactly two lines.
        val bag = bagWith("P101_red_M", "P102_blue_M")
        val cart = backendCart()
        val lines = bag.lines()
        // Each line's first text ending in "Dress" is taken as its product name.
        assertEquals(lines.toString(), setOf("Red Midi Dress", "Linea Wrap Dress"), lines.map { it.first { t -> t.endsWith("Dress") } }.toSet())
        // Every backend entry's name and formatted line total must appear together within one bag
        // line.
        assertTrue("$lines ${cart.productEntries.map { it.totalPrice.formattedValue }}", cart.productEntries.all { entry -> lines.any { entry.product.name in it && entry.totalPrice.formattedValue in it } })
        // showsTotal strips commas and matches the whole part as a word, e.g. a total of 1234.5
        // becomes 1234, and "AED 1,234.50" becomes "AED 1234.50", which matches \b1234\b.
        assertTrue(bag.root.texts().toString(), bag.root.texts().showsTotal(cart.totalPrice!!.value))
        // the subtotal is the lines as sold (the dress's sale price, not its crossed one)
        assertEquals(cart.productEntries.sumOf { it.totalPrice.value }.formatMoney(), bag.root.findViewById<TextView>(R.id.text_subtotal_value).text.toString().trim())
    }

    @Test
    fun anEmptyBagShowsTheEmptyBagPage() {
        // With no codes, bagWith's wait is met at once (0 == 0), so this waits separately for the
        // empty-bag title.
        val bag = bagWith()
        assertTrue(bag.root.texts().toString(), until { bag.getString(R.string.checkout_shopping_bag_empty_title_text) in bag.root.texts() })
    }

    @Test
    fun theQuantitySheetChangesALinesQuantityAndTheTotalsFollow() {
        val bag = bagWith("P101_red_M", "P102_blue_M")
        bag.item(0).findViewById<View>(R.id.cart_item_content_quantity_container).performClick()
        TestApp.idle(1.0)
        val picker = sheet<QuantityBottomSheetFragment>()
        // Sets the picker on the first line's sheet to 3 before Done sends it.
        picker.root.findViewById<NumberPicker>(R.id.quantity_number_picker).value = 3
        picker.root.findViewById<View>(R.id.quantity_done_button).performClick()
        assertTrue(until { bag.item(0).findViewById<TextView>(R.id.cart_item_content_quantity_value_text).text.toString() == "3" })
        val cart = backendCart()
        // Three of the first line plus one of the second give 4.
        assertEquals(4L, cart.productEntries.sumOf { it.quantity })
        assertTrue(bag.root.texts().toString(), until { bag.root.texts().showsTotal(cart.totalPrice!!.value) })
    }

    @Test
    fun aLineIsRemovedAndAnotherMovedToTheWishlist() {
        val bag = bagWith("P101_red_M", "P102_blue_M", "P105_beige_M")
        bag.item(0).findViewById<View>(R.id.cart_item_option_remove_view).performClick()
        // Removing item 0 shifts the second product into position 0, which the next click moves to
        // the wishlist.
        assertTrue(until { bag.lines().size == 2 })
        bag.item(0).findViewById<View>(R.id.cart_item_option_favorite_view).performClick()
        assertTrue(until { bag.lines().size == 1 })
        // Of the three entries, one is removed and one moved, so one stays on the backend.
        assertEquals(1, backendCart().productEntries.size)
    }

    @Test
    fun aLineMovedToTheWishlistLeavesNoActiveHeartOnTheLineShownInItsRowAfterwards() {
        val bag = bagWith("P101_red_M", "P102_blue_M", "P103_black_M")
        // the last entry goes, so the others keep their entry numbers
        bag.line("Kestrel Maxi Dress").findViewById<View>(R.id.cart_item_option_favorite_view).performClick()
        assertTrue(until { bag.lines().size == 2 })
        // a new size makes a new line, drawn in a row the list has kept for reuse
        bag.pickSize("Linea Wrap Dress", "XS")
        tapNode(shown("Add to bag"))
        assertTrue(until { "XS" in bag.line("Linea Wrap Dress").texts() })
        // The drawables are compared by constantState, because each getDrawable call gives a new
        // instance that shares its state with others from the same resource.
        val active = bag.requireContext().getDrawable(R.drawable.ic_wishlist_heart_active)!!.constantState
        // No shown row, including the reused row that now draws the new XS line, may keep the
        // active heart.
        assertTrue(bag.lines().indices.none { bag.item(it).findViewById<ImageView>(R.id.cart_item_option_favorite_icon).drawable.constantState == active })
    }

    @Test
    fun checkoutTakesAGuestToTheGuestOrAccountSheet() {
        val bag = bagWith("P101_red_M")
        bag.root.findViewById<View>(R.id.shopping_bag_checkout_button).performClick()
        // No assertion follows; the sheet lookup is what checks that the guest sheet opened.
        TestApp.idle(3.0)
        sheet<GuestChoicesCheckoutBottomSheetFragment>()
    }

    @Test
    fun theGiftWrapSheetWrapsALineWithItsMessageAndUnwrapsIt() {
        val bag = bagWith("P101_red_M", "P102_blue_M")
        // Item 1 is the second line.
        bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_unchecked).performClick()
        TestApp.idle(1.0)
        val wrap = sheet<GiftWrappingBottomSheetFragment>().root
        wrap.findViewById<EditText>(R.id.input_gift_wrapping_message).setText("Happy birthday")
        wrap.findViewById<View>(R.id.button_gift_wrapping_add).performClick()
        assertTrue(until { bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_checked).isShown })
        // Exactly one entry is wrapped, and it carries the typed message.
        assertEquals(listOf("Happy birthday"), backendCart().productEntries.filter { it.isGiftPackage }.map { it.giftMessage })
        bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_checked).performClick()
        TestApp.idle(1.0)
        sheet<GiftWrappingBottomSheetFragment>().root.findViewById<View>(R.id.button_gift_wrapping_delete).performClick()
        assertTrue(until { bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_unchecked).isShown })
        assertTrue(backendCart().productEntries.none { it.isGiftPackage })
    }

    @Test
    fun aValidPromoCodeLowersTheTotalAndIsRemovedAndAnUnknownOneShowsItsError() {
        val bag = bagWith("P101_red_M", "P102_blue_M")
        val before = backendCart().totalPrice!!.value
        // The promo code footer sits right after the lines, at the index equal to the line count.
        val promo = { bag.item(bag.lines().size) }
        fun apply(code: String) {
            (promo().findViewById<View>(R.id.promo_code_unfocused_text).parent as View).performClick()
            TestApp.idle(1.0)
            promo().findViewById<EditText>(R.id.promo_code_input_edittext).setText(code)
            promo().findViewById<View>(R.id.promo_code_input_apply_button).performClick()
        }
        // An unknown code shows the error group, and the error text repeats the code itself.
        apply("NOPE42")
        assertTrue(promo().texts().toString() + bag.root.texts(), until { promo().findViewById<View>(R.id.promo_code_error_group).visibility == View.VISIBLE })
        assertEquals("NOPE42", promo().findViewById<TextView>(R.id.promo_code_error_text).text.toString())
        // Removing the error comes first, so the next apply starts from the unfocused state.
        promo().findViewById<View>(R.id.promo_code_error_remove_button).performClick()
        TestApp.idle(1.0)
        apply("WELCOME10")
        val remove = { promo().findViewById<View>(R.id.promo_code_applied_remove_button) }
        assertTrue(promo().texts().toString(), until { remove().isShown })
        assertTrue(promo().texts().toString(), "WELCOME10" in promo().texts())
        val after = backendCart().totalPrice!!.value
        // The code must lower the backend total, and the bag must then show the new total.
        assertTrue("$before -> $after ${promo().texts()}", after < before)
        assertTrue(bag.root.texts().toString(), until { bag.root.texts().showsTotal(after) })
        remove().performClick()
        // Removing the code hides the remove button and brings back the earlier total, which the
        // backend confirms within 0.001.
        assertTrue(bag.root.texts().toString(), until { !remove().isShown && bag.root.texts().showsTotal(before) })
        assertEquals(before, backendCart().totalPrice!!.value, 0.001)
    }

    @Test
    fun withTheCampaignOnTheDonationSheetListsTheCharitiesAndAddsAndRemovesADonation() {
        // The remote configs are saved and restored in finally, so the campaign flag does not leak
        // into other tests even if an assertion fails.
        val configs = UserHelper.remoteConfigs
        UserHelper.remoteConfigs = configs.copy(enableCharityCampaign = true)
        try {
            val bag = bagWith("P101_red_M", "P102_blue_M")
            // The donation footer comes two places after the lines, after the promo code footer
            // and the points footer.
            val donation = { bag.item(bag.lines().size + 2) }
            donation().findViewById<View>(R.id.button_donation_notdonated_donate).performClick()
            TestApp.idle(3.0)
            val sheet = sheet<DonationBottomSheetFragment>().root
            val amounts = sheet.findViewById<RecyclerView>(R.id.view_donation_recycler)
            // Waits until the sheet's list holds more than one item before tapping its first one.
            assertTrue(until { (amounts.adapter?.itemCount ?: 0) > 1 })
            val donate = sheet.findViewById<TextView>(R.id.button_donate_action)
            // Donate stays disabled until an amount is chosen.
            assertFalse(donate.isEnabled)
            // Two taps on the first charity's plus give the quantity 2 checked below.
            repeat(2) { amounts.item(0).findViewById<View>(R.id.image_donation_item_plus).performClick() }
            assertTrue(donate.isEnabled)
            donate.performClick()
            assertTrue(until { backendCart().charityEntries.isNotEmpty() && donation().findViewById<View>(R.id.button_donation_donated_remove).isShown })
            assertEquals(listOf(2L), backendCart().charityEntries.map { it.quantity })
            assertTrue(bag.root.texts().toString(), until { bag.root.texts().showsTotal(backendCart().totalPrice!!.value) })
            donation().findViewById<View>(R.id.button_donation_donated_remove).performClick()
            assertTrue(until { backendCart().charityEntries.isEmpty() && donation().findViewById<View>(R.id.button_donation_notdonated_donate).isShown })
            // After removal, the not-donated footer shows its add text once.
            assertEquals(1, bag.root.texts().count { it == bag.getString(R.string.add_a_donation) }) // the footers show the donation once
            assertEquals(2, backendCart().productEntries.size)
        } finally {
            UserHelper.remoteConfigs = configs
        }
    }

    @Test
    fun aMembersPointsSheetShowsTheBalanceAndRedeemsPointsAgainstTheBag() {
        // A signed-in user who joined the points scheme and placed an order starts with 330
        // points.
        asSignedInUser()
        joinShare()
        placeOrder("P102_blue_M") // its total, delivery included, earns 330 points
        val bag = bagWith("P101_red_M", "P102_blue_M")
        val before = backendCart().totalPrice!!.value
        // The points footer comes one place after the lines.
        val join = { bag.item(bag.lines().size + 1).findViewById<View>(R.id.share_component_registered_action_button) }
        assertTrue(until { join().isShown })
        join().performClick()
        val points = sheet<MafSharePointsBottomSheet>().root
        val balance = points.findViewById<TextView>(R.id.share_points_value_text)
        // Only the part before '.' is compared, so a balance shown as "330.00" also passes.
        assertTrue(balance.text.toString(), until { balance.text.toString().substringBefore('.') == "330" })
        val input = points.findViewById<EditText>(R.id.share_points_input_edittext)
        val redeem = points.findViewById<View>(R.id.share_points_redeem_button)
        // 5 points shows the insufficient error and leaves redeem disabled, while 200 enables it.
        input.setText("5")
        assertTrue(points.findViewById<View>(R.id.text_share_points_insufficient_error).isShown)
        assertFalse(redeem.isEnabled)
        input.setText("200")
        assertTrue(redeem.isEnabled)
        redeem.performClick()
        assertTrue(until { backendCart().redeemedLoyaltyDiscount > 0 })
        val after = backendCart()
        // 200 points at 10 points per AED give a 20.0 discount.
        assertEquals(20.0, after.redeemedLoyaltyDiscount, 0.001) // 10 points = 1 AED
        assertTrue("$before -> ${after.totalPrice!!.value}", after.totalPrice!!.value < before)
        assertTrue(bag.root.texts().toString(), until { bag.root.texts().showsTotal(after.totalPrice!!.value) })
    }

    @Test
    fun theSizeSheetSwapsTwoLinesSizesAndTheTotalsFollow() {
        val bag = bagWith("P101_red_M", "P102_blue_M", "P103_black_M")
        // XS is in stock here, so the sheet offers add to bag rather than notify me.
        assertEquals("add to bag", bag.pickSize("Linea Wrap Dress", "XS"))
        tapNode(shown("Add to bag"))
        // A new size makes an entry with its own code, P102_blue_XS.
        assertTrue(until { backendCart().productEntries.any { it.product.code == "P102_blue_XS" } })
        assertTrue(until { "XS" in bag.line("Linea Wrap Dress").texts() })
        assertEquals("add to bag", bag.pickSize("Kestrel Maxi Dress", "L"))
        tapNode(shown("Add to bag"))
        assertTrue(until { "L" in bag.line("Kestrel Maxi Dress").texts() })
        val cart = backendCart()
        // Both swapped lines replaced their M entries, so three codes remain and the untouched
        // line keeps M.
        assertEquals(setOf("P101_red_M", "P102_blue_XS", "P103_black_L"), cart.productEntries.map { it.product.code }.toSet())
        assertTrue(bag.root.texts().toString(), bag.root.texts().showsTotal(cart.totalPrice!!.value))
    }

    @Test
    fun aSoldOutSizeOffersNotifyMeAndTheBagSaysNotificationsAreOn() {
        // The signed-in user's email is kept to look up that user's notification interests.
        val email = asSignedInUser()
        val bag = bagWith("P101_red_M", "P102_blue_M")
        // S is sold out for this dress, so the sheet offers notify me.
        assertEquals("notify me", bag.pickSize("Red Midi Dress", "S"))
        shown(bag.getString(R.string.product_details_size_picker_description_out_of_stock_currently))
        tapNode(shown("Notify me"))
        assertTrue(until { interestsOnTheBackend(email) == listOf("P101_red_S") })
        shown(bag.getString(R.string.active_notification_banner_text))
        // Asking for a notification adds nothing to the cart.
        assertEquals(setOf("P101_red_M", "P102_blue_M"), backendCart().productEntries.map { it.product.code }.toSet())
        // the size sheet opened again marks the notified size with a bell on its tile
        bag.line("Red Midi Dress").findViewById<View>(R.id.cart_item_content_size_container).performClick()
        var tile: SemanticsNode? = shown("S")
        // Walks up from the "S" text node to the nearest ancestor with a click action, which is
        // the size tile; if none exists, tile becomes null and !! throws.
        while (SemanticsActions.OnClick !in tile!!.config) tile = tile.parent
        // Flattens a node and all of its descendants into one list.
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        // The bell is taken to be a node in the tile that has a content description and a width
        // above zero.
        assertTrue(until { tile.all().any { SemanticsProperties.ContentDescription in it.config && it.boundsInRoot.width > 0 } })
        // Saves a picture of the open size sheet under the given name.
        TestApp.shot(sheet<SizeNotifyBottomSheetFragment>().root, "bag-size-sheet-notified-bell")
    }
}
