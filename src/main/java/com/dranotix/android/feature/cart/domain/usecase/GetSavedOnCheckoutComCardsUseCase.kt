/*
 * Returns the raw saved-card responses from PaymentRepository without mapping, so no scheme check
 * runs here; GetAccountSavedCreditCardsUseCase returns the mapped domain entities instead.
 */
package com.dranotix.android.feature.cart.domain.usecase

import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardResponse
import com.dranotix.android.common_domain.repositories.PaymentRepository
import javax.inject.Inject

@Deprecated(message = "Abstraction leak")
class GetSavedOnCheckoutComCardsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend operator fun invoke(): List<CheckoutComSavedCreditCardResponse> {
        val response = paymentRepository.getCheckoutComSavedCreditCardList()
        return response.cards
    }
}
