/*
 * Names the two installment options, TABBY and TAMARA.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.domain

enum class InstallmentsType {
    TABBY,
    TAMARA
}
