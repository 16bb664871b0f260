/*
 * Turns CMS component DTOs into the BannerUiEntity variant each banner type needs, along with any
 * products or adapted sub-items the caller has already fetched. Each method follows one shape. The
 * component uid becomes the entity id, and a view state comes from EntityToBannerViewStateMapper
 * or a sibling mapper. CMSNavigationEntityMapper turns the component or its holders into tap
 * targets. The class holds no state of its own, so its methods can be called in any order. Five
 * methods return null instead of an entity when a required list, holder or view state is missing:
 * USP carousel, lean, experience carousel, edits and split banner carousel.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentUid
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.mappers.ComponentMapper
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper
import com.dranotix.android.common_presentation.utils.getComponentUrlTypeWithLink
import com.dranotix.android.library.banners.just_landed.JustLandedBannerViewState
import com.dranotix.android.library.banners.split_banner.SplitBannerCarouselViewState
import com.dranotix.android.library.banners.split_banner.SplitBannerViewState
import com.dranotix.android.navigation.cms.CMSNavigationEntity

import javax.inject.Inject

class BannerUiEntityMapper @Inject constructor(
    private val cmsNavigationEntityMapper: CMSNavigationEntityMapper,
    private val bannerMapper: EntityToBannerViewStateMapper,
    private val productMapper: ProductBannerViewStateMapper,
    private val componentMapper: ComponentMapper,
    private val productCarouselBannerMapper: ProductCarouselBannerMapper
) {

    fun mapToUspCarousel(
        componentDto: ComponentWsDTO,
        marqueeLinks: List<ComponentAdaptedData>
    ): BannerUiEntity? {
        // An empty marqueeLinks list gives null rather than a carousel with no items. Otherwise
        // each link becomes one navigation entity, in list order, and the view state gets the same
        // list.
        return if (marqueeLinks.isNotEmpty())
            BannerUiEntity.UspCarousel(
                id = componentDto.uid,
                state = bannerMapper.mapUspCarouselBannerViewState(
                    componentDto,
                    marqueeLinks
                ),
                navigationEntities = marqueeLinks.map { uspItem ->
                    cmsNavigationEntityMapper.mapFromComponentAdaptedData(uspItem)
                }
            )
        else null
    }

    fun mapToCategoryCarousel(
        component: ComponentWsDTO
    ): BannerUiEntity {
        // The main holder may be null. In that case the carousel's own tap target falls back to
        // CMSNavigationEntity.None, while the mosaic tiles still each get an entity.
        val mainCarouselBanner = componentMapper.mapToMainCarouselDataHolder(component)
        // For the main holder, the URL type is resolved from link, url, urlLink and typeCode and
        // passed along with the holder. Mosaic holders are mapped without it.
        return BannerUiEntity.CategoryCarousel(
            id = component.uid,
            navigationEntities = componentMapper.mapToMosaicDataHolders(component).map {
                cmsNavigationEntityMapper.mapFromComponent(it)
            },
            navigationEntity =
            mainCarouselBanner?.let { holder ->
                cmsNavigationEntityMapper.mapFromComponent(
                    holder,
                    getComponentUrlTypeWithLink(
                        holder.heldComponent.link,
                        holder.heldComponent.url,
                        holder.heldComponent.urlLink,
                        holder.heldComponent.typeCode
                    )
                )
            } ?: CMSNavigationEntity.None,
            bannerState = bannerMapper.mapCategoryCarouselBannerViewState(component),
        )
    }

    fun mapToCategoryTiles(
        component: ComponentWsDTO
    ): BannerUiEntity {
        // Uses the same mosaic-to-navigation mapping as the category carousel, but with no
        // separate main-banner target.
        return BannerUiEntity.CategoryTilesBanner(
            id = component.uid,
            navigationEntities = componentMapper.mapToMosaicDataHolders(component).map {
                cmsNavigationEntityMapper.mapFromComponent(it)
            },
            bannerState = bannerMapper.mapCategoryTilesBannerViewState(component),
        )
    }

    fun mapToBroadSaleBanner(item: ComponentWsDTO): BannerUiEntity {
        // Unlike the lean banner, this mapping never returns null, because the broad sale view
        // state is used as returned.
        return BannerUiEntity.BroadSaleBanner(
            id = item.uid,
            name = item.name,
            isPromo = item.isPromo,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = bannerMapper.getBroadSaleBannerViewState(item),
        )
    }

    fun mapToLeanBanner(item: ComponentWsDTO): BannerUiEntity? {
        // A null lean view state ends the mapping before any navigation entity is built.
        val lean = bannerMapper.getLeanSaleBannerViewState(item) ?: return null
        return BannerUiEntity.LeanSaleBanner(
            id = item.uid,
            name = item.name,
            isPromo = item.isPromo,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = lean,
        )
    }

    fun mapToJustLandedBanner(item: ComponentWsDTO): BannerUiEntity {
        return BannerUiEntity.JustLandedBanner(
            id = item.uid,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = bannerMapper.getJustLandedBannerViewState(item),
        )
    }

    fun mapToExperienceCarouselBanner(
        component: ComponentWsDTO,
        subcomponents: List<ComponentAdaptedData>
    ): BannerUiEntity? {
        // Navigation entities are built before the view state check, so they are computed even
        // when a null view state makes the method return null.
        val navigationEntities = subcomponents.map { subComponent ->
            cmsNavigationEntityMapper.mapFromComponentAdaptedData(subComponent)
        }
        val viewState = bannerMapper.mapStyleEditsBannerViewState(
            component = component,
            subcomponents = subcomponents
        ) ?: return null
        return BannerUiEntity.StyleEditsCarouselBanner(
            id = component.uid,
            navigationEntities = navigationEntities,
            bannerState = viewState,
        )
    }

    fun mapToHeroBanner(item: ComponentWsDTO): BannerUiEntity {
        // Hero banners reuse the just-landed view state builder, so only the entity type differs
        // from mapToJustLandedBanner.
        return BannerUiEntity.HeroBanner(
            id = item.uid,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = bannerMapper.getJustLandedBannerViewState(item),
        )
    }

    fun mapToPromoBanner(item: ComponentWsDTO): BannerUiEntity {
        return BannerUiEntity.PromoBanner(
            id = item.uid,
            name = item.name,
            isPromo = item.isPromo,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = bannerMapper.mapPromoBannerViewState(item),
        )
    }

    fun mapToEditsBanner(item: ComponentWsDTO): BannerUiEntity? {
        // Two guards apply here: a null view state or an empty sorted holder list gives null.
        val editsBannerViewState = bannerMapper.getEditsBannerViewState(item) ?: return null
        val editsBanner = componentMapper.mapToSortedHolders(item).takeIf { it.isNotEmpty() } ?: return null
        // A holder counts as a sub-banner only if its held component uid contains the edits
        // sub-banner prefix. Null holders and null uids fail the == true test and are dropped.
        val subComponent = editsBanner.filter {
            it?.heldComponent
                ?.uid
                ?.contains(HeldComponentUid.EDITS_SUB_BANNER_PREFIX.id) == true
        }
        // Only the first 10 matching sub-banners, in sorted order, get navigation entities; for
        // example, 14 matches yield 10.
        val subNavigationEntities = subComponent.take(10).map {
            cmsNavigationEntityMapper.mapFromComponent(it)
        }

        // The first sorted holder supplies the main link, whether or not it is a sub-banner. The
        // emptiness guard above ensures index 0 exists.
        val mainLink = cmsNavigationEntityMapper.mapFromEditsLinkComponent(editsBanner[0])
        return BannerUiEntity.EditsBanner(
            id = item.uid,
            bannerState = editsBannerViewState,
            bannerNavigationEntities = subNavigationEntities,
            navigationEntity = mainLink
        )
    }

    fun mapToTBanner(item: ComponentWsDTO): BannerUiEntity {
        return BannerUiEntity.TBanner(
            id = item.uid,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = bannerMapper.getTBannerViewState(item),
        )
    }

    fun mapToProductCarouselBanner(
        component: ComponentWsDTO,
        products: List<Product>,
        algonomyProductSection: AlgonomyProductSection? = null
    ): BannerUiEntity {
        // algonomyProductSection defaults to null and is passed unchanged to
        // ProductCarouselBannerMapper, which produces the carousel state.
        return BannerUiEntity.HomeProductCarouselBanner(
            id = component.uid,
            state = productCarouselBannerMapper.mapToProductCarouselBanner(
                component = component,
                products = products,
                algonomyProductSection = algonomyProductSection
            ),
        )
    }

    fun mapToSplitBannerCarousel(
        component: ComponentWsDTO,
        products: List<Product>,
    ): BannerUiEntity? {
        // Only the first holder whose template equals the just-landed template is used. If none
        // matches, the method returns null before any product is mapped.
        val holder = component
            .holdersAsCollection
            .firstOrNull { it.heldComponent.template == ComponentTemplate.JUST_LANDED_BANNER.id }
        val justLandedBannerState = holder?.let {
            bannerMapper.mapJustLandedBannerViewState(
                holder = it,
                contentPosition = JustLandedBannerViewState.ContentPosition.Center
            )
        } ?: return null
        // Each product becomes one tile, in list order.
        val splitBannerCarouselViewState = SplitBannerCarouselViewState(
            products = products.map { product ->
                productMapper.mapTileFromProduct(
                    product = product
                )
            }
        )
        val splitBannerViewState = SplitBannerViewState(
            justLandedBannerState = justLandedBannerState,
            splitBannerState = splitBannerCarouselViewState
        )
        val id = component.uid
        // justLandedNavigationEntity comes from the matched holder, not the component.
        // productCodes holds one entry per product, with an empty string where a code is null, so
        // its size equals products.size and lines up with the tiles.
        return BannerUiEntity.SplitBannerCarousel(
            id = id,
            isPromo = component.isPromo,
            justLandedNavigationEntity = cmsNavigationEntityMapper.mapFromComponent(holder),
            productCodes = products.map { it.code ?: "" },
            bannerState = splitBannerViewState,
            name = component.name,
        )
    }

    fun mapToGiftBanner(item: ComponentWsDTO): BannerUiEntity {
        return BannerUiEntity.GiftBanner(
            id = item.uid,
            navigationEntity = cmsNavigationEntityMapper.mapFromComponent(item),
            bannerState = bannerMapper.mapGiftBannerViewState(item)
        )
    }

    fun mapToTitleBanner(
        item: ComponentWsDTO
    ): BannerUiEntity {
        // Title banners carry no navigation entity, only an id and a view state.
        return BannerUiEntity.TitleBanner(
            id = item.uid,
            bannerState = bannerMapper.mapToTitleBannerViewState(item)
        )
    }
}
