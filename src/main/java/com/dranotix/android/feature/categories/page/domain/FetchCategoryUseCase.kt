package com.dranotix.android.feature.categories.page.domain

import com.dranotix.android.feature.categories.page.domain.entity.Category
import com.dranotix.android.feature.categories.page.domain.mapper.CategoryResponseToCategoryMapper
import com.dranotix.android.feature.categories.page.domain.repository.CategoryRepository

import javax.inject.Inject

class FetchCategoryUseCase @Inject constructor(
    private val categoryRepository: CategoryRepository,
    private val categoryMapper: CategoryResponseToCategoryMapper
) {
    /**
     * Fetches the full category response for categoryId and maps it to the domain Category;
     * repository errors pass through unchanged.
     */
    suspend operator fun invoke(categoryId: String): Category =
        categoryRepository.getCategory(categoryId = categoryId)
            .let(categoryMapper::map)
}
