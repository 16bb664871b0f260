package com.dranotix.android.feature.categories.page.domain.repository

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO

interface CategoryRepository {

    /**
     * The id is nullable, so callers may ask for a category without one.
     */
    suspend fun getCategory(categoryId: String?): CategoryResponse

    suspend fun getCategoryComponents(): ComponentWsDTO

}
