/*
 * Lists the installment kinds that an InstallmentViewState can carry. There are two constants.
 */
package com.dranotix.android.library.compose.components.installments

enum class PayInstallmentItem {
    TABBY,
    TAMARA
}
