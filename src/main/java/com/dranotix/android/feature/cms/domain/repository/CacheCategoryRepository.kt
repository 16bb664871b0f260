/*
 * Declares suspend access to one cached CmsComponent and its ETag header string, each stored and
 * read separately.
 */
package com.dranotix.android.feature.cms.domain.repository

import com.dranotix.android.feature.cms.domain.entity.CmsComponent

interface CacheCategoryRepository {
    suspend fun getComponent(): CmsComponent?
    suspend fun putComponent(component: CmsComponent)
    suspend fun getEtagHeader(): String?
    suspend fun putEtagHeader(etag: String)
}
