/*
 * Pays with a new card by passing its token and its save and default flags straight to the
 * repository.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse
import com.dranotix.android.common_domain.repositories.PaymentRepository

import javax.inject.Inject

class CheckoutComPaymentByNewCardUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
    /**
     * Both flags are forwarded unchanged, and their effect is decided by the repository.
     */
    suspend operator fun invoke(cardToken: String, saveCardForLaterUsage: Boolean, setCardAsDefault: Boolean): CheckoutPaymentResponse{
        return paymentRepository.creditCardPaymentByCardToken(cardToken, saveCardForLaterUsage, setCardAsDefault)
    }
}
