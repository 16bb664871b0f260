/*
 * Models each kind of banner or spacer a screen can list as one sealed type, so a when expression
 * over it can cover every variant without an else branch. Each variant carries an id plus its
 * banner library's view state and the CMS navigation targets for taps. Variants that also
 * implement AnalyticsPromoBanner expose a name, a promo flag and a navigation code. Variants that
 * extend MediaBanner hand their view state up as the shared media state.
 */
package com.dranotix.android.common_presentation.entities

import com.dranotix.android.library.analytics_tracker.enities.AnalyticsPromoBanner
import com.dranotix.android.library.banners.broad_sale.BroadSaleBannerViewState
import com.dranotix.android.library.banners.category_carousel.CategoryCarouselBannerViewState
import com.dranotix.android.library.banners.category_tiles.CategoryTilesBannerViewState
import com.dranotix.android.library.banners.edits.EditsBannerViewState
import com.dranotix.android.library.banners.gift.GiftBannerViewState
import com.dranotix.android.library.banners.just_landed.JustLandedBannerViewState
import com.dranotix.android.library.banners.lean_sale.LeanSaleBannerViewState
import com.dranotix.android.library.banners.promo.PromoBannerViewState
import com.dranotix.android.library.banners.split_banner.SplitBannerViewState
import com.dranotix.android.library.banners.style_edits.StyleEditsBannerViewState
import com.dranotix.android.library.banners.t_banner.TBannerViewState
import com.dranotix.android.library.banners.title.TitleBannerViewState
import com.dranotix.android.library.banners.top.TopBannerState
import com.dranotix.android.library.banners.top_categories.TopCategoriesBannerState
import com.dranotix.android.library.banners.usp.UspCarouselViewState
import com.dranotix.android.library.banners.wide.WideBannerState
import com.dranotix.android.navigation.cms.CMSNavigationEntity

/**
 * SpaceVertical uses this height when the caller gives none.
 */
private const val DEFAULT_SPACE = 16f

sealed interface BannerUiEntity {
    /**
     * This is the only member every variant must supply. SearchBar fixes it to a constant.
     */
    val id: String

    data class WideBanner(
        override val id: String,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: WideBannerState
    ) : BannerUiEntity

    data class TopBanner(
        override val id: String,
        val linkNavigationEntity: CMSNavigationEntity,
        val bannerState: TopBannerState
    ) : BannerUiEntity

    data class CategoryTilesBanner(
        override val id: String,
        val navigationEntities: List<CMSNavigationEntity>,
        val bannerState: CategoryTilesBannerViewState
    ) : BannerUiEntity

    data class CategoryCarousel(
        override val id: String,
        val navigationEntities: List<CMSNavigationEntity>,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: CategoryCarouselBannerViewState
    ) : BannerUiEntity

    data class TopCategoriesCarouselBanner(
        override val id: String,
        val navigationEntities: List<CMSNavigationEntity>,
        val bannerState: TopCategoriesBannerState
    ) : BannerUiEntity

    /**
     * As an AnalyticsPromoBanner, it takes name and isPromo as constructor fields and derives
     * navigationCode below.
     */
    data class LeanSaleBanner(
        override val id: String,
        override val name: String,
        override val isPromo: Boolean,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: LeanSaleBannerViewState
    ) : BannerUiEntity, AnalyticsPromoBanner {
        /**
         * It is computed from navigationEntity on each read, so it always matches the stored
         * target. Because it is declared in the body, it is left out of equals, hashCode and copy.
         */
        override val navigationCode: String
            get() = navigationEntity.code
    }

    data class BroadSaleBanner(
        override val id: String,
        override val name: String,
        override val isPromo: Boolean,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: BroadSaleBannerViewState
    ) : BannerUiEntity, AnalyticsPromoBanner {
        /**
         * This is derived the same way as in LeanSaleBanner, from the stored navigation entity on
         * every read.
         */
        override val navigationCode: String
            get() = navigationEntity.code
    }

    data class EditsBanner(
        override val id: String,
        val navigationEntity: CMSNavigationEntity,
        val bannerNavigationEntities: List<CMSNavigationEntity>,
        val bannerState: EditsBannerViewState
    ) : BannerUiEntity

    data class JustLandedBanner(
        override val id: String,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: JustLandedBannerViewState
    ) : BannerUiEntity

    /**
     * Unlike the other promo variants, its navigationCode comes from justLandedNavigationEntity.
     * Since name follows a defaulted parameter, positional calls must also pass the map, so
     * callers usually name the arguments.
     */
    data class SplitBannerCarousel(
        override val id: String,
        override val isPromo: Boolean,
        val justLandedNavigationEntity: CMSNavigationEntity,
        val productCodes: List<String>,
        val bannerState: SplitBannerViewState,
        val productCodeToAlgonomyGridMap: Map<String, AlgonomyGrid>? = null,
        override val name: String
    ) : BannerUiEntity, AnalyticsPromoBanner {
        override val navigationCode: String
            get() = justLandedNavigationEntity.code
    }

    data class UspCarousel(
        override val id: String,
        val state: UspCarouselViewState,
        val navigationEntities: List<CMSNavigationEntity>
    ) : BannerUiEntity

    data class StyleEditsCarouselBanner(
        override val id: String,
        val navigationEntities: List<CMSNavigationEntity>,
        val bannerState: StyleEditsBannerViewState
    ) : BannerUiEntity

    /**
     * It wraps a ProductCarouselBanner that has its own id, and nothing here keeps the two ids
     * equal.
     */
    data class HomeProductCarouselBanner(
        override val id: String,
        val state: ProductCarouselBanner
    ) : BannerUiEntity

    /**
     * It is a single shared instance with a fixed id, so any two SearchBar entries in one list
     * carry the same id.
     */
    object SearchBar : BannerUiEntity {
        override val id: String = "SearchBar"
    }

    /**
     * It has no navigation or view state, only a height. Equality includes height, so two spacers
     * with the same id but different heights are not equal.
     */
    data class SpaceVertical(
        override val id: String,
        val height: Float = DEFAULT_SPACE
    ) : BannerUiEntity

    data class GiftBanner(
        override val id: String,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: GiftBannerViewState
    ) : BannerUiEntity

    /**
     * It reuses JustLandedBannerViewState and passes it to MediaBanner, whose constructor takes an
     * IMediaStateHolder, so that state type must implement it for this to compile.
     */
    data class HeroBanner(
        override val id: String,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: JustLandedBannerViewState
    ) : MediaBanner(bannerState), BannerUiEntity

    /**
     * bannerState also goes to MediaBanner, so the same object is reachable both here and as
     * bannerMediaState.
     */
    data class TBanner(
        override val id: String,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: TBannerViewState
    ) : MediaBanner(bannerState), BannerUiEntity

    data class TitleBanner(
        override val id: String,
        val bannerState: TitleBannerViewState,
    ) : BannerUiEntity

    /**
     * It plays both roles: analytics promo fields through AnalyticsPromoBanner and media state
     * through MediaBanner, both set from these constructor values.
     */
    data class PromoBanner(
        override val id: String,
        override val name: String,
        override val isPromo: Boolean,
        val navigationEntity: CMSNavigationEntity,
        val bannerState: PromoBannerViewState
    ) : MediaBanner(bannerState), BannerUiEntity, AnalyticsPromoBanner {
        override val navigationCode: String
            get() = navigationEntity.code
    }
}
