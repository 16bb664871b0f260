/*
 * Fetches the category page from the CMS and returns it as a flow that emits gender categories at
 * most once. The stored etag is sent with the request. A returned component is converted to a
 * CmsComponent, cached together with the response's etag, and then emitted. The downstream map
 * turns that single emission into a list of GenderCategory.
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

class FetchUpdatedCategoriesUseCase @Inject constructor(
    private val cmsRepository: CMSRepository,
    private val cacheCategoryRepository: CacheCategoryRepository,
    private val cmsComponentWsDtoToCmsComponentMapper: CmsComponentWsDtoToCmsComponentMapper,
    private val cmsComponentToGenderCategoriesMapper: CmsComponentToGenderCategoriesMapper
) {
    suspend operator fun invoke(): Flow<List<GenderCategory>> {
        return channelFlow {
            val etagHeader = cacheCategoryRepository.getEtagHeader()
            val response = cmsRepository.getCategories(
                etagHeader = etagHeader,
                fields = Fields.Default.value
            )

            // When the response has no component, the flow closes without emitting and leaves the
            // cache untouched, so collectors see an empty flow.
            if (response.component == null) {
                close()
                return@channelFlow
            }

            val component =
                cmsComponentWsDtoToCmsComponentMapper.map(componentWsDTO = response.component!!)

            // The etag and component are cached before the send, so the cache is written even if
            // the collector never takes the emitted value.
            cacheCategoryRepository.apply {
                putEtagHeader(response.etagHeader)
                putComponent(component)
            }

            send(component)

            // Closing the channel after the single send ends the flow.
            close()

        }.map { cmsComponentToGenderCategoriesMapper.map(it) }
    }
}
