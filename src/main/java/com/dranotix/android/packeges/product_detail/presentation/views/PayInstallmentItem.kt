/*
 * Pairs each installment option with the page URL it opens and the string resource for its title.
 */
package com.dranotix.android.packeges.product_detail.presentation.views

import androidx.annotation.StringRes
import com.dranotix.android.BuildConfig
import com.dranotix.android.R

enum class PayInstallmentItem(val url: String, @StringRes val titleRes: Int) {
    /**
     * Its URL is read from BuildConfig rather than written here.
     */
    TAMARA(
        BuildConfig.TAMARA_URL,
        R.string.installments_with_tamara_title
    ),
    TABBY(
        "https://checkout.tabby.ai/promos/product-page/installments/en/?",
        R.string.installments_with_tabby_title
    )
}
