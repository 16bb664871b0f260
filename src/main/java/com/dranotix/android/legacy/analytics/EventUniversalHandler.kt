/*
 * Keeps one process-wide set of analytics context in EventUniversalParameters and forwards events
 * built from it to Firebase, Adjust, Braze, the Tealium services and ECommerceService. Callers
 * chain setters, which normalize and store values and return the handler, then call a send method
 * that reads whatever is stored at that moment. Values persist between events until they are
 * overwritten or reset, so a later event can carry context from an earlier one. Firebase, Adjust
 * and Braze sends are each gated by a remote-config flag in UserHelper. onCartReceived tracks cart
 * updates under a lock, using isCartShown and lastProcessedCart to send SHOW_CART first and then
 * add or remove events when a remembered entry's quantity changes.
 */
package com.dranotix.android.legacy.analytics

import android.os.Bundle
import android.util.Base64
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.dranotix.android.common.domain.entities.enums.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.legacy.analytics.entities.AnalyticEvents
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.analytics.entities.enums.AdjustEvents
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import com.dranotix.android.legacy.analytics.tealium.ScreenRepository
import com.dranotix.android.legacy.analytics.tealium.TealiumService
import com.dranotix.android.legacy.analytics.tealium.TealiumViewService
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.enums.EmptyType
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.google.firebase.analytics.FirebaseAnalytics
import java.security.MessageDigest

/**
 * Reduces a cart to its total price and product entries, so onCartReceived compares successive
 * carts with == on just these two values.
 */
internal fun Cart.toAnalyticsCart(): AnalyticsCart{
    return AnalyticsCart(totalPrice, productEntries)
}

@Deprecated("")
object EventUniversalHandler {

    /**
     * Assigned from outside. It must be set before any Firebase send while enableFirebaseAnalytics
     * is on; otherwise access throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Holds only TealiumService; sendEvent calls each entry for login, logout, register, update
     * and guest-login events.
     */
    private val authRepositories: List<AuthRepository> = listOf(TealiumService)
    /**
     * Holds only TealiumViewService; sendViewEvent calls each entry for the screen-type events.
     */
    private val screenRepositories: List<ScreenRepository> = listOf(TealiumViewService)
    /**
     * Set to true once onCartReceived has sent SHOW_CART. resetProductQuantity clears it, which
     * makes the next cart update send SHOW_CART again.
     */
    private var isCartShown = false
    /**
     * Holds the last cart onCartReceived acted on. Each new cart is compared against it, so an
     * update with the same total and entries is skipped.
     */
    private var lastProcessedCart: Cart? = null

    /**
     * Holds the shared state read by every send method here and by the e-commerce repositories. It
     * is written by the set methods, cartOpened and resetProductQuantity.
     */
    val eventUniversalParameters: EventUniversalParameters = EventUniversalParameters()

    /**
     * Adds screen, section, location, environment, login, user-type and user-id partner parameters
     * to an Adjust event. It then adds the event-specific ones, chosen by matching eventName
     * against AdjustEvents names. A null adjustEvent turns every call into a no-op.
     */
    private fun setCommonParamsAdjust(adjustEvent: AdjustEvent?, eventName: String?) {
        adjustEvent?.addPartnerParameter("p_screenname", eventUniversalParameters.screenName)
        adjustEvent?.addPartnerParameter(
            "p_previousscreenname",
            eventUniversalParameters.previousScreenName
        )
        adjustEvent?.addPartnerParameter("p_sectionname", eventUniversalParameters.sectionName)
        adjustEvent?.addPartnerParameter("p_eventlocation", eventUniversalParameters.eventLocation)
        adjustEvent?.addPartnerParameter("p_environment", eventUniversalParameters.environment)
        adjustEvent?.addPartnerParameter("p_loggedinstatus", eventUniversalParameters.loggedInStatus)
        adjustEvent?.addPartnerParameter("p_usertype", eventUniversalParameters.userType)
        adjustEvent?.addPartnerParameter("p_mafuserid", eventUniversalParameters.mafUserId)
        setItemNameForAdjustBundle(adjustEvent, eventName ?: "")
        setProductNameForAdjustBundle(adjustEvent, eventName ?: "")
        setTransactionIdAndRevenueForAdjustBundle(adjustEvent, eventName ?: "")
    }

