/*
 * Turns named app actions into analytics events and sends each one both to Firebase Analytics and
 * to the Facebook app events logger. Every event method builds a fresh Bundle, fills it with fixed
 * parameters and passes a literal event key with that Bundle to log, the single place where both
 * SDKs are called. The methods up to eventPromoConfirmClick send only a device tag and the current
 * language. From eventGetStartedClick on, each method also sends the injected Context's class name
 * as screen_name and firebase_screen, and some add a p_name string or a number int taken from
 * their arguments. Nothing changes after construction: the Context and both loggers are fixed, and
 * the language is read from UserServices on every call.
 */
package com.dranotix.android.repositories

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.dranotix.android.common_presentation.delegates.EventService
import com.dranotix.android.legacy.data.user.UserServices
import javax.inject.Inject

/**
 * Needs a Context at construction because both SDK entry points take one. The same Context later
 * supplies className, so whichever Context the injector provides decides the screen name in every
 * click event.
 */
class EventServiceImpl @Inject constructor(private val context: Context) : EventService {

    /**
     * Fetched once and reused for every event. getInstance is Firebase's shared accessor, so
     * separate instances of this class all log through the same Firebase object.
     */
    private val firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    /**
     * newLogger gives this instance its own Facebook logger, bound to the same Context that
     * Firebase received.
     */
    private val appEventsLogger = AppEventsLogger.newLogger(context)

    /**
     * Recomputed on each read from the runtime class of the injected Context, not from whatever
     * screen is showing. Because context never changes, the value is the same for the whole life
     * of this object. simpleName drops the package, so a context of class com.example.CartActivity
     * yields CartActivity.
     */
    private val className: String
        get() = context.javaClass.simpleName

    /**
     * Sends the unchanged key and Bundle to Firebase first and then to the Facebook logger,
     * handing the same Bundle object to both. Every event method below ends here, so adding a
     * destination or a parameter common to all events means changing only this method. Firebase
     * accepts event names made of letters, digits and underscores, and every literal key in this
     * class keeps to that form.
     */
    override fun log(key: String, bundle: Bundle) {
        firebaseAnalytics?.logEvent(key!!, bundle)
        appEventsLogger?.logEvent(key, bundle)
    }

