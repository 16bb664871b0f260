/*
 * Bundles one installment option's kind, code, URL, page title and availability flag.
 */
package com.dranotix.android.library.compose.components.installments

data class InstallmentViewState(
    val item: PayInstallmentItem,
    val code: String,
    val url: String,
    val webPageTitle: String,
    val isAvailable: Boolean
)
