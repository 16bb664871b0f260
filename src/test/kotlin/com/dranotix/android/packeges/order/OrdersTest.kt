package com.dranotix.android.packeges.order

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.order.Invoice
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.OrderService
import com.dranotix.android.legacy.data.user.awaitCall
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

/** K1-K3: a signed-in user's orders, as the orders and order-detail screens load them through OrderService. */
@RunWith(RobolectricTestRunner::class)
class OrdersTest {
    @After
    fun signOut() = UserHelper.logout()

    @Test
    fun ordersListLoadsEachOrdersDetailsAndItsInvoiceOpens() {
        signInThroughTheApp()
        val first = placeOrder("P105_black_L", 2)
        val second = placeOrder("P104_black_XS")
        // K1: the list, newest first, then the visible row's details
        val orders = awaitCall<List<OrderHistory>?> { OrderService.getOrders(Fields.full, it) }!!
        assertEquals(listOf(second, first), orders.map { it.code }.filter { it == first || it == second })
        val detail = awaitCall<Order?> { OrderService.getOrderDetail(first, it) }!!
        // K2: lines and totals of the order
        assertEquals(listOf("P105" to 2L), detail.entries!!.map { it.product!!.code!!.substringBefore('_') to it.quantity })
        assertTrue(detail.totalPrice!!.value!! > 0.0)
        assertTrue(detail.deliveryAddress?.formattedAddress.orEmpty().startsWith("1 Marina Walk"))
        // K3: the invoice PDF decodes and is handed to InvoiceActivity (which needs the app graph to show it)
        val invoice = awaitCall<Invoice?> { OrderService.getInvoice(first, it) }!!
        val pdf = Utils.convertBasePdf(invoice.binaryData)
        assertEquals("%PDF", String(pdf, 0, 4))
        val orderDetail = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        InvoiceActivity.start(orderDetail, pdf, first)
        val started = shadowOf(orderDetail).nextStartedActivity
        assertEquals(InvoiceActivity::class.java.name, started.component?.className)
        assertTrue(pdf.contentEquals(started.getByteArrayExtra("extra_data")))
    }

    @Test
    fun anUnknownOrderFailsWithTheServersMessage() {
        signInThroughTheApp()
        val error = runCatching { awaitCall<Order?> { OrderService.getOrderDetail("NO-SUCH-ORDER", it) } }.exceptionOrNull()
        assertTrue(error?.message.orEmpty(), error?.message.orEmpty().isNotEmpty())
    }
}
