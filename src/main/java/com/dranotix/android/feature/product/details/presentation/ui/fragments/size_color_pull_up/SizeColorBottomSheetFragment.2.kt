package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

/**
 * The sending and receiving sides must use these exact strings, or the selected product code is
 * never matched.
 */
const val SIZE_COLOR_PICKER_REQUEST_KEY = "SIZE_COLOR_PICKER_REQUEST_KEY"
const val SIZE_COLOR_PICKER_SELECTED_PRODUCT_CODE_KEY = "SIZE_COLOR_PICKER_SELECTED_PRODUCT_CODE_KEY"
