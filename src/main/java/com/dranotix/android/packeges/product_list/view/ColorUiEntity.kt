package com.dranotix.android.packeges.product_list.view

/**
 * One colour swatch of a list product: the swatch image path relative to the shop host.
 */
data class ColorUiEntity(
    val url: String
)
