/*
 * Lists the installment options to show; PayInstallmentsView ignores their order and duplicates.
 */
package com.dranotix.android.packeges.product_detail.presentation.views

data class PayInstallmentsViewState(
    val items: List<PayInstallmentItem>
)
