package com.dranotix.android.checkout.shopping_bag_presentation

import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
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
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** G1-G3, G5, G9 as the user runs them: the toolbar's bag button opens the bag, whose own views drive each job. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class ShoppingBagScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    private var main: MainActivity? = null

    @After
    fun tearDown() {
        main?.finish()
        TestApp.idle(1.0)
        UserHelper.logout()
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    private fun bagWith(vararg codes: String): ShoppingBagFragment = TestApp.main().also { main = it }.openBag(*codes)

    private inline fun <reified T : DialogFragment> sheet(): T = main!!.sheet()

    /** The bag list's item [n]: its lines, then the promo code, points and donation footers. */
    private fun ShoppingBagFragment.item(n: Int): View = root.findViewById<RecyclerView>(R.id.view_shopping_bag_recycler).item(n)

    private fun ShoppingBagFragment.lines(): List<List<String>> {
        val count = (root.findViewById<RecyclerView>(R.id.view_shopping_bag_recycler).adapter as ConcatAdapter).adapters.first().itemCount
        return (0 until count).map { item(it).texts() }
    }

    /** Shows [price] as the app writes a total: the currency and the whole amount. */
    private fun List<String>.showsTotal(price: Double) = any { it.replace(",", "").contains(Regex("\\b${price.toInt()}\\b")) }

    @Test
    fun theBagButtonOpensTheBagWithItsLinesAndTotals() {
        val bag = bagWith("P101_red_M", "P102_blue_M")
        val cart = backendCart()
        val lines = bag.lines()
        assertEquals(lines.toString(), setOf("Red Midi Dress", "Linea Wrap Dress"), lines.map { it.first { t -> t.endsWith("Dress") } }.toSet())
        assertTrue("$lines ${cart.productEntries.map { it.totalPrice.formattedValue }}", cart.productEntries.all { entry -> lines.any { entry.product.name in it && entry.totalPrice.formattedValue in it } })
        assertTrue(bag.root.texts().toString(), bag.root.texts().showsTotal(cart.totalPrice!!.value))
    }

    @Test
    fun anEmptyBagShowsTheEmptyBagPage() {
        val bag = bagWith()
        assertTrue(bag.root.texts().toString(), bag.getString(R.string.checkout_shopping_bag_empty_title_text) in bag.root.texts())
    }

    @Test
    fun theQuantitySheetChangesALinesQuantityAndTheTotalsFollow() {
        val bag = bagWith("P101_red_M", "P102_blue_M")
        bag.item(0).findViewById<View>(R.id.cart_item_content_quantity_container).performClick()
        TestApp.idle(1.0)
        val picker = sheet<QuantityBottomSheetFragment>()
        picker.root.findViewById<NumberPicker>(R.id.quantity_number_picker).value = 3
        picker.root.findViewById<View>(R.id.quantity_done_button).performClick()
        TestApp.idle(4.0)
        val cart = backendCart()
        assertEquals(4L, cart.productEntries.sumOf { it.quantity })
        assertTrue(bag.root.texts().toString(), bag.root.texts().showsTotal(cart.totalPrice!!.value))
        assertEquals("3", bag.item(0).findViewById<TextView>(R.id.cart_item_content_quantity_value_text).text.toString())
    }

    @Test
    fun aLineIsRemovedAndAnotherMovedToTheWishlist() {
        val bag = bagWith("P101_red_M", "P102_blue_M", "P105_beige_M")
        bag.item(0).findViewById<View>(R.id.cart_item_option_remove_view).performClick()
        TestApp.idle(4.0)
        bag.item(0).findViewById<View>(R.id.cart_item_option_favorite_view).performClick()
        TestApp.idle(4.0)
        assertEquals(1, backendCart().productEntries.size)
        assertEquals(1, bag.root.findViewById<RecyclerView>(R.id.view_shopping_bag_recycler).adapter!!.itemCount - 3)
    }

    @Test
    fun checkoutTakesAGuestToTheGuestOrAccountSheet() {
        val bag = bagWith("P101_red_M")
        bag.root.findViewById<View>(R.id.shopping_bag_checkout_button).performClick()
        TestApp.idle(3.0)
        sheet<GuestChoicesCheckoutBottomSheetFragment>()
    }

    @Test
    fun theGiftWrapSheetWrapsALineWithItsMessageAndUnwrapsIt() {
        val bag = bagWith("P101_red_M", "P102_blue_M")
        bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_unchecked).performClick()
        TestApp.idle(1.0)
        val wrap = sheet<GiftWrappingBottomSheetFragment>().root
        wrap.findViewById<EditText>(R.id.input_gift_wrapping_message).setText("Happy birthday")
        wrap.findViewById<View>(R.id.button_gift_wrapping_add).performClick()
        TestApp.idle(4.0)
        assertEquals(listOf("Happy birthday"), backendCart().productEntries.filter { it.isGiftPackage }.map { it.giftMessage })
        bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_checked).performClick()
        TestApp.idle(1.0)
        sheet<GiftWrappingBottomSheetFragment>().root.findViewById<View>(R.id.button_gift_wrapping_delete).performClick()
        TestApp.idle(4.0)
        assertTrue(backendCart().productEntries.none { it.isGiftPackage })
        assertTrue(bag.item(1).findViewById<View>(R.id.cart_item_content_gift_container_unchecked).isShown)
    }
}
