/*
 * Declares suspend Retrofit calls for a cart's payment: payment modes, cash on delivery, card
 * token, saved cards, two authorization sessions and payment checks. Most calls put user and cart
 * ids in the path. The check calls use only query values, and the saved-card list and removal use
 * only the user id. Calls with a plain return type throw on a non-success status. The two check
 * calls return Response, so the caller reads the status and a possibly null body itself.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPaymentCheckResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComPublicKeyResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutComSavedCreditCardListResponse
import com.dranotix.android.common.domain.entities.feature.card.CheckoutPaymentResponse
import com.dranotix.android.common.domain.entities.feature.checkout.AuthorizationResult
import com.dranotix.android.common_domain.entities.PaymentModeResponse
import com.dranotix.android.common_domain.entities.PaymentResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentService {

    @GET("users/{uid}/carts/{cartId}/paymentmodes")
    suspend fun getPaymentModes(
        @Path("uid") uid: String,
        @Path("cartId") cartId: String,
        @Query("lang") language: String,
        @Query("curr") currency: String
    ): PaymentModeResponse

    @POST("users/{uid}/carts/{cartId}/cash-on-delivery")
    suspend fun paymentWithCashOnDelivery(
        @Path("uid") uid: String,
        @Path("cartId") cartId: String
    ): PaymentResponse

    @POST("users/{userId}/carts/{cartId}/payment/checkout-com/credit-card/token")
    suspend fun checkoutComCreditCardPayment(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Query("token") token: String,
        @Query("save") save: Boolean,
        @Query("makeDefault") makeDefault: Boolean
    ): CheckoutPaymentResponse

    /**
     * Returns Unit, so the response body is ignored and only a failed status surfaces, as an
     * exception.
     */
    @PUT("users/{uid}/carts/{cartId}/paymentmode")
    suspend fun putPaymentMode(
        @Path("uid") uid: String,
        @Path("cartId") cartId: String,
        @Query("lang") language: String,
        @Query("curr") currency: String,
        @Query("paymentModeId") paymentModeId: String,
    )

    @GET("users/{userId}/carts/{cartId}/payment/checkout-com/credit-card/public-key")
    suspend fun getCheckoutComPublicKey(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
    ): CheckoutComPublicKeyResponse

    /**
     * checkoutComTabbyPayment is a GET, while checkoutComTamaraPayment is a POST. Both take the
     * same path ids and return AuthorizationResult.
     */
    @GET("users/{userId}/carts/{cartId}/payment/tabby/session")
    suspend fun checkoutComTabbyPayment(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String
    ): AuthorizationResult

    @POST("users/{userId}/carts/{cartId}/payment/checkout-com/tamara/authorize")
    suspend fun checkoutComTamaraPayment(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String
    ): AuthorizationResult

    /**
     * Both ids are nullable, and a null one is dropped from the URL. With both null, the request
     * carries only fields.
     */
    @GET("payment/checkout-com/check")
    suspend fun getCheckoutComPaymentCheck(
        @Query("cko-session-id") sessionId: String?,
        @Query("txCode") transactionCode: String?,
        @Query("fields") fields: String
    ): Response<CheckoutComPaymentCheckResponse?>

    @GET("payment/tabby/check")
    suspend fun getCheckoutComTabbyPaymentCheck(
        @Query("payment_id") paymentId: String?,
        @Query("txCode") transactionCode: String?
    ): Response<CheckoutComPaymentCheckResponse?>

    @GET("users/{userId}/payment/checkout-com/credit-card/saved")
    suspend fun getCheckoutComSavedCreditCardList(
        @Path("userId") userId: String,
    ): CheckoutComSavedCreditCardListResponse

    @FormUrlEncoded
    @POST("users/{userId}/carts/{cartId}/payment/checkout-com/credit-card/saved")
    suspend fun checkoutComSavedCreditCardPaymentWithSecureCode(
        @Path("userId") userId: String,
        @Path("cartId") cartId: String,
        @Field("cvv") secureCode: String,
        @Query("instrumentId") instrumentId: String,
    ): CheckoutPaymentResponse

    /**
     * Removes a saved card by instrumentId for a user, with no cart involved. It returns Unit, so
     * only a failure status surfaces.
     */
    @DELETE("users/{userId}/payment/checkout-com/credit-card/saved")
    suspend fun removeCheckoutComSavedCreditCard(
        @Path("userId") userId: String,
        @Query("instrumentId") instrumentId: String,
    )
}
