/*
 * Bundles the category, sort selection and page type that describe one product list request.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.common_domain.entities.enums.Enums

data class ProductPaginationContentState(
    val categoryCode: String,
    val categoryQuery: String,
    val sortCode: String,
    val sortName: String,
    val pageType: Enums.ProductListPageType
)
