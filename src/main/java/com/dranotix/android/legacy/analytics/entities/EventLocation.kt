/*
 * Pairs each event location constant with its string name; most start with e_, FILTER_PARAM's
 * starts with p_, and LOGIN and SEARCH have none.
 */
package com.dranotix.android.legacy.analytics.entities

enum class EventLocation(val eventLocationName: String) {
    HEADER("e_header_tap"),
    PAGE_BODY("e_pagebody_tap"),
    PAGE_BODY_SWIPE("e_pagebody_swipe"),
    FOOTER("e_footer_tap"),
    SCREEN_VIEW("e_screenview"),
    FILTER_VIEW_PRODUCT("e_filter_viewproducts"),
    FILTER_PARAM("p_filter_param"),
    /**
     * Footer tab values join footerclick with the tab name.
     */
    FOOTER_CLICK_MORE("e_footerclick_more"),
    FOOTER_CLICK_ACCOUNT("e_footerclick_account"),
    FOOTER_CLICK_BRANDS("e_footerclick_brands"),
    FOOTER_CLICK_WISH_LIST("e_footerclick_wishlist"),
    FOOTER_CLICK_CATEGORIES("e_footerclick_categories"),
    FOOTER_CLICK_HOME("e_footerclick_home"),
    LOGIN("login"),
    SEARCH("search")
}
