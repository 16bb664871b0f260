/*
 * Declares the suspend payment calls. Cash on delivery returns a PaymentResponse, and Tamara and
 * Tabby payments return an AuthorizationResult. Status checks return a PaymentCheck. Checkout.com
 * card payments go by saved card or card token, with calls for the public key and for listing and
 * deleting saved cards.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPublicKeyResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardListResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse
import com.dranotix.android.common.domain.entities.feature.checkout.AuthorizationResult
import com.dranotix.android.common.domain.entities.feature.checkout.PaymentCheck
import com.dranotix.android.common_domain.entities.PaymentResponse

interface PaymentRepository {

    suspend fun paymentWithCashOnDelivery(): PaymentResponse
    suspend fun tamaraPayment(): AuthorizationResult
    suspend fun tabbyPayment(): AuthorizationResult
    suspend fun checkPayment(sessionId: String, transactionCode: String): PaymentCheck
    /**
     * Tabby checks take a payment id, while checkPayment takes a session id, and both also need
     * the transaction code.
     */
    suspend fun checkTabbyPayment(paymentId: String, transactionCode: String): PaymentCheck

    suspend fun creditCardPaymentBySavedCard(
        secureCode: String,
        instrumentId: String
    ): CheckoutPaymentResponse

    /**
     * Two flags come with the token, one for saving the card for later and one for making it the
     * default.
     */
    suspend fun creditCardPaymentByCardToken(
        cardToken: String,
        saveCardForLaterUsage: Boolean,
        setCardAsDefault: Boolean
    ): CheckoutPaymentResponse

    suspend fun getCheckoutComPublicKey(): CheckoutComPublicKeyResponse

    suspend fun getCheckoutComSavedCreditCardList(): CheckoutComSavedCreditCardListResponse

    suspend fun deleteCheckoutComSavedCreditCard(
        instrumentId: String
    )
}
