/*
 * Reduces a payment method to the payment name of its type, for reporting as an analytics payment
 * type.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import javax.inject.Inject

class PaymentMethodToTypeMapper @Inject constructor() {

    fun map(paymentMethod: PaymentMethod) = paymentMethod.type.paymentName
}
