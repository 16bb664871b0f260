/*
 * Converts a CMS component into a TopBanner UI entity. It combines the state built by
 * TopBannerStateMapper with navigation mapped from the same component.
 */
package com.dranotix.android.common_presentation.mappers.banners.top

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper
import javax.inject.Inject

class TopBannerEntityMapper @Inject constructor(
    private val topBannerStateMapper: TopBannerStateMapper,
    private val cmsNavigationEntityMapper: CMSNavigationEntityMapper
) {
    /**
     * Returns null whenever the state cannot be built, so callers never get a banner without
     * state. The id and navigation come directly from item.
     */
    fun mapTo(item: ComponentWsDTO): BannerUiEntity.TopBanner? {
        val state = topBannerStateMapper.mapToState(item) ?: return null
        return BannerUiEntity.TopBanner(
            id = item.uid,
            linkNavigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = state
        )
    }
}
