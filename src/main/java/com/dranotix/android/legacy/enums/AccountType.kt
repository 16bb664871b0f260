/*
 * Enumerates named screen elements and options, each tied to a fixed readable label held in
 * string. The shown code has no lookup from label back to constant, so callers read the label
 * straight off a constant. Labels are plain literals, so changing one changes the text seen
 * wherever the label is used.
 */
package com.dranotix.android.legacy.enums

/**
 * Labels are not guaranteed unique or to match the constant name, so compare constants rather than
 * label strings.
 */
enum class AccountType(val string: String) {
    ABOUT_THAT_CONCEPT_STORE("About THAT Concept Store"),
    FAQS("FAQ's"),
    TERMS_AND_CONDITIONS("Terms and Conditions"),
    PRIVACY_POLICY("Privacy Policy"),
    GUEST_WISH_LIST_OPTION("Guest Wish list option"),
    WISH_LIST_OPTION("Wish list option"),
    SHARE_INFO("Share Info"),
    BOOKINGS_OPTION("Bookings option"),
    MY_DETAILS("My Details"),
    ADDRESS_BOOK("Address Book"),
    MY_ORDERS("My Orders"),
    PHONE_NUMBER("Phone Number option"),
    EMAIL("Email option"),
    NEED_HELP("Need help? contact us"),
    SIGN_UP("Sign up"),
    SIGN_IN("Sign in"),
    CONTINUE_AS_A_GUEST("Sign in"),
    LOGIN("Login"),
    SIGN_OUT("Sign out"),
    USER_UPDATE("User update"),
    NEXT_BUTTON("Next button"),
    FORGOT_PASSWORD("Forgot password"),
    SHOW_RESULTS_BUTTON("Show results button"),
    ADD_TO_WISH_LIST_IMAGE("Add to wish list image"),
    ADD_TO_WISH_LIST("Add to Wishlist"),
    REMOVE_FROM_WISH_LIST("Remove from Wishlist"),
    ADD_TO_BAG_BUTTON("Add to bag button"),
    CHECKOUT_BUTTON("checkout button"),
    SHARE_IMAGE("Share image"),
    EMAIL_TEXT("Email text"),
    PHONE_TEXT("Phone image"),
    EXPERIENCE_ITEM("Experience item"),
    MEN_BUTTON("Men button"),
    WOMEN_BUTTON("Women button"),
    MEN_CHECKBOX("Men checkbox"),
    WOMEN_CHECKBOX("Women checkbox"),
    LIFESTYLE_CHECKBOX("Lifestyle checkbox"),
    BUT_NOW_BUTTON("buy now button")
}
