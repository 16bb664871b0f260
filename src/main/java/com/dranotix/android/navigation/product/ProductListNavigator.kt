/*
 * Declares how to open a product list filtered by category, brand, gender, query or promotion.
 */
package com.dranotix.android.navigation.product

interface ProductListNavigator {
    /**
     * Every parameter defaults to an empty string, an empty list or null, so callers name only
     * what they set.
     */
    fun navigateToProductList(
        categoryCode: String = "",
        categoryName: String = "",
        dlCategoryCodes: List<String> = emptyList(),
        dlBrands: List<String> = emptyList(),
        dlGender: String = "",
        pageType: String = "",
        gender: String = "",
        brandCode: String = "",
        brandName: String = "",
        query: String = "",
        predefinedQuery: String = "",
        baseCategory: String? = null,
        promoParams: ProductListPromoParams? = null
    )
}
