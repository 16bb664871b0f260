/*
 * Defines compile-time string constants used as keys for analytics data, grouped into gift wrap,
 * product, category, cart, search, user, page, promotion, promo code and custom keys. Each value
 * is the constant's name in lowercase. Because these are const val, their strings are inlined
 * wherever they are referenced, so a changed value only takes effect in code that is recompiled.
 */
package com.dranotix.android.legacy.analytics.tealium

object KeyParams {
    /**
     * Gift Wrap
     */
    const val GIFT_WRAP  = "gift_wrap"
    /**
     * Product
     */
    const val PRODUCT_PRICE                 = "product_price"
    const val PRODUCT_NAME                  = "product_name"
    const val PRODUCT_ID                    = "product_id"
    const val PRODUCT_BRAND                 = "product_brand"
    const val PRODUCT_CATEGORY              = "product_category"
    const val PRODUCT_SUBCATEGORY           = "product_subcategory"
    const val PRODUCT_ON_PAGE               = "product_on_page"
    /**
     * PRODUCT_PROMO_CODE is a different string from PROMO_CODE below, so both can sit in one map
     * without one overwriting the other.
     */
    const val PRODUCT_PROMO_CODE            = "product_promo_code"
    const val PRODUCT_SKU                   = "product_sku"
    const val PRODUCT_COLOR                 = "product_color"
    const val PRODUCT_SIZE                  = "product_size"
    const val PRODUCT_QUANTITY              = "product_quantity"
    const val PRODUCT_DISCOUNT_AMOUNT       = "product_discount_amount"
    const val PRODUCT_ORIGINAL_PRICE        = "product_original_price"
    const val PRODUCT_URL                   = "product_url"
    const val PRODUCT_IMAGE_URL             = "product_image_url"
    const val PRODUCT_IMPRESSION_NAME       = "product_impression_name"
    const val PRODUCT_IMPRESSION_ID         = "product_impression_id"
    const val PRODUCT_IMPRESSION_POSITION   = "product_impression_position"
    /**
     * Category
     */
    const val CATEGORY_ID = "category_id"
    const val CATEGORY_NAME = "category_name"
    /**
     * Cart
     */
    const val CART_PRODUCT_ID           = "cart_product_id"
    /**
     * The cart_ prefix keeps these keys distinct from PRODUCT_ID, PRODUCT_PRICE and
     * PRODUCT_QUANTITY, whose suffixes they share.
     */
    const val CART_PRODUCT_PRICE        = "cart_product_price"
    const val CART_PRODUCT_QUANTITY     = "cart_product_quantity"
    const val CART_TOTAL_VALUE          = "cart_total_value"
    const val CART_TOTAL_ITEMS          = "cart_total_items"

    /**
     * Site Search
     */
    const val SEARCH_RESULTS    = "search_results"
    const val SEARCH_KEYWORD    = "search_keyword"

    /**
     * User
     */
    const val LANGUAGE_CODE         = "language_code"
    const val COUNTRY_CODE          = "country_code"
    const val CUSTOMER_POSTAL_CODE  = "customer_postal_code"
    /**
     * Page
     */
    const val PAGE_NAME = "page_name"
    /**
     * Promotion
     */
    const val PROMOTION_CREATIVE    = "promotion_creative"
    const val PROMOTION_ID          = "promotion_id"
    const val PROMOTION_NAME        = "promotion_name"
    const val PROMOTION_POSITION    = "promotion_position"
    /**
     * Promo Code
     */
    const val PROMO_CODE        = "promo_code"
    /**
     * PromoCodeStatus.status yields a string such as "valid" that fits this key.
     */
    const val PROMO_CODE_STATUS = "promo_code_status"

    /**
     * Customized Tealium Data Parameters
     */
    const val SHOP_BY_CATEGORY  = "shop_by_category"
    /**
     * These two keys have no group prefix, so their strings must stay different from every other
     * key in this object.
     */
    const val SITE_SECTION      = "site_section"
}
