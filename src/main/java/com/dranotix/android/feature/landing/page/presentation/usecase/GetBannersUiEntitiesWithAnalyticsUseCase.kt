/*
 * Turns a CMS page's content slots into banner UI entries with analytics. The sorted items are
 * mapped one per mapper call, and items whose mapping fails are skipped. A leading vertical spacer
 * is then removed from the first entry's banners.
 */
package com.dranotix.android.feature.landing.page.presentation.usecase

import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper
import com.dranotix.android.common_presentation.mappers.banners.UiWithAnalytics
import com.dranotix.android.feature.cms.domain.entity.CmsPage
import javax.inject.Inject

class GetBannersUiEntitiesWithAnalyticsUseCase @Inject constructor(
    private val cmsInteractor: CMSInteractor,
    private val bannerUiEntitiesMapper: BannerUiEntitiesMapper
) {

    suspend operator fun invoke(cmsPage: CmsPage): List<UiWithAnalytics> {
        val dxContentDtos = cmsInteractor.getSortedItems(
            cmsPage.contentSlots?.contentSlot, null
        )
        // Mapping each item alone means one item that throws is dropped, not the whole page,
        // because runCatching gives null and mapNotNull removes it. For example, items A, B and C
        // where B throws give two entries.
        return dxContentDtos.mapNotNull { dxContentDto ->
            runCatching {
                bannerUiEntitiesMapper.mapBannerUiEntities(listOf(dxContentDto))
            }.getOrNull()
        }.toMutableList().apply {
            // Drop a leading vertical spacer from the first item.
            val firstItem = firstOrNull() ?: return@apply
            // Only the first banner of the first entry is checked, so [SpaceVertical, X] becomes
            // [X] and spacers in later entries stay. An empty result returns early above and stays
            // empty.
            when (first().banners.firstOrNull()) {
                is BannerUiEntity.SpaceVertical -> {
                    set(0, firstItem.copy(banners = firstItem.banners.dropFirst()))
                }
                else -> {}
            }
        }
    }

    private fun List<BannerUiEntity>.dropFirst(): List<BannerUiEntity> {
        return drop(1)
    }
}
