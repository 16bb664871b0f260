/*
 * A screen-state reducer that replaces only the app bar's category item count and copies every
 * other part of the state unchanged.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

internal class CategoryItemsCountUpdate(
    private val categoryItemsCount: Int
) : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(state: ProductListScreenState): ProductListScreenState =
        state.copy(
            appbarContentState = state.appbarContentState.copy(categoryItemsCount = categoryItemsCount),
        )
}
