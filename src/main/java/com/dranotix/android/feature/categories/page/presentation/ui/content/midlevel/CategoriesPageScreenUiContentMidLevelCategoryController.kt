/*
 * Shows a mid-level category by passing it to the shared category controller with an empty lambda
 * as the second argument, so this level adds no behaviour of its own.
 */
package com.dranotix.android.feature.categories.page.presentation.ui.content.midlevel

import androidx.compose.runtime.Composable

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import com.dranotix.android.feature.categories.page.presentation.ui.content.CategoriesPageScreenUiContentCategoryController

@Composable
fun CategoriesPageScreenUiContentMidLevelCategoryController(
    midCategoryUiEntity: CategoryUiEntity
) {
    CategoriesPageScreenUiContentCategoryController(
        midCategoryUiEntity,
        {
            // Mid-level categories need no extra action here
        }
    )
}
