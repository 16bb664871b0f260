/*
 * Declares how to open a product's details; the navigation options default to a freshly built,
 * unconfigured instance.
 */
package com.dranotix.android.navigation.product

import androidx.navigation.NavOptions

interface ProductNavigator {
    fun navigateToProductDetails(
        productCode: String,
        navOptions: NavOptions = NavOptions.Builder().build()
    )
}
