/*
 * Loads saved cards from PaymentRepository and maps each one to an AccountSavedCreditCard with the
 * per-card mapper.
 */
package com.dranotix.android.feature.cart.domain.usecase

import com.dranotix.android.common_domain.repositories.PaymentRepository
import com.dranotix.android.feature.cart.domain.entity.AccountSavedCreditCard
import com.dranotix.android.feature.cart.domain.mapper.CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper
import javax.inject.Inject

class GetAccountSavedCreditCardsUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository,
    private val mapper: CheckoutComSavedCreditCardListResponseToSavedCreditCardListMapper,
) {

    suspend operator fun invoke(): List<AccountSavedCreditCard> {
        val response = paymentRepository.getCheckoutComSavedCreditCardList()
        // Maps the cards one by one rather than through the list overload, with the same outcome:
        // one card with an unknown scheme makes the whole call throw.
        return response.cards.map { mapper.map(it) }
    }
}
