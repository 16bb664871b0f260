/*
 * Implements CategoryRepository by forwarding each call straight to CategoryService. The only
 * thing each method adds is its choice of Fields value, so single categories and category
 * components request different field sets.
 */
package com.dranotix.android.feature.categories.page.data

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_domain.services.CategoryService
import com.dranotix.android.feature.categories.page.domain.repository.CategoryRepository

import javax.inject.Inject

class CategoryRepositoryImpl @Inject constructor(private val categoryService: CategoryService) :
    CategoryRepository {
    /**
     * Asks for Fields.full, the full field set, for one category, identified by categoryId.
     */
    override suspend fun getCategory(categoryId: String): CategoryResponse {
        return categoryService.getCategory(categoryId = categoryId, fields = Fields.full.value)
    }

    /**
     * Unlike getCategory, this requests Fields.Default and takes no id.
     */
    override suspend fun getCategoryComponents(): ComponentWsDTO =
        categoryService.getCategoryComponents(fields = Fields.Default.value)
}
