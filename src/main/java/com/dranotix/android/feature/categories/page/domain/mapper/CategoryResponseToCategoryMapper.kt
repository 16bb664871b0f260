/*
 * Converts a category response into a domain Category, recursing through every nested subcategory
 * so the response's tree shape is kept one-to-one.
 */
package com.dranotix.android.feature.categories.page.domain.mapper

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.feature.categories.page.domain.entity.Category
import javax.inject.Inject

class CategoryResponseToCategoryMapper @Inject constructor() {

    /**
     * A null creationtime or url becomes an empty string, while backgroundImageUrl stays nullable.
     */
    fun map(category: CategoryResponse): Category = Category(
        uid = category.getCode(),
        creationTime = category.creationtime ?: "",
        description = category.getDescription(),
        name = category.getName(),
        url = category.url ?: "",
        backgroundImageUrl = category.getBackgroundImageUrl(),
        subcategories = category.getSubCategories().map { map(it) },
    )
}
