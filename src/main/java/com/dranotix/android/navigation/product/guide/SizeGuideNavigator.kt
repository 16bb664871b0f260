/*
 * Declares navigation to a size guide for a given product code.
 */
package com.dranotix.android.navigation.product.guide

interface SizeGuideNavigator {
    fun navigateToSizeGuide(productCode: String)
}
