package com.dranotix.android.feature.categories.page.domain.mapper

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.feature.categories.page.domain.entity.Category
import javax.inject.Inject

class CategoryResponseToCategoryMapper @Inject constructor() {

    /**
     * Recurses through the whole subtree. A null creationtime or url becomes an empty string
     * rather than null.
     */
    fun map(category: CategoryResponse): Category = Category(
        uid = category.code,
        creationTime = category.creationtime ?: "",
        description = category.description,
        name = category.name,
        url = category.url ?: "",
        backgroundImageUrl = category.backgroundImageUrl,
        subcategories = category.subCategories.map { map(it) },
    )
}
