/*
 * Installments section state: either None, or Content holding the list of installment view states
 * to show.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.library.compose.components.installments.InstallmentViewState

sealed interface InstallmentsContentState {

    data class Content(
        val installments: List<InstallmentViewState>,
    ) : InstallmentsContentState

    object None : InstallmentsContentState
}
