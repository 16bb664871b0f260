/*
 * Declares the navigation contract for the product list screen. It opens a sort view or a filter
 * view built from the current search page, and the supplied listener receives the user's choice.
 */
package com.dranotix.android.feature.product.list.presentation

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.views.filter.FilterByFragment
import com.dranotix.android.common_presentation.views.sort.SortByFragment

interface LocalProductListNavigator {

    fun navigateToSortBy(
        productSearchPageResult: ProductSearchPage,
        listener: SortByFragment.ClickListener
    )


    fun navigateToFilterBy(
        productSearchPageResult: ProductSearchPage,
        categoryCode: String,
        pageType: Enums.ProductListPageType,
        listener: FilterByFragment.ClickListener
    )

}
