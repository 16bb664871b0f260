package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse
import com.dranotix.android.common_domain.repositories.PaymentRepository

import javax.inject.Inject

class CheckoutComPaymentBySavedCardUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {
     /**
      * The repository takes the secure code first and the instrument id second, the reverse of
      * this signature.
      */
     suspend operator fun invoke(cardInstrumentId: String, cardSecureCode: String) : CheckoutPaymentResponse{
        return paymentRepository.creditCardPaymentBySavedCard(cardSecureCode, cardInstrumentId)
    }
}
