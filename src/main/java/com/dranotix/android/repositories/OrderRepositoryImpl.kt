/*
 * Turns callback-based OrderService calls into suspending functions for order history, order
 * detail, invoices and order SMS settings. Each method creates a CompletableDeferred, hands the
 * service a ServiceCallback that completes it, and then suspends on await. A non-null result
 * completes the deferred normally, while a null result or onFailure completes it exceptionally, so
 * await rethrows a Throwable to the caller. countOfProducts holds no value of its own and reads
 * and writes the field on OrderService.
 */
package com.dranotix.android.repositories

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.notification.OrderNotificationOptions
import com.dranotix.android.common.domain.entities.feature.order.Invoice
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderHistory
import com.dranotix.android.common.domain.entities.feature.order.OrderNotificationListWsDTO
import com.dranotix.android.common_order_domain.repositories.OrderRepository
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.OrderService
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred

class OrderRepositoryImpl @Inject constructor() : OrderRepository {
    override var countOfProducts: Int
        get() = OrderService.countOfProducts
        set(value) {
            OrderService.countOfProducts = value
        }

    override suspend fun getOrders(fields: Fields): List<OrderHistory> {
        // await resumes only once one of the callbacks completes the deferred, and if neither
        // callback is ever invoked it stays suspended until the calling coroutine is cancelled.
        val deferred = CompletableDeferred<List<OrderHistory>>()

        OrderService.getOrders(fields, object : ServiceCallback<List<OrderHistory>> {
            override fun onSuccess(result: List<OrderHistory>?) {
                // Only the first completion counts, so any later complete or completeExceptionally
                // call on the same deferred returns false and changes nothing.
                result?.let {
                    deferred.complete(it)
                } ?: deferred.completeExceptionally(Throwable("List<OrderHistory> is null"))
            }

            // Only the message string is kept, and the ErrorList is dropped; a null error gives a
            // Throwable whose message is null.
            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        return deferred.await()
    }

    override suspend fun getOrderDetail(code: String): Order {
        val deferred = CompletableDeferred<Order>()

        OrderService.getOrderDetail(code, object : ServiceCallback<Order> {
            override fun onSuccess(result: Order?) {
                result?.let {
                    // A null Order is turned into a failure so that the non-null return type
                    // holds, and the other methods apply the same rule with their own message.
                    deferred.complete(it)
                } ?: deferred.completeExceptionally(Throwable("Order is null"))
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        return deferred.await()
    }

    override suspend fun getInvoice(orderId: String): Invoice {
        val deferred = CompletableDeferred<Invoice>()

        OrderService.getInvoice(orderId, object : ServiceCallback<Invoice> {
            override fun onSuccess(result: Invoice?) {
                result?.let {
                    deferred.complete(it)
                } ?: deferred.completeExceptionally(Throwable("Invoice is null"))
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        return deferred.await()
    }

    override suspend fun setOrderSms(orderId: String, options: OrderNotificationListWsDTO): OrderNotificationOptions {
        val deferred = CompletableDeferred<OrderNotificationOptions>()

        OrderService.setOrderSms(orderId, options, object : ServiceCallback<OrderNotificationOptions> {
            override fun onSuccess(result: OrderNotificationOptions?) {
                result?.let {
                    deferred.complete(it)
                } ?: deferred.completeExceptionally(Throwable("OrderNotificationOptions is null"))
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                deferred.completeExceptionally(Throwable(error))
            }
        })

        return deferred.await()
    }
}