    // screen view events carry no item name
    private fun setItemNameForAdjustBundle(adjustEvent: AdjustEvent?, eventName: String?) {
        if (eventName != AdjustEvents.A_SCREEN_VIEW.adjustName) adjustEvent?.addPartnerParameter("p_itemname", eventUniversalParameters.itemName)
    }

    /**
     * Only wish-list, share and add-to-bag taps get p_productname, and its value is the stored
     * itemName, not productName.
     */
    private fun setProductNameForAdjustBundle(adjustEvent: AdjustEvent?, eventName: String?) {
        if (eventName == AdjustEvents.A_WISH_LIST_TAP.adjustName ||
            eventName == AdjustEvents.A_SHARE_TAP.adjustName ||
            eventName == AdjustEvents.A_ADD_TO_BAG_TAP.adjustName
        ) adjustEvent?.addPartnerParameter("p_productname", eventUniversalParameters.itemName)
    }

    /**
     * Applies to purchase events only: it adds revenue, transaction id and currency from the
     * stored order and sets the event revenue. Example: an order total of 149.5 in AED gives
     * revenue "149.5" and setRevenue(149.5, "AED").
     */
    private fun setTransactionIdAndRevenueForAdjustBundle(adjustEvent: AdjustEvent?, eventName: String?) {
        if (eventName == AdjustEvents.A_PURCHASE.adjustName) {
            // A missing order, total or currency becomes the NOT_SET placeholder, and that
            // placeholder is passed as the currency.
            val currencyIso = checkStringEventFormat(eventUniversalParameters.order?.totalPrice?.currencyIso)
            val price = eventUniversalParameters.order?.totalPrice?.value

            // a missing or zero total falls back to the minimum revenue
            val finalPrice = EmptyType.MINIMUM_REVENUE.emptyType.takeIf { price == null || price == 0.0 }
                ?: price.toString()

            adjustEvent?.addPartnerParameter(
                "revenue",
                finalPrice
            )

            adjustEvent?.addPartnerParameter(
                "p_transactionid",
                eventUniversalParameters.order?.code
            )
            adjustEvent?.addPartnerParameter(
                "currency",
                currencyIso
            )

            adjustEvent?.setRevenue(
                finalPrice.toDouble(),
                currencyIso
            )
        }
    }

    /**
     * Builds the Firebase parameter bundle from the stored context. Every p_ key is written on
     * each call, null values included; search_term is the one conditional entry.
     */
    private fun getCommonParams(): Bundle {
        val bundle = Bundle()
        bundle.putString("p_language", eventUniversalParameters.language)
        bundle.putString("p_countrycode", eventUniversalParameters.countryCode)
        bundle.putString("p_screenname", eventUniversalParameters.screenName)
        bundle.putString("p_previousscreenname", eventUniversalParameters.previousScreenName)
        bundle.putString("p_sectionname", eventUniversalParameters.sectionName)
        bundle.putString("p_environment", eventUniversalParameters.environment)
        bundle.putString("p_loggedinstatus", eventUniversalParameters.loggedInStatus)
        bundle.putString("p_usertype", eventUniversalParameters.userType)
        bundle.putString("p_mafuserid", eventUniversalParameters.mafUserId)
        bundle.putString("p_itemname", eventUniversalParameters.itemName)
        bundle.putString("p_eventlocation", eventUniversalParameters.eventLocation)

        // search_term goes in only for a real term. setSearchTerm stores the NOT_SET placeholder
        // for null or empty input, and that placeholder is filtered out here without regard to
        // case.
        if (eventUniversalParameters.searchTerm != null && !eventUniversalParameters.searchTerm.equals(EmptyType.NOT_SET.emptyType, true))
            bundle.putString("search_term", eventUniversalParameters.searchTerm)
        return bundle
    }


