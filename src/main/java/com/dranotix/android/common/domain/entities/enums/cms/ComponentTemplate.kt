/*
 * Maps CMS component template kinds to their hyphenated string identifiers, held in id, and each
 * constant here carries a different value.
 */
package com.dranotix.android.common.domain.entities.enums.cms

/**
 * Constant names and ids do not follow one rule, for example TOP_CATEGORIES_CAROUSEL_BANNER holds
 * top-categories-carousel, so a lookup by string has to compare against id.
 */
enum class ComponentTemplate(val id: String) {
    LEAN_SALE_BANNER("banners-lean-sale"),
    JUST_LANDED_BANNER("banners-just-landed"),
    SPLIT_BANNER_CAROUSEL("banners-split-carousel"),
    CATEGORY_CAROUSEL_BANNER("banners-carousel-top-categories"),
    TOP_CATEGORIES_CAROUSEL_BANNER("top-categories-carousel"),
    CATEGORY_TILES_BANNER("banners-category-tiles"),
    HERO_BANNER_A("banners-hero-a"),
    HERO_BANNER_B("banners-hero-b"),
    BROAD_SALE_BANNER("banners-broad-sale"),
    EDITS_BANNER("edits-banner"),
    T_BANNER("banners-t"),
    PRODUCT_CAROUSEL("banners-product-carousel"),
    PROMO_BANNER("promo-banner"),
    SHARE_LINK("share-link"),
    GIFT_BANNER("banners-gift"),
    TITLE_BANNER("banners-title"),
    TOP_BANNER("banners-top"),
    WIDE_BANNER("banners-wide"),
    GRID_ALGONOMY("grid-algonomy")
}
