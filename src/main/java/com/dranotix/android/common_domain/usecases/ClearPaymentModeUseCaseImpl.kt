/*
 * Resets the payment mode by writing the credit card type's code to PaymentModeRepository.
 * Clearing therefore falls back to credit card rather than removing the stored value.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_domain.repositories.PaymentModeRepository
import javax.inject.Inject

class ClearPaymentModeUseCaseImpl @Inject constructor(
    private val paymentModeRepository: PaymentModeRepository
) : ClearPaymentModeUseCase {

    override suspend operator fun invoke() {
        paymentModeRepository.putPaymentMode(PaymentModeType.CREDIT_CARD.code)
    }
}
