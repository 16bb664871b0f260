/*
 * A reducer that applies a newly loaded search page to the screen state. The page's total product
 * count goes into the app bar and into the filter sheet's button text, which is read through the
 * view model's resource reader. Each facet in the initial filter sheet state is then shown or
 * hidden depending on whether the page still offers values for it. The gender sheet state is
 * carried over as a copy with no changes, and the view model is used here only for string lookup.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.presentation.R

internal class ProductListPaginationUpdate(
    private val algoliaProductSearchPage: AlgoliaProductSearchPage,
    private val viewModel: AlgoliaProductListViewModel,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState =
        state.copy(
            appbarContentState = state.appbarContentState.copy(
                categoryItemsCount = algoliaProductSearchPage.totalProducts,
            ),
            filterByBottomSheetState = state.filterByBottomSheetState.copy(
                filteredProductsButtonText = viewModel.resourceReader.getString(
                    R.string.product_list_filter_by_bottom_sheet_button,
                    algoliaProductSearchPage.totalProducts.toString(),
                ),
                initialFilterByBottomSheetState = state.filterByBottomSheetState.initialFilterByBottomSheetState.copy(
                    facets = state.filterByBottomSheetState.initialFilterByBottomSheetState.facets.map { facet ->
                        facet.copy(
                            // A facet stays enabled only when the new page still offers values for it
                            visible = when (facet.code) {
                                // Brands show only when the page has no brand code set. They also
                                // need either more than one available brand, or exactly one
                                // available brand with at least one brand segment. For example,
                                // one available brand and no segments keeps the facet hidden.
                                FilterByBottomSheetSubscreen.Brands.route -> {
                                    val available = algoliaProductSearchPage.facets.brands.size
                                    state.pageContentState.brandCode.isBlank() &&
                                            (available > 1 ||
                                                    (available == 1 && state.filterByBottomSheetState.brandsFilterByBottomSheetState.brandSegments.size > 1) ||
                                                    (available == 1 && state.filterByBottomSheetState.brandsFilterByBottomSheetState.brandSegments.size == 1))
                                }
                                // Gender needs at least two options, while colors, sizes, discount
                                // ranges and categories each need at least one. A facet code not
                                // matched here stays visible.
                                FilterByBottomSheetSubscreen.Gender.route -> algoliaProductSearchPage.facets.genders.size > 1
                                FilterByBottomSheetSubscreen.Colors.route -> algoliaProductSearchPage.facets.colors.isNotEmpty()
                                FilterByBottomSheetSubscreen.Size.route -> algoliaProductSearchPage.facets.sizes.isNotEmpty()
                                FilterByBottomSheetSubscreen.SaleDiscount.route -> algoliaProductSearchPage.facets.discountRanges.isNotEmpty()
                                FilterByBottomSheetSubscreen.Category.route -> algoliaProductSearchPage.facets.categories.isNotEmpty()
                                else -> true
                            },
                        )
                    },
                ),
                genderFilterByBottomSheetState = state.filterByBottomSheetState.genderFilterByBottomSheetState.copy(),
            ),
        )
}
