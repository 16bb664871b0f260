/*
 * Implements the navigator by reaching the fragment manager through the context of the navigation
 * provider's current nav controller, then building a sort or filter fragment from the search page
 * and showing it. Both methods do nothing when no nav controller or fragment manager is available.
 * In that case nothing is shown, no listener is attached, and the caller gets no error.
 */
package com.dranotix.android.feature.product.list.presentation

import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.utils.supportFragmentManager
import com.dranotix.android.common_presentation.views.filter.FilterByFragment
import com.dranotix.android.common_presentation.views.sort.SortByFragment
import javax.inject.Inject

class LocalProductListNavigatorImpl @Inject constructor(private val navigationProvider: NavigationProvider) :
    LocalProductListNavigator {

    override fun navigateToSortBy(
        productSearchPageResult: ProductSearchPage,
        listener: SortByFragment.ClickListener
    ) {
        navigationProvider.navController?.let { navController ->
            val fragmentManager = navController.context.supportFragmentManager
            fragmentManager?.let {
                val fragment = SortByFragment.get(productSearchPageResult)
                fragment.show(it)
                // The listener is set on the same instance that was just shown, so a choice made
                // in that fragment reaches the caller.
                fragment.setClickListener(listener)
            }
        }
    }

    override fun navigateToFilterBy(
        productSearchPageResult: ProductSearchPage,
        categoryCode: String,
        pageType: Enums.ProductListPageType,
        listener: FilterByFragment.ClickListener
    ) {
        navigationProvider.navController?.let { navController ->
            val fragmentManager = navController.context.supportFragmentManager
            fragmentManager?.let {
                val fragment = FilterByFragment.get(productSearchPageResult, categoryCode, pageType)
                // Unlike the sort path, show receives a second argument of false here;
                // FilterByFragment decides what that flag does.
                fragment.show(it, false)
                fragment.setClickListener(listener)
            }
        }
    }

}