    /**
     * First of the plain events. Each carries exactly two parameters: p_device, always android,
     * and p_language, read from UserServices at the moment of the call. A language change between
     * two events therefore shows only in the second one.
     */
    override fun eventAccountLogin() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        // A new Bundle is built on every call, so no parameter can carry over from a previous
        // event.
        log("event_accountlogin", bundle)
    }

    /**
     * Has the same two-parameter shape as login, so analytics can tell login and logout apart only
     * by key.
     */
    override fun eventAccountLogout() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_accountlogout", bundle)
    }

    /**
     * Registration, its confirmation and eventSignUp further down log three different keys, so
     * each is counted on its own.
     */
    override fun eventAccountRegistration() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_accountregistration", bundle)
    }

    override fun eventAccountRegistrationConfirmation() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_accountregistrationconfirmation", bundle)
    }

    override fun eventAddressBookScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_address_book_screen", bundle)
    }

    override fun eventAddressPullUpScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_address_pull_up_screen", bundle)
    }

    /**
     * Sends no product, size or price, only the two common parameters, so each call records that
     * an add-to-bag happened without saying what was added.
     */
    override fun eventAddToBag() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_addtobag", bundle)

    }

    override fun eventAddToWishlist() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_addtowishlist", bundle)
    }

    override fun eventBrands() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_brands", bundle)
    }

    override fun eventCategories() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_categories", bundle)
    }

    /**
     * The key event_checkout_login differs from event_checkoutloginbutton, which
     * eventCheckoutLoginButton sends, so the screen and the button press stay separate counts.
     */
    override fun eventCheckoutLogin() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_checkout_login", bundle)
    }

    /**
     * The four checkout steps use keys ending in 1 to 4. Each method is called on its own, and
     * nothing here checks that step 2 follows step 1.
     */
    override fun eventCheckoutStep1() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_checkoutstep1", bundle)
    }

    override fun eventCheckoutStep2() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_checkoutstep2", bundle)
    }

    override fun eventCheckoutStep3() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_checkoutstep3", bundle)
    }

    override fun eventCheckoutStep4() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_checkoutstep4", bundle)
    }

    override fun eventCityAreaPullUpScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_city_area_pull_up_screen", bundle)
    }

    override fun eventConceptStoreScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_concept_store_screen", bundle)
    }

    override fun eventCreditCardPullUpScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_credit_card_pull_up_screen", bundle)
    }

    override fun eventCreditCardScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_credit_card_screen", bundle)
    }

    override fun eventFaqScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_faq_screen", bundle)
    }

    override fun eventFilter() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_filter", bundle)
    }

    /**
     * No flag or stored state here stops repeated calls, so each call logs one more first-open
     * event.
     */
    override fun eventFirstOpen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_first_open", bundle)
    }

    override fun eventForgotPasswordScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_forgot_password_screen", bundle)
    }

    override fun eventHomepage() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_homepage", bundle)
    }

    override fun eventLoadingScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_loading_screen", bundle)
    }

    override fun eventLoginScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_login_screen", bundle)
    }

    override fun eventMap() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_map", bundle)
    }

    override fun eventMore() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_more", bundle)
    }

    override fun eventMyDetailsScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_my_details_screen", bundle)
    }

    override fun eventMyOrderDetailInvoiceScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_my_order_detail_invoice_screen", bundle)
    }

    override fun eventMyOrderDetailScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_my_order_detail_screen", bundle)
    }

    override fun eventMyOrdersScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_my_orders_screen", bundle)
    }

    override fun eventOnboardingScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_onboarding_screen", bundle)
    }

    override fun eventPrivacyPolicyScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_privacy_policy_screen", bundle)
    }

    override fun eventPromoCodePullUpScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_promo_code_pull_up_screen", bundle)
    }

    override fun eventRedeemSharePointsPullUpScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_redeem_share_points_pull_up_screen", bundle)
    }

    override fun eventRegisterScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_register_screen", bundle)
    }

    /**
     * Logged as event_removefromcart, while the matching add uses event_addtobag. The two keys
     * share no common stem, so any query pairing them has to name both.
     */
    override fun eventRemoveFromCart() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_removefromcart", bundle)
    }

    override fun eventRemoveFromWishlist() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_removefromwishlist", bundle)
    }

    override fun eventSearch() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_search", bundle)
    }

    override fun eventSearchScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_search_screen", bundle)
    }

    /**
     * Like eventSelectSize below, records only that a choice was made. The chosen colour is not
     * sent.
     */
    override fun eventSelectColor() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_selectcolor", bundle)

    }

    override fun eventSelectSize() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_selectsize", bundle)

    }

    override fun eventSignUp() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_sign_up", bundle)
    }

    override fun eventSplashPermissionScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_splash_permission_screen", bundle)
    }

    override fun eventTermsAndConditionsScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_terms_and_conditions_screen", bundle)
    }

    override fun eventWeRecognizeYouScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_we_recognize_you_screen", bundle)
    }

    override fun eventWishlistScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_wishlist_screen", bundle)
    }

    /**
     * Shares its key with the one-argument overload at the end of the class. This version sends no
     * screen_name, firebase_screen or p_name, so in the collected data the presence of p_name is
     * what separates the two.
     */
    override fun eventShareProduct() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_shareproduct", bundle)
    }

    override fun eventProductClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_productclick", bundle)
    }

    override fun eventProductDetailScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_product_detail_screen", bundle)
    }

    override fun eventProductDetailGalleryFullscreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_product_detail_gallery_fullscreen", bundle)
    }

    /**
     * Logged as event_continueasguest, separate from event_checkoutguestloginbutton sent by
     * eventCheckoutGuestLoginButton.
     */
    override fun eventContinueAsGuest() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_continueasguest", bundle)
    }

    override fun eventCountryCodePullUpScreen() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_country_code_pull_up_screen", bundle)
    }

    /**
     * The key is the plural event_productimpressions, although the method name is singular. Both
     * loggers receive the key string, not the method name.
     */
    override fun eventProductImpression() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_productimpressions", bundle)
    }

    /**
     * Uses its own key rather than a parameter on the impression event, so scroll-driven and other
     * impressions are counted apart.
     */
    override fun eventProductImpressionsScroll() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_productimpressionsscroll", bundle)
    }

    override fun eventThankYouPage() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_thankyoupage", bundle)
    }

    override fun eventPromoCodeClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_promocodeclick", bundle)
    }

    override fun eventPromoApplyClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_promoapplyclick", bundle)
    }

    /**
     * Last of the plain events. Every method above this point sends only p_device and p_language.
     */
    override fun eventPromoConfirmClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("p_language", UserServices.language)
        log("event_promoconfirmclick", bundle)
    }

    /**
     * First of the events that also tag the screen. screen_name and firebase_screen both come from
     * className, so they always hold the same value, for example CartActivity in both.
     */
    override fun eventGetStartedClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_getstartedclick", bundle)
    }

    override fun eventCartClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_cartclick", bundle)
    }

    /**
     * The key is built from name instead of being fixed, so each distinct name becomes a distinct
     * event: name home gives event_footerclick_home. name must keep to letters, digits and
     * underscores for Firebase to accept the resulting key.
     */
    override fun eventFooterClick(index:Int, name: String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_footerclick_$name", bundle)
    }

    /**
     * The men and women shop clicks send identical parameters and differ only in key.
     */
    override fun eventShopMenClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_shopmen", bundle)
    }

    override fun eventShopWomenClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_shopwomen", bundle)
    }

    override fun eventExploreButtonClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_explorebutton", bundle)
    }

    override fun eventViewAllClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_viewallclick", bundle)
    }

    /**
     * First event to take an argument. brandName goes into p_name, the same slot the support row,
     * photo, quantity, search, promotion and share events use, so what p_name means depends on the
     * key it is logged with.
     */
    override fun eventBrandRowClick(brandName:String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", brandName)
        log("event_brandrowclick", bundle)
    }

    override fun eventSupportRowClick(supportName: String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", supportName)
        log("event_supportrowclick", bundle)
    }

    override fun eventBackButtonClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_backbuttonclick", bundle)
    }

    /**
     * The only event that writes an int. photoNumber is stored with putInt under number, so a call
     * with 3 puts number=3 and readers must fetch it as an int. photoName goes into p_name, as in
     * the row events.
     */
    override fun eventProductPhotoClick(photoName:String, photoNumber:Int) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", photoName)
        bundle.putInt("number", photoNumber)
        log("event_productphotoclick", bundle)
    }

    override fun eventSizeGuideClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_sizeguideclick", bundle)
    }

    override fun eventProductDetailsClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_productdetailsclick", bundle)
    }

    override fun eventEmailButtonClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_emailbuttonclick", bundle)
    }

    override fun eventCallButtonClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_callbuttonclick", bundle)
    }

    /**
     * Reduce and increase send the same parameters and differ only in key. The product is
     * identified by name in p_name, and no quantity or id is sent.
     */
    override fun eventReduceQuantityClick(productName:String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", productName)
        log("event_reducequantityclick", bundle)
    }

    override fun eventIncreaseQuantityClick(productName:String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", productName)
        log("event_increasequantityclick", bundle)
    }

    /**
     * Separate from eventCheckoutLogin, which logs the screen under event_checkout_login. This
     * method logs the button press.
     */
    override fun eventCheckoutLoginButton() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_checkoutloginbutton", bundle)
    }

    override fun eventCheckoutGuestLoginButton() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_checkoutguestloginbutton", bundle)
    }

    /**
     * Address and billing-address actions use separate keys, addaddressbutton and
     * addbillingaddressclick, with the same screen-tagged parameters.
     */
    override fun eventAddAddressButton() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_addaddressbutton", bundle)
    }

    override fun eventCreditCardClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_creditcardclick", bundle)
    }

    override fun eventAddBillingAddressClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_addbillingaddressclick", bundle)
    }

    /**
     * Sends no cart or price data, only the screen-tagged common parameters under
     * event_buynowbuttonclick.
     */
    override fun eventBuyNowButtonClick() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_buynowbuttonclick", bundle)
    }

    /**
     * Logged as event_allpages rather than a key matching the method name. Because screen_name
     * comes from className, every page load from one instance of this class carries the same
     * screen_name, whichever page loaded.
     */
    override fun eventAllPageLoads() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_allpages", bundle)
    }

    override fun eventSubscribeNewsletter() {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        log("event_subscribenewsletter", bundle)
    }

    /**
     * keywordName is stored in p_name as given, with no trimming or length cut in this code, so
     * search terms reach both loggers unchanged.
     */
    override fun eventSearchResultsPage(keywordName:String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", keywordName)
        log("event_searchresultspage", bundle)
    }

    /**
     * The view and click events for a promotion take the same argument into p_name and differ only
     * in key, so views and clicks of one promotion can be matched by p_name.
     */
    override fun eventEcomPromotionView(promotionName: String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", promotionName)
        log("event_ecompromotionview", bundle)
    }

    override fun eventEcomPromotionClick(promotionName: String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", promotionName)
        log("event_ecompromotionclick", bundle)
    }

    /**
     * Second overload of eventShareProduct. It uses the same key, event_shareproduct, as the
     * no-argument version, but adds screen_name, firebase_screen and its argument in p_name, so
     * the two overloads produce events with different parameter sets under one name.
     */
    override fun eventShareProduct(promotionName: String) {
        val bundle = Bundle()
        bundle.putString("p_device", "android")
        bundle.putString("screen_name", className)
        bundle.putString("firebase_screen", className)
        bundle.putString("p_language", UserServices.language)
        bundle.putString("p_name", promotionName)
        log("event_shareproduct", bundle)
    }
}
