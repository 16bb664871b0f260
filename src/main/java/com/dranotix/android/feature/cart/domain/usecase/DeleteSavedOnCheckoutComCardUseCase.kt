/*
 * Deletes a saved card by passing its instrument id straight to PaymentRepository; any exception
 * from the repository reaches the caller.
 */
package com.dranotix.android.feature.cart.domain.usecase

import com.dranotix.android.common_domain.repositories.PaymentRepository
import javax.inject.Inject

class DeleteSavedOnCheckoutComCardUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend operator fun invoke(instrumentId: String) {
        paymentRepository.deleteCheckoutComSavedCreditCard(instrumentId)
    }
}