    /**
     * Returns null for null or empty input. Otherwise it returns the MD5 digest of the UTF-8 bytes
     * in Base64 on a single line.
     */
    private fun hashedEmail(input: String?): String? {
        if (input == null || input.isEmpty()) {
            return null
        }
        val md = MessageDigest.getInstance("MD5")
        md.update(input.toByteArray())
        // A 16-byte digest encodes to 22 characters once NO_PADDING drops the two '=' signs.
        // Appending "==" restores the standard 24-character padded form.
        return Base64.encodeToString(md.digest(), Base64.NO_CLOSE or Base64.NO_WRAP or Base64.NO_PADDING) + "=="
    }


    fun setUserData() {
        ECommerceService.setUserData()
    }

    /**
     * Moves the stored screen name into previousScreenName only when the new name differs, so
     * repeated calls for one screen keep the earlier previous screen. Example: setScreen("home")
     * then setScreen("cart") gives previous "home", and a second setScreen("cart") leaves it as
     * "home".
     */
    fun setScreen(screenName: String?) = apply {
        if (screenName != this.eventUniversalParameters.screenName) {
            this.eventUniversalParameters.previousScreenName = checkStringEventFormat(this.eventUniversalParameters.screenName)
        }

        // Stored normalized, so a null or empty name is kept as the NOT_SET placeholder.
        this.eventUniversalParameters.screenName = checkStringEventFormat(screenName)
    }

    /**
     * Like most string setters here, it maps null or empty input to the placeholder before
     * storing.
     */
    fun setSectionName(sectionName: String?) = apply {
        this.eventUniversalParameters.sectionName = checkStringEventFormat(sectionName)
    }

    /**
     * Writes the backing _countryCode, which the countryCode extension prefers over
     * UserHelper.countryCode. Once set, the UserHelper fallback no longer applies.
     */
    fun setCountryCode(countryCode: String?) = apply {
        this.eventUniversalParameters._countryCode = checkStringEventFormat(countryCode)
    }

    /**
     * Also feeds p_productname on Adjust and the comma-split filter parameters in
     * setFilterParamsToFirebase.
     */
    fun setItemName(itemName: String?) = apply {
        this.eventUniversalParameters.itemName = checkStringEventFormat(itemName)
    }

    /**
     * Writes _loggedInStatus. After this call, loggedInStatus no longer follows
     * UserHelper.isLoggedIn().
     */
    fun setLoggedInStatus(loggedInStatus: String?) = apply {
        this.eventUniversalParameters._loggedInStatus = checkStringEventFormat(loggedInStatus)
    }

    /**
     * Writes _language, which overrides UserHelper.language in the language extension.
     */
    fun setLanguage(language: String?) = apply {
        this.eventUniversalParameters._language = checkStringEventFormat(language)
    }

    /**
     * Sent as p_mafuserid to both Firebase and Adjust.
     */
    fun setMafUserId(mafUserId: String?) = apply {
        this.eventUniversalParameters.mafUserId = checkStringEventFormat(mafUserId)
    }

    /**
     * Stored raw rather than normalized. sendEventForBraze hashes it, and hashedEmail returns null
     * for null or empty input.
     */
    fun setEmail(email: String?) = apply {
        this.eventUniversalParameters.userEmail = email
    }

    fun setProductName(productName: String?) = apply {
        this.eventUniversalParameters.productName = checkStringEventFormat(productName)
    }

    /**
     * Writes _userType, which overrides the launch-based default in the userType extension.
     */
    fun setUserType(userType: String?) = apply {
        this.eventUniversalParameters._userType = checkStringEventFormat(userType)
    }

