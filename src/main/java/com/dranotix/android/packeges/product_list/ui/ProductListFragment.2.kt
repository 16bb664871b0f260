package com.dranotix.android.packeges.product_list.ui

/**
 * Public, unlike the other constants here, so other files can reuse it.
 */
private const val SQUARES_COUNT = 5
private const val TOP_CATEGORY_SLOT = "TopCategory"
const val SPAN_COUNT = 2
