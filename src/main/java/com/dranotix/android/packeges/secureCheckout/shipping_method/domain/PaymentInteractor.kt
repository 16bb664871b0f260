/*
 * Offers a single payment action, cash on delivery, which calls the payment repository with no
 * arguments and returns its response unchanged.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common_domain.entities.PaymentResponse
import com.dranotix.android.common_domain.repositories.PaymentRepository
import javax.inject.Inject

class PaymentInteractor @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    suspend fun payWithCashOnDelivery(): PaymentResponse =
         paymentRepository.paymentWithCashOnDelivery()
}
