/*
 * Declares Retrofit suspend calls for CMS content. Null query or header arguments are left out of
 * the request by Retrofit.
 */
package com.dranotix.android.legacy.data.services

import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface CMSServices {

    @GET(
        "cms/components"
    )
    /**
     * Returns the parsed body directly, so a non-2xx response is thrown as an exception in the
     * caller's coroutine.
     */
    suspend fun getComponents(
        @Query("componentIds") ids: String?,
        @Query("currentPage") currentPage: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("fields") fields: String?
    ): ListAdaptedComponents

    @GET(
        "cms/components/ThatMobileCategoryPageNavigationComponent"
    )
    /**
     * Returns the raw Response so the caller can read the status and headers. For example, it can
     * detect an unchanged result when the etag sent in If-None-Match still matches.
     */
    suspend fun getCategoriesPage(
        @Header("If-None-Match") etagHeader: String?,
        @Query("fields") fields: String?
    ): Response<ComponentWsDTO>

    @GET(
        "cms/pages"
    )
    suspend fun getPage(
        @Query("pageType") pageType: String?,
        @Query("pageLabelOrId") pageLabelOrId: String?,
        @Query("code") code: String?,
        @Query("fields") fields: String?,
        @Query("lang") language: String?,
        @Query("curr") currency: String?
    ): CMSPageWsDTO
}
