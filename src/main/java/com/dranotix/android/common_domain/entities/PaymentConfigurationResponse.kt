/*
 * Pairs a payment provider name with a payment mode, and either may be null.
 */
package com.dranotix.android.common_domain.entities

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode

data class PaymentConfigurationResponse(
    val paymentProvider: String?,
    val paymentMode: PaymentMode?
)
