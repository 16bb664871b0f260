/*
 * Maps screens to their screen-name strings, which join words with underscores and mostly end in
 * _Page, plus an optional title.
 */
package com.dranotix.android.legacy.analytics.entities.enums

/**
 * title is a var on a single enum instance, so assigning it changes the value every reader of that
 * constant sees for the rest of the process; it defaults to an empty string.
 */
enum class ScreenName(val screenName: String, var title: String = "") {
    ABOUT_US_PAGE("AboutUs_Page"),
    ACCOUNTS_SIGN_IN_PAGE("Accounts_SignIn_Page"),
    E_COMM_CART_PAGE("Ecomm_Cart_Page"),
    E_COMM_CHECKOUT_PAGE("Ecomm_Checkout_Page"),
    E_COMM_PAYMENT_DETAILS_PAGE("Ecomm_PaymentDetails_Page"),
    E_COMM_PURCHASE_PAGE("Ecomm_Purchase_Page"),
    E_COMM_CLICK_COLLECT_1("Ecomm_Click_Collect_1"),
    E_COMM_CLICK_COLLECT_2("Ecomm_Click_Collect_2"),
    E_COMM_DELIVERY_1("Ecomm_Delivery_1"),
    E_COMM_DELIVERY_2("Ecomm_Delivery_2"),
    E_COMM_DELIVERY_3("Ecomm_Delivery_3"),
    MY_BOOKINGS_PREVIOUS_PAGE("MyBookings_Previous_Page"),
    MY_BOOKINGS_UPCOMING_PAGE("MyBookings_Upcoming_Page"),
    MY_ORDERS_DELIVERED_PAGE("MyOrders_Delivered_Page"),
    MY_ORDERS_PREPARING_PAGE("MyOrders_Preparing_Page"),
    MY_ORDERS_SHIPPED_PAGE("MyOrders_Shipped_Page"),
    SIGN_IN_PAGE("SignIn_Page"),
    SIGN_UP_PAGE("SignUp_Page"),
    FORGOT_PASSWORD_PAGE("ForgotPassword_Page"),
    FAQS_PAGE("FAQs_Page"),
    PRIVACY_POLICY_PAGE("PrivacyPolicy_Page"),
    TERMS_CONDITIONS_PAGE("Terms_Conditions_Page"),
    /**
     * The only constant given a non-empty title, wishlist.
     */
    WISH_LIST_PAGE("Wishlist_Page", "wishlist"),
    HOME_PAGE("Home_Page"),
    CATEGORIES_PAGE("Categories_Page"),
    BRANDS_PAGE("Brands_Page"),
    SEARCH_PAGE("Search_Page"),
    ACCOUNT_PAGE("Account_Page"),
    LANDING_PAGE("Landing_Page")
}
