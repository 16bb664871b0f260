/*
 * A state reducer for an Initialize event. It copies the event's search inputs into the page
 * content state, puts the same query into the app bar, and fills the sort sheet title from string
 * resources. Fields that are not named here keep their previous values.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.presentation.R

internal class InitializeStateUpdate constructor(
    private val event: AlgoliaProductListScreenEvent.Initialize,
    private val model: AlgoliaProductListViewModel
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {
    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        // The deep-link fields are stored apart from the plain gender, brand and category fields,
        // but both sets come from the same event.
        val newPageState: PageContentState = state.pageContentState.copy(
            gender = event.gender,
            brandCode = event.brandCode,
            brandNames = event.brandNames,
            query = event.query,
            categoryCode = event.categoryCode,
            categoryName = event.categoryName,
            deepLinkCategoryCodes = event.deepLinkCategories,
            deepLinkBrandNames = event.deepLinkBrands,
            deepLinkGender = event.deepLinkGender
        )

        return state.copy(
            appbarContentState = state.appbarContentState.copy(query = event.query),
            pageContentState = newPageState,
            sortByBottomSheetState = state.sortByBottomSheetState.copy(
                title = model.resourceReader.getString(
                    id = R.string.product_list_sort_by_bottom_sheet_title
                )
            )
        )
    }
}
