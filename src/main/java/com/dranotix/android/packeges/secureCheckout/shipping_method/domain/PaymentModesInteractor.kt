/*
 * Groups payment-mode operations for checkout. getAllPaymentModes and getPaymentModes forward to
 * two different repository queries. savePaymentMode stores a chosen mode by its code string, while
 * clearing goes through ClearPaymentModeUseCase rather than the repository directly.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode
import com.dranotix.android.common_domain.repositories.PaymentModeRepository
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase
import javax.inject.Inject

class PaymentModesInteractor @Inject constructor(
    private val paymentModeRepository: PaymentModeRepository,
    private val clearPaymentModeUseCase: ClearPaymentModeUseCase
) {
    suspend fun getAllPaymentModes(): List<PaymentMode> =
        paymentModeRepository.getAllPaymentModes()

    suspend fun getPaymentModes(): List<PaymentMode> =
        paymentModeRepository.getPaymentModes()

    suspend fun savePaymentMode(code : String) {
        paymentModeRepository.putPaymentMode(code)
    }
    suspend fun clearPaymentMode() {
        clearPaymentModeUseCase.invoke()
    }
}
