/*
 * Walks the orders screens in Robolectric against a backend started once for the class. Each test
 * signs up a user, places two orders and opens My orders from the account tab through myOrders.
 * From there, tests read the rows, open a product, or open an order's detail and its invoice PDF.
 * TestApp.idle and waitFor let the app load between taps. @After signs out, and the first two
 * tests end by checking that no crash was recorded.
 */
package com.dranotix.android.packeges.order.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.PlayStoreUpdates
import com.dranotix.android.R
import com.dranotix.android.TestApp
import com.dranotix.android.checkout.asSignedInUser
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragment
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.user.invoiceFigures
import com.dranotix.android.legacy.data.user.linesTotal
import com.dranotix.android.legacy.data.user.placeOrder
import com.dranotix.android.packeges.mainSection.ui.MainActivity
import com.dranotix.android.packeges.mainSection.waitFor
import com.dranotix.android.packeges.order.ui.user_order_detail.InvoiceActivity
import com.dranotix.android.packeges.order.ui.user_order_detail.UserOrderDetailFragment
import com.dranotix.android.packeges.order.ui.user_orders.UserOrdersFragment
import com.dranotix.android.shown
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.text.SimpleDateFormat
import java.util.Date

/** The orders screens as the user runs them: account tab -> My orders -> an order -> its invoice. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [PlayStoreUpdates::class], instrumentedPackages = ["com.google.android.play.core.appupdate"])
class OrdersScreenTest {
    companion object {
        @BeforeClass @JvmStatic
        fun startBackend() = TestApp.startBackend()
    }

    /**
     * This is a getter, so it reads the current test's application on each use.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun signOut() = UserHelper.logout()

    /** A new user with two orders (the newest paid by card) opens My orders from the account tab; answers the screen and the two order codes, newest first. */
    private fun myOrders(): Triple<MainActivity, String, String> {
        // Both orders are placed before the screen opens, so the list holds them on its first
        // load.
        asSignedInUser()
        val first = placeOrder("P105_black_L", 2)
        // Placed second and paid with a card token, this order is the newest and so the list's
        // first row.
        val second = placeOrder("P104_black_XS", cardToken = "tok_visa_4242")
        val main = TestApp.main()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.item_account
        TestApp.idle(2.0)
        main.findViewById<View>(R.id.relativeLayoutOrders).performClick()
        TestApp.idle(4.0)
        assertTrue("orders opened: ${main.shown}", main.shown is UserOrdersFragment)
        // Each row's product list fills after the list itself. The wait ends only when both rows
        // are bound and each nested list holds its one item.
        waitFor { main.rows().adapter?.itemCount == 2 && (0..1).all { main.rows().findViewHolderForAdapterPosition(it)?.itemView?.findViewById<RecyclerView>(R.id.recyclerViewProducts)?.adapter?.itemCount == 1 } }
        // Returns the newest order first: second, then first.
        return Triple(main, second, first)
    }

    private fun MainActivity.rows() = findViewById<RecyclerView>(R.id.recycler_user_order)
    /**
     * Reads the TextView with this id under the view, as a String for comparing.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /** The day the orders were placed, as the screens write it (e.g. 17 December 2026). */
    private val today get() = SimpleDateFormat("dd MMMM yyyy").format(Date())

    @Test
    fun myOrdersListsTheOrdersWithTheirItemsAndAProductOpensItsDetails() {
        val (main, newest, older) = myOrders()
        TestApp.shot(main, "my-orders")
        val rows = main.rows()
        assertEquals(2, rows.adapter!!.itemCount)
        // Row 0 is the newest order.
        val first = rows.findViewHolderForAdapterPosition(0)!!.itemView
        // The codes go through the same format strings the screen is expected to use, so the check
        // does not depend on their wording.
        assertEquals(listOf(newest, older).map { app.getString(R.string.order_ref_text).format(it) },
            (0..1).map { rows.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.textOrderReference) })
        assertEquals(app.getString(R.string.order_date_text).format(today), first.text(R.id.textOrderDate))
        // the visible orders' details are loaded: their items are listed
        val products = first.findViewById<RecyclerView>(R.id.recyclerViewProducts)
        assertEquals(1, products.adapter!!.itemCount)
        assertEquals(1, rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<RecyclerView>(R.id.recyclerViewProducts).adapter!!.itemCount)
        // Taps the tile of the first row's only product.
        products.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.productCarouselContainer).performClick()
        TestApp.idle(3.0)
        assertTrue("product opened: ${main.shown}", main.shown is ProductDetailsFragment)
        // the newest order's line, the one the row lists
        assertEquals("P104_black_XS", ProductDetailsFragmentArgs.fromBundle(main.shown!!.requireArguments()).productCode)
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun anOrderShowsItsLinesAddressAndTotalsAndItsInvoiceOpensAndIsShared() {
        // Row 1 is the older order, placed without the card token. Its detail is expected to show
        // cash on delivery.
        val (main, _, older) = myOrders()
        val rows = main.rows()
        rows.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.buttonViewOrder).performClick()
        TestApp.idle(3.0)
        val detail = main.shown
        assertTrue("order opened: $detail", detail is UserOrderDetailFragment)
        TestApp.shot(main, "order-detail")
        val page = detail!!.requireView()
        assertEquals(app.getString(R.string.order_details_ref_text, older), page.text(R.id.textOrderReference))
        assertEquals(app.getString(R.string.order_details_date_text, today), page.text(R.id.textOrderDate))
        assertEquals("Processing", page.text(R.id.text_order_tracking))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.addressViewShipping).visibility)
        assertEquals(app.getString(R.string.order_details_cod_text), page.text(R.id.text_order_detail_payment_method))
        // the invoice
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.buttonOrderInvoice).visibility)
        // The click goes to the inner layoutItem view under the invoice button.
        page.findViewById<View>(R.id.buttonOrderInvoice).findViewById<View>(R.id.layoutItem).performClick()
        TestApp.idle(3.0)
        // The invoice is a separate activity, taken as the next one main started.
        val invoice = TestApp.next(main) as InvoiceActivity
        assertEquals(older, invoice.orderId)
        // The first four bytes must be the PDF header before the figures are parsed.
        assertEquals("%PDF", String(invoice.pdfByteData, 0, 4))
        val figures = invoiceFigures(invoice.pdfByteData) // the cash-on-delivery fee is listed and the lines add up to the Total
        assertEquals(figures.toString(), 10.0, figures["Cash on delivery"])
        assertEquals(figures.toString(), figures["Total"]!!, figures.linesTotal(), 0.001)
        val bar = invoice.supportActionBar!!.customView
        // Both icons must be shown and measured before the download icon is clicked.
        assertTrue("back and download shown", waitFor { listOf(R.id.imageViewBack, R.id.imageViewCustom).all { bar.findViewById<View>(it).run { isShown && width > 0 } } })
        // Download should hand a viewer a content URI with read permission, since another app
        // cannot read this app's cache directly.
        bar.findViewById<View>(R.id.imageViewCustom).performClick()
        val viewer = shadowOf(invoice).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        assertTrue(viewer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        assertEquals("content://com.dranotix.thatandroid.provider/invoices/$older-INVOICE.pdf", viewer.dataString)
        // The cached file must hold exactly the bytes the screen shows.
        assertTrue(java.io.File(invoice.cacheDir, "$older-INVOICE.pdf").readBytes().contentEquals(invoice.pdfByteData))
        assertTrue("no crash: ${TestApp.crashes}", TestApp.crashes.isEmpty())
    }

    @Test
    fun aCardOrdersDetailReadsTheCardsTypeAndLastFour() {
        val (main, _, _) = myOrders()
        main.rows().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.buttonViewOrder).performClick()
        // runCatching yields null while the detail fragment or its view is not there yet, so the
        // lambda can be polled safely.
        val card = { runCatching { main.shown!!.requireView().text(R.id.text_order_detail_payment_method) }.getOrNull() } // once the order's answer is shown
        // VISA and 4242 are the brand and last four digits expected for the card token used in
        // myOrders.
        waitFor { card() == app.getString(R.string.order_details_credit_card_numbers_text, "VISA", "4242") }
        assertEquals(app.getString(R.string.order_details_credit_card_numbers_text, "VISA", "4242"), card())
    }
}
