/*
 * Declares suspend reads of payment modes, in a default and an "all" variant, and a call that sets
 * one by code.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode

interface PaymentModeRepository {
    suspend fun getPaymentModes(): List<PaymentMode>
    suspend fun getAllPaymentModes(): List<PaymentMode>

    suspend fun putPaymentMode(code: String)

}
