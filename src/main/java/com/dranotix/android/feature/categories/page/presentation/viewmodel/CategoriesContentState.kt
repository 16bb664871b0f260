/*
 * Holds the list of category entities shown in the page's content area.
 */
package com.dranotix.android.feature.categories.page.presentation.viewmodel

import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity

data class CategoriesContentState(
    val categories: List<CategoryUiEntity>,
)
