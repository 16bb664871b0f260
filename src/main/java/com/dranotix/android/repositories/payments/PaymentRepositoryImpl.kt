/*
 * Runs checkout payments for the current user and cart through PaymentService and checks their
 * outcome. Most calls read the user id from UserRepository and the cart id from CartHelper when
 * they run; the saved-card list and card deletion send only the user id. The two check methods
 * share one path: they take the success body, or else parse the error body with Gson into the same
 * response type, and then map it to the domain PaymentCheck.
 */
package com.dranotix.android.repositories.payments

import com.google.gson.Gson
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPaymentCheckResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPublicKeyResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardListResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse
import com.dranotix.android.common.domain.entities.feature.checkout.AuthorizationResult
import com.dranotix.android.common.domain.entities.feature.checkout.PaymentCheck
import com.dranotix.android.common_domain.entities.PaymentResponse
import com.dranotix.android.common_domain.repositories.PaymentRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.services.PaymentService
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.mapper.CheckoutComPaymentCheckResponseToPaymentCheckMapper
import javax.inject.Inject

class PaymentRepositoryImpl @Inject constructor(
    private val api: PaymentService,
    private val userRepository: UserRepository,
    private val checkoutComPaymentCheckResponseToPaymentCheckMapper: CheckoutComPaymentCheckResponseToPaymentCheckMapper,
) : PaymentRepository {
    /**
     * A non-success HTTP status is not thrown here, because the error body is read as a payment
     * check response, so failed outcomes still come back as a PaymentCheck.
     */
    override suspend fun checkPayment(sessionId: String, transactionCode: String): PaymentCheck {
        val response = api.getCheckoutComPaymentCheck(
            sessionId = sessionId,
            transactionCode = transactionCode,
            fields = Fields.full.value,
        )
        val paymentCheckResponse =
            if (response.isSuccessful) {
                // error() throws IllegalStateException when a successful response has no body.
                response.body() ?: error("Check response body couldn't be null")
            } else {
                // string() consumes the error body stream, so it can be read only once; a missing
                // error body also throws IllegalStateException.
                val error = response.errorBody()?.string() ?: error("Check response body couldn't be null")
                Gson().fromJson(error, CheckoutComPaymentCheckResponse::class.java)
            }
        return checkoutComPaymentCheckResponseToPaymentCheckMapper.map(paymentCheckResponse!!)
    }

    /**
     * Uses the same success-or-error-body handling as checkPayment, but is keyed by paymentId and
     * sends no fields parameter.
     */
    override suspend fun checkTabbyPayment(paymentId: String, transactionCode: String): PaymentCheck {
        val response = api.getCheckoutComTabbyPaymentCheck(paymentId = paymentId, transactionCode = transactionCode)
        val paymentCheckResponse =
            if (response.isSuccessful) {
                response.body() ?: error("Check response body couldn't be null")
            } else {
                val error = response.errorBody()?.string() ?: error("Check response body couldn't be null")
                Gson().fromJson(error, CheckoutComPaymentCheckResponse::class.java)
            }
        return checkoutComPaymentCheckResponseToPaymentCheckMapper.map(paymentCheckResponse!!)
    }

    /**
     * Settles the current cart as cash on delivery, with no card or token sent.
     */
    override suspend fun paymentWithCashOnDelivery(): PaymentResponse {
        return api.paymentWithCashOnDelivery(
            uid = userRepository.getUserId(),
            cartId = CartHelper.getId(),
        )
    }

    /**
     * Both flags are passed through separately as save and makeDefault, so a card can be stored
     * without becoming the default.
     */
    override suspend fun creditCardPaymentByCardToken(
        cardToken: String,
        saveCardForLaterUsage: Boolean,
        setCardAsDefault: Boolean,
    ): CheckoutPaymentResponse {
        return api.checkoutComCreditCardPayment(
            userId = userRepository.getUserId(),
            cartId = CartHelper.getId(),
            token = cardToken,
            save = saveCardForLaterUsage,
            makeDefault = setCardAsDefault,
        )
    }

    /**
     * Pays with the stored card named by instrumentId together with secureCode.
     */
    override suspend fun creditCardPaymentBySavedCard(
        secureCode: String,
        instrumentId: String,
    ): CheckoutPaymentResponse {
        return api.checkoutComSavedCreditCardPaymentWithSecureCode(
            userId = userRepository.getUserId(),
            cartId = CartHelper.getId(),
            secureCode = secureCode,
            instrumentId = instrumentId,
        )
    }

    /**
     * Starts an authorization for the current cart and returns the AuthorizationResult without
     * mapping it.
     */
    override suspend fun tamaraPayment(): AuthorizationResult {
        return api.checkoutComTamaraPayment(
            userId = userRepository.getUserId(),
            cartId = CartHelper.getId(),
        )
    }

    /**
     * Works the same way as tamaraPayment, but against the Tabby endpoint.
     */
    override suspend fun tabbyPayment(): AuthorizationResult {
        return api.checkoutComTabbyPayment(
            userId = userRepository.getUserId(),
            cartId = CartHelper.getId(),
        )
    }

    /**
     * The key is fetched for each call, per user and cart, and is not cached here.
     */
    override suspend fun getCheckoutComPublicKey(): CheckoutComPublicKeyResponse {
        return api.getCheckoutComPublicKey(
            userId = userRepository.getUserId(),
            cartId = CartHelper.getId(),
        )
    }

    /**
     * Saved cards depend only on the user, so no cart id is sent.
     */
    override suspend fun getCheckoutComSavedCreditCardList(): CheckoutComSavedCreditCardListResponse {
        return api.getCheckoutComSavedCreditCardList(userId = userRepository.getUserId())
    }

    /**
     * Removes the card whose instrumentId is the same one creditCardPaymentBySavedCard pays with.
     */
    override suspend fun deleteCheckoutComSavedCreditCard(instrumentId: String) {
        api.removeCheckoutComSavedCreditCard(
            userId = userRepository.getUserId(),
            instrumentId = instrumentId,
        )
    }
}
