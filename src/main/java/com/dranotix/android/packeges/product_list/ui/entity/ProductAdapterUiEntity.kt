package com.dranotix.android.packeges.product_list.ui.entity

/**
 * Common sealed base for every row type the product adapter shows.
 */
sealed class ProductAdapterUiEntity
