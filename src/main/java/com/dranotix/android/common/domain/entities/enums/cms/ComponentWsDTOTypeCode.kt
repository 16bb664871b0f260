/*
 * Maps CMS component kinds to the PascalCase type code strings held in typeCode.
 */
package com.dranotix.android.common.domain.entities.enums.cms

enum class ComponentWsDTOTypeCode(val typeCode: String) {
    ROTATING_IMAGES_COMPONENT("RotatingImagesComponent"),
    ROTATING_CATEGORIES_COMPONENT("RotatingCategoriesComponent"),
    PRODUCT_CAROUSEL_COMPONENT("ProductCarouselComponent"),
    CONTENT_NAVIGATION_COMPONENT("ContentNavigationComponent"),
    ADVANCED_BANNER_COMPONENT("AdvancedBannerComponent"),
    ADVANCED_GRID_COMPONENT("AdvancedGridComponent"),
    ADVANCED_RESPONSIVE_BANNER_COMPONENT("AdvancedResponsiveBannerComponent"),
    MARQUEE_LINKS_COMPONENT("MarqueeLinksComponent"),
    CMS_LINK_COMPONENT("CMSLinkComponent"),
    /**
     * The constant name PRODUCTION_PROMO_BANNER and its value ProductPromotionBanner differ in
     * wording, so match on typeCode rather than on the enum name.
     */
    PRODUCTION_PROMO_BANNER("ProductPromotionBanner"),
    PRODUCT_LIST_SLOT("ProductListSlot")
}
