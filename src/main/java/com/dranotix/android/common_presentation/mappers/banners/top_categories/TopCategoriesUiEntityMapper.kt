/*
 * Wraps the top-categories banner state in a carousel banner UI entity, using the component uid as
 * its id and adding one navigation entity per non-paragraph holder. It returns null whenever
 * TopCategoriesBannerStateMapper returns null, which happens when the component has no advanced
 * responsive banner holders.
 */
package com.dranotix.android.common_presentation.mappers.banners.top_categories

import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentTypeCode
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper
import javax.inject.Inject

class TopCategoriesUiEntityMapper @Inject constructor(
    private val topCategoriesBannerStateMapper: TopCategoriesBannerStateMapper,
    private val cmsNavigationEntityMapper: CMSNavigationEntityMapper
) {

    /**
     * Maps component to BannerUiEntity.TopCategoriesCarouselBanner
     *
     * @param component remote component containing banner data
     * @return BannerUiEntity.TopCategoriesCarouselBanner or null if banner state mapping fails
     */
    fun map(component: ComponentWsDTO): BannerUiEntity? {
        // This filter differs from the tile filter. Holders with a null held component, or of any
        // type other than paragraph, also get a navigation entity, so navigationEntities can be
        // longer than the tile list. The links are built even when the state mapping below then
        // returns null.
        val tilesLinks = component.holdersAsCollection.filter {
            it.heldComponent?.typeCode != HeldComponentTypeCode.CMS_PARAGRAPH_COMPONENT.id
        }.map { cmsNavigationEntityMapper.mapFromTopCategoriesLinkComponent(it) }

        return topCategoriesBannerStateMapper.map(component)?.let {
            BannerUiEntity.TopCategoriesCarouselBanner(
                id = component.uid,
                navigationEntities = tilesLinks,
                bannerState = it
            )
        }
    }
}