    /**
     * The object-valued setters from here to setListOfBanners store the argument as given. Passing
     * null clears the previous value.
     */
    fun setProduct(product: Product?) = apply {
        this.eventUniversalParameters.product = product
    }

    fun setProductSearchPage(productSearchPage: ProductSearchPage?) = apply {
        this.eventUniversalParameters.productSearchPage = productSearchPage
    }

    fun setCmsPage(cmsPageWsDTO: CMSPageWsDTO?) = apply {
        this.eventUniversalParameters.cmsPageWsDTO = cmsPageWsDTO
    }

    fun setCart(cart: Cart?) = apply {
        this.eventUniversalParameters.cart = cart
    }

    fun setPaymentMethod(paymentMethod: PaymentMethod?) = apply {
        this.eventUniversalParameters.paymentMethod = paymentMethod
    }


    fun setOrder(order: Order?) = apply {
        this.eventUniversalParameters.order = order
    }

    fun setBannerItem(bannerItem: ComponentAdaptedData?) = apply {
        this.eventUniversalParameters.bannerItem = bannerItem
    }

    fun setBannerSelectedPosition(bannerSelectedPosition: Int?) = apply {
        this.eventUniversalParameters.bannerSelectedPosition = bannerSelectedPosition
    }

    fun setListOfBanners(listOfBanners: List<ComponentAdaptedData>?) = apply {
        this.eventUniversalParameters.listOfBanners = listOfBanners
    }

    /**
     * Both cart flags are stored as given and stay set until the next call; nothing in this file
     * clears them.
     */
    fun setAddToCart(addToCart: Boolean) = apply {
        this.eventUniversalParameters.addToCart = addToCart
    }

    fun setRemoveFromCart(removeFromCart: Boolean) = apply {
        this.eventUniversalParameters.removeFromCart = removeFromCart
    }

    /**
     * Counts cart openings. cartViews only increases here, and nothing in this file resets it.
     */
    fun cartOpened() = apply {
        this.eventUniversalParameters.cartViews += 1
    }

    /**
     * A null or empty term becomes the placeholder, which getCommonParams then leaves out of the
     * Firebase bundle.
     */
    fun setSearchTerm(searchTerm: String?) = apply {
        this.eventUniversalParameters.searchTerm = checkStringEventFormat(searchTerm)
    }

    fun setItemListId(itemListId: String?) = apply {
        this.eventUniversalParameters.itemListId = checkStringEventFormat(itemListId)
    }

    fun setItemListName(itemListName: String?) = apply {
        this.eventUniversalParameters.itemListName = checkStringEventFormat(itemListName)
    }

    fun setPageTitle(pageTitle: String?) = apply {
        this.eventUniversalParameters.pageTitle = checkStringEventFormat(pageTitle)
    }

    /**
     * Unlike the other string setters, this one turns null into an empty string rather than the
     * NOT_SET placeholder, and it keeps an empty string as is.
     */
    fun setPageType(pageType: String?) = apply {
        this.eventUniversalParameters.pageType = pageType ?: ""
    }

    /**
     * Remembers the quantity of one cart entry before it changes, and which entry that is. The
     * next onCartReceived uses them to tell an increase from a decrease, so this must be called
     * before that cart update arrives.
     */
    fun setProductQuantity(oldQuantity: Long, orderEntryNumber: Int) = apply {
        eventUniversalParameters.quantity = oldQuantity
        eventUniversalParameters.orderEntryNumber = orderEntryNumber
    }

    /**
     * Clears the remembered quantity and entry number and also isCartShown, so the next
     * onCartReceived takes the SHOW_CART branch.
     */
    fun resetProductQuantity() = apply {
        isCartShown = false
        eventUniversalParameters.quantity = null
        eventUniversalParameters.orderEntryNumber = null
    }

