/*
 * Orders payment methods in ascending order of the position of the payment mode that each method's
 * code maps to.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common_domain.entities.enums.PaymentModeType

private class PaymentMethodPositionComparator : Comparator<PaymentMethod> {

    override fun compare(first: PaymentMethod, second: PaymentMethod): Int = compareValues(
        PaymentModeType.getModeByCode(first.code).position,
        PaymentModeType.getModeByCode(second.code).position
    )
}
