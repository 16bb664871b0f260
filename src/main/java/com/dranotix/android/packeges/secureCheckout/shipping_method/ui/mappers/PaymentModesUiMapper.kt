/*
 * Converts checkout payment modes into displayable payment methods, each with an icon, label, type
 * and code. Each mode's code is resolved through codeToPaymentMethod, and blank or unknown codes
 * are dropped. The list overload then trims installment entries and can hide them all behind a
 * remote config flag. A separate builder makes an entry for a saved card.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers

import com.dranotix.android.R
import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode
import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_presentation.helpers.CreditCardHelper
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import javax.inject.Inject

class PaymentModesUiMapper @Inject constructor() {

    fun toUiEntity(items: List<PaymentMode>): List<PaymentMethod> {
        val paymentMethods = items.mapNotNull {
            toUiEntity(it)
        }
        // When more than SHOWN_INSTALLMENTS_ITEMS installment entries were mapped, the first of
        // them is picked for removal. For example, TABBY, TAMARA and CARD give a size of 2, which
        // is above 1, so the TABBY entry is picked.
        val item = paymentMethods.filter {
            it.type == PaymentMethods.INSTALLMENTS
        }.let { filtered ->
            if (filtered.size > SHOWN_INSTALLMENTS_ITEMS)
                filtered.first()
            else
                null
        }

        // Drops the picked entry, and drops every installment entry unless enableTabby is on. In
        // the example, this gives TAMARA and CARD with the flag on, and only CARD with it off.
        return paymentMethods.filter {
            it != item && (it.type != PaymentMethods.INSTALLMENTS || UserHelper.remoteConfigs.enableTabby)
        }.ifEmpty {
            paymentMethods
        }
    }

    private fun toUiEntity(paymentCode: String?): PaymentMethod? {
        // Null or blank codes are dropped before lookup.
        if (paymentCode.isNullOrBlank()) {
            return null
        }
        return codeToPaymentMethod(paymentCode)
    }

    fun codeToPaymentMethod(paymentCode: String): PaymentMethod? {
        // Cash, installment (TABBY or TAMARA) and credit card modes each get a fixed icon, label
        // and type. The UNKNOWN mode yields null.
        return when (PaymentModeType.getModeByCode(paymentCode)) {
            PaymentModeType.CASH_ON_DELIVERY -> PaymentMethod(
                icon = R.drawable.ic_cash,
                displayName = ResourceHelper.getString(R.string.pay_by_cash_on_delivery),
                type = PaymentMethods.CASH_ON_DELIVERY,
                code = paymentCode,
                cardToken = null
            )
            PaymentModeType.TABBY, PaymentModeType.TAMARA -> PaymentMethod(
                icon = R.drawable.ic_pay_in_installments,
                displayName = ResourceHelper.getString(R.string.card_pay_in_installments),
                type = PaymentMethods.INSTALLMENTS,
                code = paymentCode,
                cardToken = null
            )
            PaymentModeType.CREDIT_CARD -> PaymentMethod(
                icon = R.drawable.ic_card,
                displayName = ResourceHelper.getString(R.string.pay_by_credit_or_debit_card),
                type = PaymentMethods.CREDIT_OR_DEBIT_CARD,
                code = paymentCode,
                cardToken = null
            )
            PaymentModeType.UNKNOWN -> null
        }
    }

    private fun toUiEntity(paymentMode: PaymentMode): PaymentMethod? {
        return toUiEntity(paymentMode.code)
    }

    /**
     * Builds an entry for a saved card, with the icon taken from the card scheme and the label
     * masked to the last four digits. It reuses the credit card mode's code and carries the token
     * details.
     */
    fun getPaymentMethodForCard(tokenDetails: CardTokenDetails): PaymentMethod {
        return PaymentMethod(
            icon = CreditCardHelper.getCardBrandImage(tokenDetails.scheme),
            displayName = "**** ${tokenDetails.last4}",
            type = PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD,
            code = PaymentModeType.CREDIT_CARD.code,
            cardToken = tokenDetails
        )
    }

    companion object {
        /**
         * Threshold: when more installment entries than this are mapped, the first one is dropped.
         */
        private const val SHOWN_INSTALLMENTS_ITEMS = 1
    }
}
