/*
 * Groups small enums as nested types inside one holder class that has no state of its own.
 * Constants carry a text code, a number, an Android string resource id, or nothing at all.
 */
package com.dranotix.android.common_domain.entities.enums

import com.dranotix.android.common_domain.R

class Enums {
    enum class MainActivityDestinations(val code: String) {
        DESTINATION("DESTINATION"),
        CHECKOUT("CHECKOUT"),
        PLP("PLP"),
        PDP("PDP")
    }

    /**
     * The error field holds one fixed English sentence, so matching it against other text depends
     * on the exact wording and letter case.
     */
    enum class PhoneNumber(val error: String) {
        NOT_VALID_PHONE_NUMBER("The string supplied is too short to be a phone number.")
    }

    enum class ZenotiErrorCodes(val code: String) {
        /**
         * Each code is a JSON key-value fragment with its quote characters included (escaped in
         * the literal), not a bare value.
         */
        NOT_VALID_REQUEST_PARAMS("\"code\":502"),
        NOT_VALID_PHONE_NUMBER("\"message\":\"invalid number entered for Mobile phone.\"")
    }

    enum class BottomSheetStatus {
        COLLAPSE,
        REFRESH_DATA
    }

    enum class StaticPagesTags(val pageKey: String) {
        FAQ_S("contact-and-faq"),
        TERMS_AND_CONDITIONS("terms-and-conditions"),
        ABOUT_US("about-that"),
        PRIVACY_POLICY("privacy-policy"),
    }

    enum class BackStackDataKeys(val key: String) {
        EMAIL("email")
    }


    enum class IconType(val string: String) {
        ICON_SEARCH("Search icon"), ICON_BAG("Bag icon"),
        ICON_SPINNER_DROP_DOWN_ITEM("Spinner drop down item"),
        ICON_BACK("Back button icon")
    }

    /**
     * Codes are typed Number and hold the Ints 1 to 4 in declaration order.
     */
    enum class SplashScreenActions(val code: Number) {
        UP_TO_DATE(1),
        DISPLAY_CONNECTION_ERROR(2),
        FETCH_REMOTE_CONFIGS(3),
        FETCH_VERSION_FROM_APP_UPDATE_MANAGER(4)
    }

    /**
     * ADDRESS_LIST uses the camel-case code "addressList", while the other two codes repeat their
     * constant names.
     */
    enum class CheckoutFragmentResultListener(val code: String) {
        FRAGMENT_SELECT_ADDRESS("FRAGMENT_SELECT_ADDRESS"),
        REFRESH_ADDRESS("REFRESH_ADDRESS"),
        ADDRESS_LIST("addressList")
    }

    /**
     * Codes 0 and 1 equal each constant's ordinal, but they stay equal only while this declaration
     * order is kept.
     */
    enum class ShippingMethod(val code: Int) {
        DELIVER(0),
        CLICK_COLLECT(1)
    }

    enum class Collector {
        SELF,
        SOMEONE
    }

    /**
     * The code is the text "501", so it equals a string, not the number 501.
     */
    enum class MafPayErrorCodes(val code: String) {
        UNAUTHORIZED("501")
    }

    /**
     * Values mix letter case, for example "Women" but "lifestyle", so exact-case string
     * comparisons must use them as written.
     */
    enum class RelevanceShopType(val type: String) {
        SHOP_WOMEN("Women"),
        SHOP_MEN("Men"),
        SHOP_LIFESTYLE("lifestyle"),
        SHOP_HOME("Home"),
        GENDER("gender"),
        ALL_CATEGORIES("allCategories")
    }

    /**
     * Each entry stores an R.string resource id, not text, and it must be resolved through Android
     * resources to get the words.
     */
    enum class FooterTitle(val string: Int) {
        HOME_PAGE(R.string.txt_footer_home_page),
        CATEGORIES(R.string.txt_footer_categories),
        WISH_LIST(R.string.txt_footer_wish_list),
        BRANDS(R.string.txt_footer_brands),
        MORE(R.string.txt_footer_more),
        ACCOUNT(R.string.txt_footer_account),
        CHECKOUT(R.string.txt_footer_checkout),
        NOT_SET(R.string.txt_footer_none)
    }

    enum class ProductListPageType {
        FROM_CMS,
        FROM_CATEGORY_PAGE,
        FROM_BRAND_PAGE,
        FROM_SEARCH_PAGE
    }

    /**
     * The seven key strings are all distinct, so they can be stored as separate entries in one
     * Bundle.
     */
    enum class ProductListBundle(val bundleKey: String) {
        PLP_QUERY("raw_query"),
        PLP_PAGE_TYPE("page_type"),
        PLP_CATEGORY("extra_category"),
        PLP_IS_PROMOTION_CLICK("is_promotion_click"),
        PLP_TITLE("title"),
        PLP_ITEM_COUNT("itemCount"),
        PLP_REQUEST_QUERY("request_query")
    }

    enum class ListType(val type: String) {
        SHOP_BY_CATEGORY("Shop by category"),
        LATEST_DROPS("LATEST DROPS")
    }

    enum class Gender(val type: String) {
        WOMEN("Women"),
        MEN("Men"),
        HOME("Home"),
        UNISEX("Unisex")
    }


    /**
     * Values mix spaced labels like "Add to bag" with camel-case identifiers like "productCode".
     */
    enum class ItemType(val itemType: String) {
        ADD_TO_BAG("Add to bag"),
        EDIT("Edit"),
        REMOVE_ITEM("RemoveItem"),
        VIEW_PRODUCT("View product"),
        PRODUCT_CODE("productCode"),
        PRODUCT_LIST_CODE("productListCode"),
        PAGE("page"),
        HOME_PAGE("homePage"),
        CART_PAGE("cartPage"),
        EXPERIENCE_CONFIRMATION_PAGE("ExperienceConfirmationPage")
    }

    /**
     * Like FooterTitle, each entry holds a string resource id that must be resolved before its
     * text can be shown.
     */
    enum class ButtonType(val resId: Int) {
        IN_BAG(R.string.in_bag),
        ADD_TO_BAG(R.string.add_to_bag),
        NOTIFY_ME(R.string.notify_me),
        DO_NOT_NOTIFY(R.string.do_not_notify),
        ADD_TO_BAG_CONFIRM(R.string.confirm),
        UPDATE_WISH_LIST(R.string.update_wishlist),
        UPDATE_BAG(R.string.update_bag),
        BUY_NOW(R.string.buy_now)
    }

    enum class CheckoutDeliverCartType {
        CREATE_CART_GUEST_SHIPPING_ADDRESS,
        CREATE_CART_GUEST_BILLING_ADDRESS,
        CREATE_CART_LOGIN_SHIPPING_ADDRESS,
        EDIT_CART_ADDRESS
    }
}
