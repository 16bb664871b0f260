/*
 * Declares the order data contract: suspending calls that load order history filtered by fields,
 * load one order by code, load an invoice by order id, and submit SMS notification options for an
 * order, returning the resulting options. A mutable product count is also part of the contract.
 */
package com.dranotix.android.common_order_domain.repositories

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.notification.OrderNotificationOptions
import com.dranotix.android.common.domain.entities.feature.order.Invoice
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory
import com.dranotix.android.common.domain.entities.feature.order.OrderNotificationListWsDTO

interface OrderRepository {
    var countOfProducts: Int
    suspend fun getOrders(fields: Fields): List<OrderHistory>
    suspend fun getOrderDetail(code: String): Order
    suspend fun getInvoice(orderId: String): Invoice
    suspend fun setOrderSms(
        orderId: String,
        options: OrderNotificationListWsDTO
    ): OrderNotificationOptions
}
