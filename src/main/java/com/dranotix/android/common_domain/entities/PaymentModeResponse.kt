/*
 * Wraps a non-null list of payment modes, which may be empty.
 */
package com.dranotix.android.common_domain.entities

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode

data class PaymentModeResponse(
    val paymentModes: List<PaymentMode>
)
