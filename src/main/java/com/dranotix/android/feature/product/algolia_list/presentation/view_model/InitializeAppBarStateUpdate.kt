/*
 * A reducer that fills the app bar with a category's name and background image URL plus a
 * description passed in separately. The values are captured when it is constructed and applied to
 * whatever state it is later invoked with.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.categories.page.domain.entity.Category

internal class InitializeAppBarStateUpdate(
    private val category: Category,
    private val description: String,
) : (AlgoliaProductListScreenState) -> AlgoliaProductListScreenState {

    override fun invoke(state: AlgoliaProductListScreenState): AlgoliaProductListScreenState =
        state.copy(
            appbarContentState = state.appbarContentState.copy(
                categoryName = category.name,
                categoryDescription = description,
                categoryBackgroundImageUrl = category.backgroundImageUrl,
            ),
        )
}
