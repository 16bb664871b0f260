/*
 * Declares one method per tracked analytics event, covering browsing, product detail, cart,
 * checkout, account, onboarding and support screens. Most methods take no arguments, so their
 * signatures carry no payload. A few carry names, indices or keywords. log accepts an arbitrary
 * key and Bundle.
 */
package com.dranotix.android.common_presentation.delegates

import android.os.Bundle

interface EventService {
    fun eventMap()
    fun eventCategories()
    fun eventBrands()
    fun eventMore()
    fun eventWishlistScreen()
    fun eventSearchScreen()
    fun eventProductImpressionsScroll()
    fun eventFilter()
    /**
     * Carries the search keyword, one of the few events with caller-supplied data.
     */
    fun eventSearchResultsPage(keywordName: String)
    fun eventViewAllClick()
    fun eventProductClick()
    fun eventEcomPromotionView(promotionName: String)
    fun eventEcomPromotionClick(promotionName: String)
    fun eventProductDetailScreen()
    fun eventProductImpression()
    fun eventSelectSize()
    fun eventSelectColor()
    fun eventAddToWishlist()
    fun eventShareProduct()
    /**
     * Overloads the no-argument share event; since both are abstract, every implementation must
     * supply both variants.
     */
    fun eventShareProduct(promotionName: String)
    fun eventRemoveFromWishlist()
    fun eventAddToBag()
    fun eventReduceQuantityClick(productName: String)
    fun eventIncreaseQuantityClick(productName: String)
    fun eventRemoveFromCart()
    fun eventWeRecognizeYouScreen()
    fun eventRedeemSharePointsPullUpScreen()
    /**
     * Checkout is tracked as four numbered steps, each with its own method.
     */
    fun eventCheckoutStep1()
    fun eventCheckoutStep2()
    fun eventCheckoutStep3()
    fun eventCheckoutStep4()
    fun eventThankYouPage()
    fun eventLoginScreen()
    fun eventCheckoutLogin()
    fun eventForgotPasswordScreen()
    fun eventCheckoutLoginButton()
    fun eventCheckoutGuestLoginButton()
    fun eventContinueAsGuest()
    fun eventMyDetailsScreen()
    fun eventAddressBookScreen()
    fun eventMyOrdersScreen()
    fun eventMyOrderDetailScreen()
    fun eventMyOrderDetailInvoiceScreen()
    fun eventPromoCodePullUpScreen()
    fun eventPromoCodeClick()
    fun eventPromoApplyClick()
    fun eventPromoConfirmClick()
    fun eventAddAddressButton()
    fun eventAddressPullUpScreen()
    fun eventCountryCodePullUpScreen()
    fun eventCityAreaPullUpScreen()
    fun eventCreditCardClick()
    fun eventCreditCardScreen()
    fun eventCallButtonClick()
    fun eventEmailButtonClick()
    /**
     * Photo click events carry both the photo name and its photoNumber.
     */
    fun eventProductPhotoClick(photoName: String, photoNumber: Int)
    fun eventProductDetailGalleryFullscreen()

    fun eventBackButtonClick()
    fun eventRegisterScreen()
    fun eventSearch()
    fun eventProductDetailsClick()
    fun eventAddBillingAddressClick()
    fun eventCartClick()
    fun eventCreditCardPullUpScreen()
    fun eventFaqScreen()
    fun eventPrivacyPolicyScreen()
    fun eventTermsAndConditionsScreen()

    fun eventSubscribeNewsletter()
    fun eventSupportRowClick(supportName: String)
    fun eventBrandRowClick(brandName: String)

    fun eventShopWomenClick()
    fun eventShopMenClick()
    fun eventSizeGuideClick()
    fun eventSignUp()
    fun eventGetStartedClick()
    fun eventLoadingScreen()
    fun eventOnboardingScreen()
    fun eventSplashPermissionScreen()
    fun eventConceptStoreScreen()
    fun eventBuyNowButtonClick()

    fun eventAllPageLoads()
    fun eventAccountLogin()
    fun eventAccountLogout()
    fun eventAccountRegistration()
    fun eventAccountRegistrationConfirmation()
    fun eventFirstOpen()

    fun eventHomepage()

    /**
     * Generic entry point taking a raw event key and an Android Bundle of parameters.
     */
    fun log(key: String, bundle: Bundle)

    fun eventExploreButtonClick()
    /**
     * Footer clicks pass both the index and the name of the tapped item.
     */
    fun eventFooterClick(index: Int, name: String)
}
