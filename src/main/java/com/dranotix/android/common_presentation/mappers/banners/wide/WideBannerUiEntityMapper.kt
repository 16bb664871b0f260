/*
 * Combines the wide banner state, a navigation entity and the component uid into a WideBanner UI
 * entity, or returns null when the state cannot be built.
 */
package com.dranotix.android.common_presentation.mappers.banners.wide

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper
import javax.inject.Inject

class WideBannerUiEntityMapper @Inject constructor(
    private val cmsNavigationEntityMapper: CMSNavigationEntityMapper,
    private val wideBannerStateMapper: WideBannerStateMapper
) {
    /**
     * Maps component to BannerUiEntity.WideBanner
     *
     * @param item remote component containing  [ComponentWsDTO]
     * @return [BannerUiEntity.WideBanner] or null if banner state mapping fails
     */
    fun map(item: ComponentWsDTO): BannerUiEntity.WideBanner? {
        // The state is mapped first, and a null result returns early. So the navigation mapper is
        // only called for components whose state mapping succeeded.
        val wideBannerState = wideBannerStateMapper.map(item) ?: return null

        return BannerUiEntity.WideBanner(
            id = item.uid,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = wideBannerState
        )
    }
}