    /**
     * Handles each cart update. While isCartShown is false, it stores the cart, sends Braze
     * SHOW_CART and marks the cart shown. Later calls skip carts that match the last processed
     * one, and otherwise compare the remembered quantity with the matching entry's new quantity.
     * Example: after setProductQuantity(2, 5), a cart whose entry 5 has quantity 3 sends
     * ADD_TO_CART for that entry's product, and quantity 1 sends REMOVE_FROM_CART.
     */
    fun onCartReceived(cart: Cart?) {
        // Locks on the handler object so two onCartReceived calls cannot interleave their reads
        // and writes of isCartShown, lastProcessedCart and the remembered quantity.
        synchronized(this) {
            val newCart: AnalyticsCart? = cart?.let { cart.toAnalyticsCart() }
            val lastCart: AnalyticsCart? = lastProcessedCart?.toAnalyticsCart()

            if (isCartShown) {
                // When no cart is held and a null cart arrives, both sides are null and the update
                // counts as unchanged.
                if (newCart == lastCart) {
                    mafLogInfo("Braze onCartReceived: no changes in cart", fingerprint = LogFingerprint.Analytics)
                    return
                }

                val productEntries = cart?.productEntries
                // Finds the first entry whose entry number equals the remembered orderEntryNumber,
                // with both converted to Long before comparing. If no number is remembered, only
                // an entry with a null number would match.
                val changedEntry = productEntries?.find {
                    val entryNumber: Long? = it.entryNumber?.toLong()
                    val orderEntryNumber = eventUniversalParameters.orderEntryNumber?.toLong()
                    entryNumber == orderEntryNumber
                }
                val quantity = eventUniversalParameters.quantity
                val newQuantity: Long? = changedEntry?.quantity

                // An event is chosen, and the cart recorded, only when both the old and the new
                // quantity are known. Otherwise the state is reset below.
                if (quantity != null && newQuantity != null) {

                    if (newQuantity > quantity) {
                        // setProduct stores the changed entry's product first, so the Braze event
                        // reads that product from the shared parameters.
                        EventUniversalHandler
                            .setProduct(changedEntry?.product)
                            .sendEventForBraze(BrazeServiceEvents.ADD_TO_CART)
                    } else if (newQuantity < quantity) {
                        EventUniversalHandler
                            .setProduct(changedEntry?.product)
                            .sendEventForBraze(BrazeServiceEvents.REMOVE_FROM_CART)
                    } else {
                        mafLogInfo("Braze onCartReceived: quantities are equal", fingerprint = LogFingerprint.Analytics)
                    }
                    // Recorded even when the quantities are equal, so an identical later cart is
                    // skipped by the equality check above.
                    lastProcessedCart = cart
                    return
                }

                // Missing quantity information resets the state, isCartShown included, and this
                // cart is not recorded. The next update therefore sends SHOW_CART again.
                mafLogInfo("Braze onCartReceived: quantity is null", fingerprint = LogFingerprint.Analytics)
                resetProductQuantity()
            } else {
                isCartShown = true
                // setCart stores the cart, null included, and returns the handler, so the Braze
                // SHOW_CART event reads this cart.
                cart
                    .let { EventUniversalHandler.setCart(it) }
                    .sendEventForBraze(BrazeServiceEvents.SHOW_CART)
                lastProcessedCart = cart
            }
        }
    }


