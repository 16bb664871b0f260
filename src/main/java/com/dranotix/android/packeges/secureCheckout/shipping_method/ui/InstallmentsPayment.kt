/*
 * Thin wrapper that forwards the selected payment code and installments type to
 * checkoutComPaymentByInstallments and returns its authorization result unchanged.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import com.dranotix.android.common.domain.entities.feature.checkout.AuthorizationResult
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.InstallmentsType

internal suspend fun ShippingViewModel.installmentsPayment(
    selectedPaymentCode: String,
    type: InstallmentsType
): AuthorizationResult =
    checkoutComPaymentByInstallments(selectedPaymentCode, type)
