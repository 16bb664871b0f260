/*
 * Fetches the Checkout.com public key response from PaymentRepository and returns it unchanged; as
 * a suspend function it must be called from a coroutine.
 */
package com.dranotix.android.feature.cart.domain.usecase

import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPublicKeyResponse
import com.dranotix.android.common_domain.repositories.PaymentRepository
import javax.inject.Inject

class GetCheckoutComPublicKeyUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    suspend operator fun invoke(): CheckoutComPublicKeyResponse {
        return paymentRepository.getCheckoutComPublicKey()
    }
}
