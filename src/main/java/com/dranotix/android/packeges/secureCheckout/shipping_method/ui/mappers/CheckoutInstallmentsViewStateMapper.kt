/*
 * Narrows the product-page installment options computed for a total price to those whose code
 * matches a payment mode available at checkout.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper
import com.dranotix.android.library.compose.components.installments.InstallmentViewState
import javax.inject.Inject

class CheckoutInstallmentsViewStateMapper @Inject constructor(
    private val pdpInstallmentsMapper: InstallmentsViewStateMapper
) {
    fun map(
        availableModes: List<PaymentMode>,
        totalPrice: Price?,
    ): List<InstallmentViewState> {
        val pdpInstallments = pdpInstallmentsMapper.map(totalPrice)

        // An installment is kept only if its code equals some mode's code. For example, modes [A]
        // and installments [A, B] give [A], and an empty mode list gives an empty result.
        return pdpInstallments
            .filter { installment ->
                availableModes.map { it.code }.contains(installment.code)
            }
    }
}
