/*
 * Holds the data for one promo banner item shown in the product list adapter.
 */
package com.dranotix.android.packeges.product_list.ui.entity

import com.dranotix.android.common_presentation.bases.OpenCMSLink

data class PromoBannerUiEntity(
    val code: String,
    val imageUrl: String,
    val cmsLink: OpenCMSLink,
    val size: PromoBannerSize
) : ProductAdapterUiEntity()
