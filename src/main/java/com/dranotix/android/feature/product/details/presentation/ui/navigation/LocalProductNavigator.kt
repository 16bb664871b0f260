/*
 * Declares the navigation actions the product details feature can request: opening the size and
 * colour sheet, returning to product details, and sharing a product.
 */
package com.dranotix.android.feature.product.details.presentation.ui.navigation

import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragmentArgs

interface LocalProductNavigator {
    fun showSizeColorBottomSheet(navigationArgs: SizeColorBottomSheetFragmentArgs)
    fun popBackToProductDetails()
    fun shareProduct(
        productName: String,
        brandName: String,
        webSiteUrl: String,
        productUrl: String
    )
}