    /**
     * Here, we send values from enum EventLocation
     */
    fun setEventLocation(eventLocation: EventLocation?) = apply {
        // Copies the location's eventLocationName into the parameters. Null, or any location not
        // listed, leaves the previous value in place.
        when (eventLocation) {
            EventLocation.HEADER -> this.eventUniversalParameters.eventLocation = EventLocation.HEADER.eventLocationName
            EventLocation.PAGE_BODY -> this.eventUniversalParameters.eventLocation = EventLocation.PAGE_BODY.eventLocationName
            EventLocation.PAGE_BODY_SWIPE -> this.eventUniversalParameters.eventLocation = EventLocation.PAGE_BODY_SWIPE.eventLocationName
            EventLocation.FOOTER -> this.eventUniversalParameters.eventLocation = EventLocation.FOOTER.eventLocationName
            EventLocation.SCREEN_VIEW -> this.eventUniversalParameters.eventLocation = EventLocation.SCREEN_VIEW.eventLocationName
            EventLocation.FILTER_VIEW_PRODUCT -> this.eventUniversalParameters.eventLocation = EventLocation.FILTER_VIEW_PRODUCT.eventLocationName
            EventLocation.FILTER_PARAM -> this.eventUniversalParameters.eventLocation = EventLocation.FILTER_PARAM.eventLocationName
            EventLocation.FOOTER_CLICK_MORE -> this.eventUniversalParameters.eventLocation = EventLocation.FOOTER_CLICK_MORE.eventLocationName
            EventLocation.FOOTER_CLICK_BRANDS -> this.eventUniversalParameters.eventLocation = EventLocation.FOOTER_CLICK_BRANDS.eventLocationName
            EventLocation.FOOTER_CLICK_WISH_LIST -> this.eventUniversalParameters.eventLocation = EventLocation.FOOTER_CLICK_WISH_LIST.eventLocationName
            EventLocation.FOOTER_CLICK_CATEGORIES -> this.eventUniversalParameters.eventLocation = EventLocation.FOOTER_CLICK_CATEGORIES.eventLocationName
            EventLocation.FOOTER_CLICK_HOME -> this.eventUniversalParameters.eventLocation = EventLocation.FOOTER_CLICK_HOME.eventLocationName
            EventLocation.LOGIN -> this.eventUniversalParameters.eventLocation = EventLocation.LOGIN.eventLocationName
            EventLocation.SEARCH -> this.eventUniversalParameters.eventLocation = EventLocation.SEARCH.eventLocationName
            else -> {}
        }
    }


    /**
     * Change to Bundle for Firebase
     */
    fun setFilterParamsToFirebase() = apply {
        // Sends one Firebase event named after the stored eventLocation, with the common
        // parameters plus itemName split on commas. Example: itemName "red,large" adds
        // p_filter_param1 = "red" and p_filter_param2 = "large".
        if (UserHelper.remoteConfigs.enableFirebaseAnalytics) {
            val filterParams = eventUniversalParameters.itemName?.split(",")

            firebaseAnalytics.logEvent(
                checkStringEventFormat(eventUniversalParameters.eventLocation),
                getCommonParams().apply {
                    // Numbering starts at 1. A stored placeholder itemName contains no comma in
                    // this sense of a list, so it yields a single p_filter_param1 entry holding
                    // it.
                    filterParams?.forEachIndexed { index, filterParam ->
                        putString("p_filter_param${index + 1}", filterParam)
                    }
                }
            )
        }
    }

    fun sendEventForFirebase() = apply {
        // The event name is the stored eventLocation, or the placeholder when none is set. Nothing
        // is sent while enableFirebaseAnalytics is off.
        if (UserHelper.remoteConfigs.enableFirebaseAnalytics)
            firebaseAnalytics.logEvent(
                checkStringEventFormat(eventUniversalParameters.eventLocation),
                getCommonParams()
            )
    }


    fun sendEventForAdjust(eventName: AdjustEvents?) = apply {
        // Builds one Adjust event per call with the common and event-specific partner parameters,
        // then tracks it. Nothing happens while enableAdjust is off.
        if (UserHelper.remoteConfigs.enableAdjust) {
            val adjustEvent = AdjustEvent(eventName?.adjustName)
            setCommonParamsAdjust(adjustEvent, eventName?.adjustName ?: "")
            Adjust.trackEvent(adjustEvent)
        }
    }


