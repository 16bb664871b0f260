/*
 * Starts a Tabby or Tamara installments payment and saves the chosen payment mode at the same
 * time.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

import com.dranotix.android.common.domain.entities.feature.checkout.AuthorizationResult
import com.dranotix.android.common_domain.repositories.PaymentRepository

import javax.inject.Inject

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class CheckoutComPaymentByInstallmentsUseCase @Inject constructor(
    private val paymentModesInteractor: PaymentModesInteractor,
    private val paymentRepository: PaymentRepository
)  {
    suspend operator fun invoke(paymentMethodCode: String, type: InstallmentsType): AuthorizationResult = coroutineScope {
        // Both async blocks start at once, so the save and the payment request run concurrently.
        // coroutineScope waits for both, and if either throws it cancels the other and rethrows.
        val savingResult = async { paymentModesInteractor.savePaymentMode(paymentMethodCode) }
        val paymentResponse = async {
            when(type){
                InstallmentsType.TABBY -> paymentRepository.tabbyPayment()
                InstallmentsType.TAMARA -> paymentRepository.tamaraPayment()
            }
        }
        // The save is awaited first, so a save failure surfaces before any payment result is
        // returned.
        savingResult.await()
        return@coroutineScope paymentResponse.await()
    }
}
