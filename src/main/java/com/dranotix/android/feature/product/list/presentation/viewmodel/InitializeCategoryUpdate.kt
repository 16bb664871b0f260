/*
 * State reducer that copies the category's name and background image URL into the app bar state.
 * The description is supplied as a separate argument rather than read from the category.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import com.dranotix.android.feature.categories.page.domain.entity.Category

internal class InitializeCategoryUpdate(
    private val category: Category,
    private val description: String
) : (ProductListScreenState) -> ProductListScreenState {
    override fun invoke(currentState: ProductListScreenState): ProductListScreenState {
        return currentState.copy(
            appbarContentState = currentState.appbarContentState.copy(
                categoryName = category.name,
                categoryDescription = description,
                categoryBackgroundImageUrl = category.backgroundImageUrl
            )
        )
    }
}
