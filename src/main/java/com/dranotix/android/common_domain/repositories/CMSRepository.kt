/*
 * Declares suspend reads of content pages, pages filtered by type, code or label, category
 * components and component lists.
 */
package com.dranotix.android.common_domain.repositories

import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.common_domain.entities.ComponentWsDtoWithHeadersResponse

interface CMSRepository {
    suspend fun getContentPage(
        code: String
    ): CMSPageWsDTO

    suspend fun getPagesWithField(
        pageType: String?,
        code: String?,
        pageLabelOrId: String?,
        field: String
    ): CMSPageWsDTO

    /**
     * Passes an etag and returns a response that also carries headers, and fields defaults to
     * null.
     */
    suspend fun getCategories(
        etagHeader : String?,
        fields : String? = null
    ): ComponentWsDtoWithHeadersResponse

    /**
     * Paging and fields all default to null, so a call may give only the ids.
     */
    suspend fun getComponents(
        componentIds: String,
        currentPage: Int? = null,
        pageSize: Int? = null,
        fields : String? = null
    ): ListAdaptedComponents
}