    /**
     * Logs the event name, then calls the matching ECommerceService method; a null or unlisted
     * event is only logged. Each branch maps one enum value to one call, so a new
     * ECommerceServiceEvents value needs its own branch here.
     */
    fun sendEventForECommerceServices(eventName: ECommerceServiceEvents?) = apply {
        "EcommerceServices".mafLogInfo(eventName.toString(), fingerprint = LogFingerprint.Analytics)
        when (eventName) {
            ECommerceServiceEvents.SELECT_ITEM -> {
                ECommerceService.selectItem()
            }

            ECommerceServiceEvents.ADD_TO_CART -> {
                ECommerceService.addToCart()
            }

            ECommerceServiceEvents.REMOVE_FROM_CART -> {
                ECommerceService.removeFromCart()
            }

            ECommerceServiceEvents.ADD_TO_WISH_LIST -> {
                ECommerceService.addToWishList()
            }

            ECommerceServiceEvents.REMOVE_FROM_WISHLIST -> {
                ECommerceService.removeFromWishlist()
            }

            ECommerceServiceEvents.VIEW_LIST_ITEM -> {
                ECommerceService.viewListItem()
            }

            ECommerceServiceEvents.SHOW_CART -> {
                ECommerceService.showCart()
            }

            ECommerceServiceEvents.BEGIN_CHECKOUT -> {
                ECommerceService.beginCheckout()
            }

            ECommerceServiceEvents.PURCHASES -> {
                ECommerceService.purchase()
            }

            ECommerceServiceEvents.VIEW_PROMOTION -> {
                ECommerceService.viewPromotion()
            }

            ECommerceServiceEvents.SELECT_PROMOTION -> {
                ECommerceService.selectPromotion()
            }

            ECommerceServiceEvents.ADD_PAYMENT_INFO -> {
                ECommerceService.addPaymentInfo()
            }

            ECommerceServiceEvents.ADD_SHIPPING_INFO -> {
                ECommerceService.addShippingInfo()
            }

            ECommerceServiceEvents.VIEW_PRODUCT_DETAILS -> {
                ECommerceService.viewProductDetails()
            }

            ECommerceServiceEvents.PRODUCT_SORTBY -> {
                ECommerceService.productSortedBy()
            }

            ECommerceServiceEvents.PRODUCT_FILTERS -> {
                ECommerceService.productFilters()
            }

            ECommerceServiceEvents.PRODUCT_SHARED -> {
                ECommerceService.productShared()
            }

            ECommerceServiceEvents.PROMO_CODE_APPLIED -> {
                ECommerceService.promoCodeApplied()
            }

            ECommerceServiceEvents.CART_ADD_EDITED -> {
                ECommerceService.cardAddEdited()
            }

            ECommerceServiceEvents.COLLECT_STORE_CONFIRMED -> {
                ECommerceService.collectStoreConfirmed()
            }

            ECommerceServiceEvents.WHO_WILL_COLLECT_CONFIRMED -> {
                ECommerceService.whoWillCollectConfirmed()
            }

            ECommerceServiceEvents.ADDRESS_DETAILED_CONFIRMED -> {
                ECommerceService.addressDetailedConfirmed()
            }

            ECommerceServiceEvents.ADDRESS_DETAILED_EDIT -> {
                ECommerceService.addressDetailedEdit()
            }

            ECommerceServiceEvents.ADDRESS_DETAILED_REMOVE -> {
                ECommerceService.addressDetailedRemove()
            }

            ECommerceServiceEvents.REDEEM_SHARE_POINTS -> {
                ECommerceService.redeemSharePoints()
            }

            ECommerceServiceEvents.PRODUCT_PREFERENCE_CHANGED -> {
                ECommerceService.productPreferenceChanged()
            }

            else -> {}
        }
    }

