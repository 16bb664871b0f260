/*
 * Polls the payment repository for a payment's outcome, using the session check or the Tabby check
 * depending on which InputData variant is passed. The first result is returned at once unless its
 * response code equals CHECK_ORDER_CODE. In that case the check is repeated up to nine more times,
 * two seconds apart, and the first successful result ends the loop. If no retry succeeds, the last
 * result is returned as is.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.checkout.PaymentCheck
import com.dranotix.android.common_domain.repositories.PaymentRepository
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject
import kotlinx.coroutines.delay

class CheckoutComPaymentCheckUseCase @Inject constructor(
    private val paymentRepository: PaymentRepository
) {

    sealed interface InputData {
        data class OtherPayments(val sessionId: String, val transactionCode: String) : InputData
        data class Tabby(val paymentId: String, val transactionCode: String) : InputData
    }

    suspend operator fun invoke(inputData: InputData): PaymentCheck {
        mafLogInfo("Making first check", fingerprint = LogFingerprint.Internal)

        var paymentCheck = getPaymentCheck(inputData)
        mafLogInfo("FirstCheck: $paymentCheck", fingerprint = LogFingerprint.Internal)

        // Any other response code ends the call here, whether that result is a success or a
        // failure.
        if (paymentCheck.responseCode != CHECK_ORDER_CODE) {
            return paymentCheck
        }

        mafLogInfo("Start repeating", fingerprint = LogFingerprint.Internal)

        // The first check already counts as one attempt
        repeat(CHECK_MAX_ATTEMPTS - 1) { i ->
            paymentCheck = getPaymentCheck(inputData)
            mafLogInfo("Iteration($i): $paymentCheck", fingerprint = LogFingerprint.Internal)

            // Only success ends the loop early, so a later non-success result with any response
            // code keeps the polling going.
            if (paymentCheck.success) {
                return paymentCheck
            }

            // This wait also runs after the final retry, so a full run waits nine times, about 18
            // seconds in total.
            delay(CHECK_DELAY_MILLIS)
        }

        mafLogInfo("Attempt exceed, will be returned: $paymentCheck", fingerprint = LogFingerprint.Internal)

        return paymentCheck
    }

    private suspend fun getPaymentCheck(inputData: InputData) =
        when (inputData) {
            is InputData.OtherPayments -> paymentRepository.checkPayment(
                sessionId = inputData.sessionId,
                transactionCode = inputData.transactionCode
            )
            is InputData.Tabby -> paymentRepository.checkTabbyPayment(
                paymentId = inputData.paymentId,
                transactionCode = inputData.transactionCode
            )
        }
}

private const val CHECK_MAX_ATTEMPTS = 10

private const val CHECK_DELAY_MILLIS = 2_000L

private const val CHECK_ORDER_CODE = "001"
