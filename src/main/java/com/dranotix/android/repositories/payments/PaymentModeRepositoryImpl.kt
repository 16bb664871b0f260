/*
 * Supplies payment modes from two remote sources and records the mode chosen for the cart.
 * getAllPaymentModes reads the base configuration and keeps only one provider's modes. The other
 * calls are scoped to a cart and ask the payment service directly. For each cart-scoped call, user
 * id, language and currency come from UserRepository and the cart id comes from CartHelper at call
 * time, so the call always targets the cart that is current when it runs.
 */
package com.dranotix.android.repositories.payments

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode
import com.dranotix.android.common_domain.repositories.PaymentModeRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.services.BaseService
import com.dranotix.android.common_domain.services.PaymentService
import com.dranotix.android.legacy.data.helpers.CartHelper
import javax.inject.Inject

class PaymentModeRepositoryImpl @Inject constructor(
    private val api: PaymentService,
    private val baseApi: BaseService,
    private val userRepository: UserRepository,
) : PaymentModeRepository {
    /**
     * Keeps only configurations whose provider equals PAYMENT_PROVIDER and drops those whose
     * paymentMode is null, so an empty list means no matching entry carried a mode.
     */
    override suspend fun getAllPaymentModes(): List<PaymentMode> {
        return baseApi.getBaseConfigurations("that", Fields.Default.value).paymentConfigurations
            .asSequence()
            .filter { it.paymentProvider == PAYMENT_PROVIDER }
            .mapNotNull { it.paymentMode }
            .toList()
    }

    override suspend fun getPaymentModes(): List<PaymentMode> {
        return api.getPaymentModes(
            uid = userRepository.getUserId(),
            cartId = CartHelper.getId(),
            language = userRepository.getLanguage(),
            currency = userRepository.getCurrency(),
        ).paymentModes
    }

    /**
     * The code argument is sent as paymentModeId, and nothing from the service response is
     * returned.
     */
    override suspend fun putPaymentMode(code: String) {
        api.putPaymentMode(
            uid = userRepository.getUserId(),
            cartId = CartHelper.getId(),
            language = userRepository.getLanguage(),
            currency = userRepository.getCurrency(),
            paymentModeId = code,
        )
    }
}
