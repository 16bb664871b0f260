/*
 * Calls OrderService directly, with no screens, as a signed-in user. awaitCall turns each callback
 * into a result, or into an exception on failure. The @After sign-out stops one test's user from
 * carrying over into the next.
 */
package com.dranotix.android.packeges.order

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.order.Invoice
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.OrderService
import com.dranotix.android.legacy.data.user.awaitCall
import com.dranotix.android.legacy.data.user.invoiceFigures
import com.dranotix.android.legacy.data.user.linesTotal
import com.dranotix.android.legacy.data.user.placeOrder
import com.dranotix.android.legacy.data.user.signInThroughTheApp
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.packeges.order.ui.user_order_detail.InvoiceActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A signed-in user's orders, as the orders and order-detail screens load them through OrderService. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @After
    fun signOut() = UserHelper.logout()

    @Test
    fun anUnknownOrderFailsWithTheServersMessage() {
        signInThroughTheApp()
        // runCatching keeps the exception that awaitCall raises for a failed call. Only its
        // message being non-empty is checked, so the server's wording can change.
        val error = runCatching { awaitCall<Order?> { OrderService.getOrderDetail("NO-SUCH-ORDER", it) } }.exceptionOrNull()
        assertTrue(error?.message.orEmpty(), error?.message.orEmpty().isNotEmpty())
    }

    @Test
    fun aCashOnDeliveryOrderPartlyPaidWithSharePointsHasAnInvoiceThatAddsUp() {
        signInThroughTheApp("share.member@example.com")
        val code = placeOrder("P105_black_L", points = 500) // AED 50 of AED 200 (175 + 15 delivery + 10 cash on delivery)
        // The invoice's binaryData goes through Utils.convertBasePdf to PDF bytes, which
        // invoiceFigures reads as labelled amounts.
        val figures = invoiceFigures(Utils.convertBasePdf(awaitCall<Invoice?> { OrderService.getInvoice(code, it) }!!.binaryData))
        // The 500 points appear as 50.0, matching the split noted where the order is placed.
        assertEquals(figures.toString(), 50.0, figures["SHARE points"])
        // The figures map is the failure message, so a mismatch shows every line. The lines summed
        // by linesTotal must equal Total within 0.001.
        assertEquals(figures.toString(), figures["Total"]!!, figures.linesTotal(), 0.001)
    }
}