    /**
     * Forwards account events to every auth repository. Each call has its own try, so an exception
     * from one repository is printed and the loop continues. Unlisted events do nothing.
     */
    fun sendEvent(analyticEvent: AnalyticEvents) = apply {
        when (analyticEvent) {
            AnalyticEvents.USER_LOGIN -> {
                authRepositories.forEach {
                    try {
                        it.login()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            AnalyticEvents.USER_LOGOUT -> {
                authRepositories.forEach {
                    try {
                        it.logout()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            AnalyticEvents.USER_REGISTER -> {
                authRepositories.forEach {
                    try {
                        it.register()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            AnalyticEvents.USER_UPDATE -> {
                authRepositories.forEach {
                    try {
                        it.userUpdate()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            AnalyticEvents.GUEST_LOGIN -> {
                authRepositories.forEach {
                    try {
                        it.guestLogin()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * Uses the same pattern for screen views over screenRepositories. Every repository is tried,
     * and a failure is printed without stopping the loop.
     */
    fun sendViewEvent(event: ViewEvent) = apply {
        when (event) {
            ViewEvent.PRODUCT_LIST_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.productListView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.PRODUCT_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.productView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.SEARCH_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.searchView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.CART_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.cartView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.CHECKOUT_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.checkoutView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.PURCHASE_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.purchaseView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.CATEGORIES_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.categoriesView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.WISHLIST_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.wishlistView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.CLICK_AND_COLLECT_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.clickAndCollectView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.MORE_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.moreView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.DELIVER_LOCATION_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.deliverLocationView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            ViewEvent.ADDRESS_DETAIL_VIEW -> {
                screenRepositories.forEach {
                    try {
                        it.addressDetailView()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> {}
        }
    }


    /**
     * Sends only when enableAppboy is on and the user is logged in. Before each event it switches
     * the Braze user to the hashed stored email and sets the nationality attribute, which is empty
     * when unknown. Calls on braze do nothing while it is null.
     */
    fun sendEventForBraze(eventName: BrazeServiceEvents?) = apply {
        if (UserHelper.remoteConfigs.enableAppboy) {
            if (UserHelper.isLoggedIn()) {
                // The email comes from setEmail. Without one, changeUser receives null.
                BrazeRepository.braze?.changeUser(hashedEmail(eventUniversalParameters.userEmail))
                BrazeRepository.braze?.currentUser?.setCustomUserAttribute("nationality", UserHelper.user?.nationality ?: "")
                // Each branch calls one BrazeRepository method. A null or unlisted event sends
                // nothing beyond the user update above.
                when (eventName) {
                    BrazeServiceEvents.SELECT_ITEM -> BrazeRepository.selectItem()

                    BrazeServiceEvents.ADD_TO_CART -> BrazeRepository.addToCart()

                    BrazeServiceEvents.REMOVE_FROM_CART -> BrazeRepository.removeFromCart()

                    BrazeServiceEvents.ADD_TO_WISH_LIST -> BrazeRepository.addToWishList()

                    BrazeServiceEvents.VIEW_LIST_ITEM -> BrazeRepository.viewListItem()

                    BrazeServiceEvents.SHOW_CART -> BrazeRepository.showCart()

                    BrazeServiceEvents.BEGIN_CHECKOUT -> BrazeRepository.beginCheckout()

                    BrazeServiceEvents.PURCHASES -> BrazeRepository.purchase()

                    BrazeServiceEvents.ORDER_COMPLETED -> BrazeRepository.orderCompleted()

                    BrazeServiceEvents.VIEW_PROMOTION -> BrazeRepository.viewPromotion()

                    BrazeServiceEvents.SELECT_PROMOTION -> BrazeRepository.selectPromotion()

                    BrazeServiceEvents.ADD_PAYMENT_INFO -> BrazeRepository.addPaymentInfo()

                    BrazeServiceEvents.ADD_SHIPPING_INFO -> BrazeRepository.addShippingInfo()

                    BrazeServiceEvents.VIEW_PRODUCT_DETAILS -> BrazeRepository.viewProductDetails()

                    BrazeServiceEvents.REGISTER_USER -> BrazeRepository.registerUser()

                    BrazeServiceEvents.LOGIN -> BrazeRepository.login()

                    BrazeServiceEvents.CHANGE_USER -> BrazeRepository.changeUser()

                    else -> {}
                }
            }
        }
    }
}
