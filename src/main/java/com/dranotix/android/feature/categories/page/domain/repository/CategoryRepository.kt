/*
 * Declares suspending data access for the categories page: one lookup of a category by its id and
 * one fetch of page components.
 */
package com.dranotix.android.feature.categories.page.domain.repository

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO

interface CategoryRepository {

    suspend fun getCategory(categoryId: String): CategoryResponse

    suspend fun getCategoryComponents(): ComponentWsDTO

}
