/*
 * Pairs each of twenty Adjust event constants with an opaque six-character token held in
 * adjustName. All twenty tokens differ, so a token identifies exactly one constant; the token text
 * has no readable link to the constant name.
 */
package com.dranotix.android.legacy.analytics.entities.enums

enum class AdjustEvents(val adjustName: String) {
    A_SCREEN_VIEW("8sd6si"),
    A_FOOTER_RIBBON_CLICK("do8ujx"),
    A_GET_STARTED_TAP("7v9b1j"),
    A_SIGN_UP_TAP("ka0rq0"),
    A_SIGN_IN_TAP("38tsyg"),
    A_CONTINUE_AS_A_GUEST_TAP("usn579"),
    A_SHOW_RESULTS_TAP("u8c9uy"),
    A_WISH_LIST_TAP("3kwvlz"),
    A_SHARE_TAP("a16hdo"),
    A_CUSTOMER_TAB_TAP("t89tlq"),
    A_HOME_BANNER_TAP("4kantv"),
    A_FOOTER_RIBBON_CLICK_SEARCH("e4biyh"),
    A_MEN_TAP("tjuc3x"),
    A_WOMEN_TAP("92uyyf"),
    A_ADD_TO_BAG_TAP("hjea0u"),
    A_CART_ICON_TAP("yclxej"),
    A_CHECKOUT_TAP("os1z4d"),
    A_BUY_NOW_TAP("8kxurj"),
    A_PURCHASE("dwzn5y"),
    A_REMOVE_FROM_BAG_TAP("lte9vl")
}
