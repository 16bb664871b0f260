package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose

import com.dranotix.android.library.compose.components.installments.InstallmentViewState

data class CheckoutInstallmentsState(
    val installments: List<InstallmentViewState>,
) {
    companion object {
        /**
         * Starts with no installments, so none are shown until a state with items replaces it.
         */
        fun initialState(): CheckoutInstallmentsState {
            return CheckoutInstallmentsState(
                installments = emptyList(),
            )
        }
    }
}
