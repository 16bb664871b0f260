/*
 * Turns a category link into a product list navigation, using the part after the scheme as the
 * category code and the last colon-separated segment as the name.
 */
package com.dranotix.android.feature.categories.page.presentation

import com.dranotix.android.navigation.product.ProductListNavigator
import javax.inject.Inject

class CategoriesPageNavigation @Inject constructor(
    private val productListNavigator: ProductListNavigator
) {

    private val regex = "([^:]+)://([^:]+)(?::([^:]+))*".toRegex()

    fun navigateToProductList(url: String) {
        val result = regex.find(url) ?: throw IllegalArgumentException()
        val categoryCode = result.groupValues[2]
        val categoryName = result.groupValues[3]
        productListNavigator.navigateToProductList(
            categoryCode = categoryCode,
            pageType = "FROM_CATEGORY_PAGE",
            categoryName = categoryName
        )
    }

}
