/*
 * Forwards an order id and an SMS notification list to OrderRepository.setOrderSms and returns the
 * options it yields. It is called like a function through invoke from a coroutine, with the
 * repository supplied by injection.
 */
package com.dranotix.android.common_order_domain.usecases

import com.dranotix.android.common.domain.entities.feature.notification.OrderNotificationOptions
import com.dranotix.android.common.domain.entities.feature.order.OrderNotificationListWsDTO
import com.dranotix.android.common_order_domain.repositories.OrderRepository
import javax.inject.Inject

class SetOrderSmsUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) {
    suspend operator fun invoke(
        orderId: String,
        orderNotificationListWsDTO: OrderNotificationListWsDTO
    ): OrderNotificationOptions {
        return orderRepository.setOrderSms(orderId, orderNotificationListWsDTO)
    }
}
