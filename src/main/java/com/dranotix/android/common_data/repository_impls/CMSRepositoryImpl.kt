package com.dranotix.android.common_data.repository_impls

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.enums.pages.PageTypes
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.common_domain.entities.ComponentWsDtoWithHeadersResponse
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.services.CMSServices
import javax.inject.Inject

/**
 * CMS repository implementation.
 * Makes API calls related to pages, components and etc.
 */
class CMSRepositoryImpl @Inject constructor(private val service: CMSServices) : CMSRepository {
    /**
     * language and currency are forced with !!, so calling this before UserHelper holds them
     * throws NullPointerException.
     */
    override suspend fun getPagesWithField(
        pageType: String?,
        code: String?,
        pageLabelOrId: String?,
        field: String
    ): CMSPageWsDTO = service.getPage(
        pageType, pageLabelOrId, code, field, UserHelper.language!!, UserHelper.currency!!
    )

    override suspend fun getContentPage(code: String): CMSPageWsDTO = service.getPage(
        PageTypes.CONTENT_PAGE.code, null, code, "FULL", UserHelper.language!!,
        UserHelper.currency!!
    )

    override suspend fun getComponents(
        componentIds: String,
        currentPage: Int?,
        pageSize: Int?,
        fields: String?
    ): ListAdaptedComponents {
        // Rejects empty input before any request is made.
        if (componentIds.isEmpty()) {
            throw IllegalArgumentException("Component ids empty")
        }

        // Spaces become commas and the page size is the id count, so every component fits on one
        // page: "a b,c" gives "a,b,c" and size 3. Doubled spaces add empty ids to the count.
        val ids = componentIds.replace(" ", ",")
        val defaultPageSize = ids.split(",").size

        return service.getComponents(ids, currentPage ?: 0, defaultPageSize, Fields.full.value)
    }

    override suspend fun getCategories(etag: String?, fields: String?): ComponentWsDtoWithHeadersResponse {
        // The stored etag is sent back wrapped in quotes, matching the quotes stripped below; with
        // no stored etag the header is left out.
        // body() is null on an error response, and that null is passed on.
        val defaultResponse = service.getCategoriesPage(etag?.let { "\"$it\"" }, fields)
        // Normalises the ETag: quotes are removed and everything from "-gzip" on is dropped, so
        // "abc-gzip" becomes abc. A missing header gives an empty string.
        val responseEtag = defaultResponse.headers()["ETag"]?.replace("\"", "")?.split("-gzip")?.firstOrNull().orEmpty()
        return ComponentWsDtoWithHeadersResponse(defaultResponse.body(), responseEtag)
    }
}
