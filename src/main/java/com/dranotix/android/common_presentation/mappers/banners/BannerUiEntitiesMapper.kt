/*
 * Turns lists of CMS components into banner UI entities, together with the analytics data that
 * goes with them. mapBannerUiEntities calls mapToBannerUiEntity, which picks a handler from the
 * first component's typeCode. Each handler routes on the component template to an injected mapper
 * or delegate, and the file's extension helpers wrap the result into UiWithAnalytics. Grid banners
 * that show products also record those products per component uid. Marquee and rotating-image
 * banners first load sub-components through CMSInteractor, and a failed load is logged and becomes
 * an empty or missing result. Both public entry points call first() and so need a non-empty
 * component list.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.enums.cms.ComponentWsDTOTypeCode
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegate
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerEntityMapper
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesUiEntityMapper
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerUiEntityMapper
import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPromoBanner
import com.dranotix.android.library.analytics_tracker.enities.MafAnalyticsPromoBanner
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogError
import javax.inject.Inject

/**
 * Products are recorded only when both uid and products are given, as one uid-to-list entry. For
 * example, uid "c1" with [p1, p2] gives {c1: [p1, p2]}, while a null uid drops the products.
 */
internal fun List<BannerUiEntity>.toBannerWithProducts(
    uid: String? = null,
    products: List<Product>? = null
): BannersUiWithProducts =
    if (uid != null && products != null)
        BannersUiWithProducts(this, mapOf(uid to products))
    else
        BannersUiWithProducts(banners = this)


/**
 * The algonomy grid path uses this overload, because several components there each add their own
 * uid entry.
 */
internal fun List<BannerUiEntity>.toBannerWithProducts(
    productsMap: Map<String, List<Product>>,
): BannersUiWithProducts = BannersUiWithProducts(banners = this, products = productsMap)

/**
 * Wraps one banner into a single-item list with empty analytics data. A null banner stays null, so
 * callers can fall back to UiWithAnalytics.EMPTY.
 */
internal fun BannerUiEntity?.toUiWithAnalytics(): UiWithAnalytics? = this?.let {
    UiWithAnalytics(banners = listOf(this), analyticsData = AnalyticsData())
}

