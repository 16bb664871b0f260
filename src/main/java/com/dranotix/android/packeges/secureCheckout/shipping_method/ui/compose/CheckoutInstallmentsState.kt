/*
 * Immutable UI state for the checkout installments screen, holding the installment items, a
 * loading flag, an optional error and an optional alert message.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose

import com.dranotix.android.library.compose.components.installments.InstallmentViewState

data class CheckoutInstallmentsState(
    val installments: List<InstallmentViewState>,
    val loading: Boolean = false,
    val exception: Throwable? = null,
    val alert: String? = null,
) {
    companion object {
        /**
         * Only the list is given, so loading is false and exception and alert are null.
         */
        fun initialState(): CheckoutInstallmentsState {
            return CheckoutInstallmentsState(
                installments = emptyList(),
            )
        }
    }
}
