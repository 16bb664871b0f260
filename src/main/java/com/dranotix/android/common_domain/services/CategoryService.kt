/*
 * Declares two suspend Retrofit GETs, and both need a fields query string. The first reads one
 * category whose id goes into the path; the second reads a fixed CMS page path.
 */
package com.dranotix.android.common_domain.services

import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryService {

    @GET("categories/{categoryId}")
    suspend fun getCategory(
        @Path("categoryId") categoryId: String,
        @Query("fields") fields: String
    ): CategoryResponse

    @GET("cms/pages/categoryListingPage")
    suspend fun getCategoryComponents(
        @Query("fields") fields: String
    ): ComponentWsDTO
}