class BannerUiEntitiesMapper @Inject constructor(
    private val mapper: BannerUiEntityMapper,
    private val productCarouselBanner: ProductCarouselBannerDelegate,
    private val algonomyGridDelegate: AlgonomyGridDelegate,
    private val cmsInteractor: CMSInteractor,
    private val topBannerEntityMapper: TopBannerEntityMapper,
    private val wideBannerUiEntityMapper: WideBannerUiEntityMapper,
    private val topCategoriesUiEntityMapper: TopCategoriesUiEntityMapper,
    private val analyticsPromoMapper: BannersUiToAnalyticsPromoMapper,
) {

    /**
     * Puts a SpaceVertical before every mapped banner, keyed by the first component's uid, unless
     * the first component is a marquee-links component. For example, banners [A, B] from a list
     * whose first uid is "c1" become [space_above_banner_c1, A, space_above_banner_c1, B]. The
     * copy keeps the analytics data unchanged.
     */
    suspend fun mapBannerUiEntities(componentList: List<ComponentWsDTO>): UiWithAnalytics {
        val bannerUiEntities = mapToBannerUiEntity(componentList)
        val list: List<BannerUiEntity> = bannerUiEntities.banners.flatMap { item ->
            listOfNotNull(
                BannerUiEntity.SpaceVertical("space_above_banner_${componentList.first().uid}").takeIf {
                    componentList.first().typeCode != ComponentWsDTOTypeCode.MARQUEE_LINKS_COMPONENT.typeCode
                },
                item
            )
        }
        return bannerUiEntities.copy(banners = list)
    }

    suspend fun mapToBannerUiEntity(componentList: List<ComponentWsDTO>): UiWithAnalytics {
        // Only the first component's typeCode selects the branch, and only the grid branch reads
        // the rest of the list. An unknown typeCode yields UiWithAnalytics.EMPTY.
        val firstTypeCode = componentList.first().typeCode

        return when {
            firstTypeCode == ComponentWsDTOTypeCode.ADVANCED_RESPONSIVE_BANNER_COMPONENT.typeCode -> handleAdvancedBanners(
                componentList.first()
            )?.toUiWithAnalytics() ?: UiWithAnalytics.EMPTY

            firstTypeCode == ComponentWsDTOTypeCode.ADVANCED_GRID_COMPONENT.typeCode -> {
                handleGridBanners(componentList).toUiWithAnalytics()
            }

            firstTypeCode == ComponentWsDTOTypeCode.MARQUEE_LINKS_COMPONENT.typeCode -> handleMarqueeLinks(
                componentList.first()
            )?.toUiWithAnalytics() ?: UiWithAnalytics.EMPTY

            firstTypeCode == ComponentWsDTOTypeCode.ROTATING_IMAGES_COMPONENT.typeCode -> handleRotatingImageBanners(
                componentList.first()
            )?.toUiWithAnalytics() ?: UiWithAnalytics.EMPTY

            else -> UiWithAnalytics.EMPTY
        }
    }

    /**
     * Both hero templates use mapToHeroBanner. A template with no match gives null,
     * toBannerWithAnalytics keeps it null, and the caller then falls back to EMPTY.
     */
    private fun handleAdvancedBanners(component: ComponentWsDTO) =
        when (component.template) {
            ComponentTemplate.LEAN_SALE_BANNER.id -> mapper.mapToLeanBanner(component)
            ComponentTemplate.JUST_LANDED_BANNER.id -> mapper.mapToJustLandedBanner(
                component
            )

            ComponentTemplate.HERO_BANNER_A.id -> mapper.mapToHeroBanner(component)
            ComponentTemplate.HERO_BANNER_B.id -> mapper.mapToHeroBanner(component)
            ComponentTemplate.BROAD_SALE_BANNER.id -> mapper.mapToBroadSaleBanner(
                component
            )

            ComponentTemplate.T_BANNER.id -> mapper.mapToTBanner(component)
            ComponentTemplate.PROMO_BANNER.id -> mapper.mapToPromoBanner(component)
            ComponentTemplate.GIFT_BANNER.id -> mapper.mapToGiftBanner(component)
            ComponentTemplate.TITLE_BANNER.id -> mapper.mapToTitleBanner(component)
            ComponentTemplate.TOP_BANNER.id -> topBannerEntityMapper.mapTo(component)
            ComponentTemplate.WIDE_BANNER.id -> wideBannerUiEntityMapper.map(component)
            else -> null
        }.toBannerWithAnalytics()

    /**
     * Apart from the algonomy grid, every branch maps only the first component into at most one
     * banner. A template with no match returns an empty banner list.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private suspend fun handleGridBanners(componentList: List<ComponentWsDTO>) =
        componentList.first().run {
            if (template == ComponentTemplate.EDITS_BANNER.id)
                buildList {
                    add(mapper.mapToEditsBanner(componentList.first()))
                }.filterNotNull().toBannerWithProducts()
            else if (template == ComponentTemplate.CATEGORY_CAROUSEL_BANNER.id)
                buildList {
                    add(mapper.mapToCategoryCarousel(componentList.first()))
                }.filterNotNull().toBannerWithProducts()
            else if (template == ComponentTemplate.TOP_CATEGORIES_CAROUSEL_BANNER.id)
                buildList {
                    add(topCategoriesUiEntityMapper.map(componentList.first()))
                }.filterNotNull().toBannerWithProducts()
            else if (template == ComponentTemplate.CATEGORY_TILES_BANNER.id)
                buildList {
                    add(mapper.mapToCategoryTiles(componentList.first()))
                }.toBannerWithProducts()
            else if (template == ComponentTemplate.PRODUCT_CAROUSEL.id) {
                val component = componentList.first()
                // An empty tile list produces no banner, but the uid is still recorded with that
                // empty list, because uid and productList are both non-null.
                val productList = productCarouselBanner.getProductTiles(component)
                buildList {
                    add(
                        if (productList.isNotEmpty())
                            mapper.mapToProductCarouselBanner(
                                component,
                                productList
                            )
                        else
                            null
                    )
                }.filterNotNull().toBannerWithProducts(component.uid, productList)
            } else if (template == ComponentTemplate.SPLIT_BANNER_CAROUSEL.id) {
                val component = componentList.first()
                // Unlike the product carousel, this banner is mapped even when products is empty;
                // only a null mapper result is dropped.
                val products = productCarouselBanner.getProductTiles(component)
                buildList {
                    add(mapper.mapToSplitBannerCarousel(component, products))
                }.filterNotNull().toBannerWithProducts(component.uid, products)
            } else if (template == ComponentTemplate.GRID_ALGONOMY.id) {
                val returnList = mutableListOf<BannerUiEntity>()
                val algonomyProductsMap =
                    mutableMapOf<String, List<Product>>()
                // A null section list leaves both collections empty, so the result has no banners
                // and an empty products map.
                val algonomySectionList =
                    algonomyGridDelegate.getAlgonomyProductSectionList(componentList)
                algonomySectionList?.forEachIndexed { index, section ->
                    val components =
                        section.productCodeToAlgonomyGridMap.map { it.value.product }
                    // Section i pairs with componentList[i], and its products follow the iteration
                    // order of productCodeToAlgonomyGridMap. Sections without products, or past
                    // the end of the list, are skipped. For example, three sections over two
                    // components with section 0 empty keep only section 1, stored under
                    // componentList[1].uid.
                    if (components.isNotEmpty() && (index < componentList.size)) {
                        returnList.add(
                            mapper.mapToProductCarouselBanner(
                                componentList[index],
                                components,
                                section
                            )
                        )
                        componentList[index].uid.let { uid ->
                            algonomyProductsMap[uid] = components
                        }
                    }
                }
                returnList.toBannerWithProducts(algonomyProductsMap)
            } else {
                listOf<BannerUiEntity>().toBannerWithProducts()
            }
        }

    /**
     * A null bannersIds is passed on as an empty string. If the lookup fails, the carousel is
     * still built, with an empty sub-component list.
     */
    private suspend fun handleRotatingImageBanners(componentDto: ComponentWsDTO) =
        mapper.mapToExperienceCarouselBanner(
            componentDto,
            getComponents(componentDto.bannersIds ?: "").getOrNull()
                ?: emptyList()
        )

    /**
     * A failed lookup makes the whole banner null. Exceptions thrown inside mapToUspCarousel are
     * not caught here, because Result.map rethrows them.
     */
    private suspend fun handleMarqueeLinks(componentDto: ComponentWsDTO): BannerUiEntity? =
        getComponents(componentDto.cmsLinks).map {
            mapper.mapToUspCarousel(componentDto, it)
        }.getOrNull()

    private suspend fun getComponents(ids: String): Result<List<ComponentAdaptedData>> =
        runCatching { cmsInteractor.getComponents(ids, true) }.onFailure {
            mafLogError(
                "Get subcomponents for banner returns Throwable: \n${it.message ?: ""}",
                fingerprint = LogFingerprint.Internal
            )
        }

    /**
     * A null entity maps to null. Promo analytics are attached only when the entity implements
     * AnalyticsPromoBanner and isPromo is true; otherwise the analytics part is null.
     */
    private fun BannerUiEntity?.toBannerWithAnalytics(): BannerUiWithAnalytics? {
        // A null receiver fails this safe cast, so the promo mapper is never called for it.
        val analyticsPromoBanner: AnalyticsPromoBanner? = this as? AnalyticsPromoBanner
        val mafAnalyticsPromoBanner: MafAnalyticsPromoBanner? =
            if (analyticsPromoBanner != null && analyticsPromoBanner.isPromo) {
                analyticsPromoMapper.map(analyticsPromoBanner)
            } else {
                null
            }

        return this?.let { entity ->
            BannerUiWithAnalytics(entity, mafAnalyticsPromoBanner)
        }
    }

}
