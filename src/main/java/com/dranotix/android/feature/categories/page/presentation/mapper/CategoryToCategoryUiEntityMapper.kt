/*
 * Turns a domain Category tree into CategoryUiEntity nodes, mapping subcategories recursively
 * through the same function.
 */
package com.dranotix.android.feature.categories.page.presentation.mapper

import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.feature.categories.page.domain.entity.Category
import com.dranotix.android.feature.categories.page.presentation.entity.CategoryUiEntity
import javax.inject.Inject

class CategoryToCategoryUiEntityMapper @Inject constructor() {

    fun map(category: Category): CategoryUiEntity = category.run {
        CategoryUiEntity(
            uid = uid,
            title = name,
            url = url,
            background = backgroundImageUrl ?: "",
            childNodes = subcategories.map { map(it) },
            expanded = mutableStateOf(false),
            visible = mutableStateOf(false),
            scroll = mutableStateOf(false),
        )
    }
}
