/*
 * Returns gender categories, serving the cached CMS component first and then refreshing the cache
 * from the network. One channel flow reads the cache and the stored etag, calls the CMS
 * repository, maps any returned DTO to a CmsComponent, and stores both the new etag and the
 * component. Each emitted component is then mapped to a list of GenderCategory. At most one value
 * is emitted per collection.
 */
package com.dranotix.android.feature.categories.page.domain

import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.feature.categories.page.domain.entity.GenderCategory
import com.dranotix.android.feature.categories.page.domain.mapper.CmsComponentToGenderCategoriesMapper
import com.dranotix.android.feature.cms.domain.entity.CmsComponent
import com.dranotix.android.feature.cms.domain.mapper.CmsComponentWsDtoToCmsComponentMapper
import com.dranotix.android.feature.cms.domain.repository.CacheCategoryRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.map

class CacheFirstFetchCategoriesUseCase @Inject constructor(
    private val cmsRepository: CMSRepository,
    private val cacheCategoryRepository: CacheCategoryRepository,
    private val cmsComponentWsDtoToCmsComponentMapper: CmsComponentWsDtoToCmsComponentMapper,
    private val cmsComponentToGenderCategoriesMapper: CmsComponentToGenderCategoriesMapper
) {
    /**
     * The flow is cold, so the cache read and the network call run again on each collection.
     */
    suspend operator fun invoke(): Flow<List<GenderCategory>> =
        channelFlow<CmsComponent> {
            // Emit the local cached value as the first value
            val cachedValue = cacheCategoryRepository.getComponent()
            if (cachedValue != null) {
                send(cachedValue)
            }
            // Now make the network call to update the cache
            val etag = cacheCategoryRepository.getEtagHeader()
            // The stored etag, which may be absent, is passed to the request; a network failure
            // here propagates to the collector after any cached value was already sent.
            val result =
                cmsRepository.getCategories(etagHeader = etag, fields = Fields.Default.value);
            cmsComponentWsDtoToCmsComponentMapper.map(
                componentWsDTO = result.component ?: run {
                    close()
                    return@channelFlow
                }
            ).let {
                cacheCategoryRepository.putEtagHeader(etag = result.etagHeader)
                cacheCategoryRepository.putComponent(it)
                // When a cached value was already sent, fresh data only updates the cache, so
                // callers see it on the next collection.
                if (cachedValue == null) {
                    send(it)
                }
            }
            close()
        }.map { cmsComponentToGenderCategoriesMapper.map(it) }
}
