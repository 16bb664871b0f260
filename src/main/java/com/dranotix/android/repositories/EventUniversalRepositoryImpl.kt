/*
 * Passes every analytics call in the EventUniversalRepository contract straight to the
 * EventUniversalHandler singleton, with no logic, checks or state of its own. The set methods hand
 * context values to the handler, such as screen, user, product, cart, banner, list and page
 * details. The send methods ask it to emit events to Firebase, Adjust, Braze, e-commerce services,
 * or as generic analytic and view events. The handler is reached statically, so every instance of
 * this class reads and writes the same handler state. This class enforces no order between set and
 * send calls; callers must keep any order the handler needs.
 */
package com.dranotix.android.repositories

import com.dranotix.android.common.domain.entities.enums.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.EventUniversalRepository
import com.dranotix.android.legacy.analytics.entities.AnalyticEvents
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.analytics.entities.enums.AdjustEvents
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import javax.inject.Inject

/**
 * Implementation for [EventUniversalRepository].
 */
class EventUniversalRepositoryImpl @Inject constructor() : EventUniversalRepository {
    /**
     * Read on every access rather than cached here, so each read reflects the handler's current
     * values.
     */
    override val eventUniversalParameters: EventUniversalParameters
        get() = EventUniversalHandler.eventUniversalParameters

    /**
     * Arguments are forwarded unchanged, with no trimming or empty-string check, and the same
     * holds for every other String setter below.
     */
    override fun setScreen(screenName: String) {
        EventUniversalHandler.setScreen(screenName)
    }

    override fun setSectionName(sectionName: String) {
        EventUniversalHandler.setSectionName(sectionName)
    }

    override fun setCountryCode(countryCode: String) {
        EventUniversalHandler.setCountryCode(countryCode)
    }

    override fun setItemName(itemName: String) {
        EventUniversalHandler.setItemName(itemName)
    }

    override fun setLoggedInStatus(loggedInStatus: String) {
        EventUniversalHandler.setLoggedInStatus(loggedInStatus)
    }

    override fun setLanguage(language: String) {
        EventUniversalHandler.setLanguage(language)
    }

    /**
     * The user identifier and email reach the handler exactly as given, because this class neither
     * validates nor alters them.
     */
    override fun setMafUserId(mafUserId: String) {
        EventUniversalHandler.setMafUserId(mafUserId)
    }

    override fun setEmail(email: String) {
        EventUniversalHandler.setEmail(email)
    }

    override fun setProductName(productName: String) {
        EventUniversalHandler.setProductName(productName)
    }

    override fun setUserType(userType: String) {
        EventUniversalHandler.setUserType(userType)
    }

    /**
     * Null is accepted and forwarded as is, so the handler decides what a null product means;
     * setCart, setOrder and setEventLocation follow the same pass-through pattern.
     */
    override fun setProduct(product: Product?) {
        EventUniversalHandler.setProduct(product)
    }

    override fun setProductSearchPage(productSearchPage: ProductSearchPage) {
        EventUniversalHandler.setProductSearchPage(productSearchPage)
    }

    override fun setCmsPage(cmsPageWsDTO: CMSPageWsDTO) {
        EventUniversalHandler.setCmsPage(cmsPageWsDTO)
    }

    override fun setCart(cart: Cart?) {
        EventUniversalHandler.setCart(cart)
    }

    override fun setPaymentMethod(paymentMethod: PaymentMethod) {
        EventUniversalHandler.setPaymentMethod(paymentMethod)
    }

    override fun setOrder(order: Order?) {
        EventUniversalHandler.setOrder(order)
    }

    override fun setBannerItem(bannerItem: ComponentAdaptedData) {
        EventUniversalHandler.setBannerItem(bannerItem)
    }

    /**
     * The position is nullable and is passed on without any range check against the list given to
     * setListOfBanners.
     */
    override fun setBannerSelectedPosition(bannerSelectedPosition: Int?) {
        EventUniversalHandler.setBannerSelectedPosition(bannerSelectedPosition)
    }

    /**
     * The same list reference is handed over, and an empty list is forwarded like any other.
     */
    override fun setListOfBanners(listOfBanners: List<ComponentAdaptedData>) {
        EventUniversalHandler.setListOfBanners(listOfBanners)
    }

    /**
     * The add and remove flags are independent setters, so nothing in this class stops both from
     * being set to true.
     */
    override fun setAddToCart(addToCart: Boolean) {
        EventUniversalHandler.setAddToCart(addToCart)
    }

    override fun setRemoveFromCart(removeFromCart: Boolean) {
        EventUniversalHandler.setRemoveFromCart(removeFromCart)
    }

    override fun cartOpened() {
        EventUniversalHandler.cartOpened()
    }

    override fun setSearchTerm(searchTerm: String) {
        EventUniversalHandler.setSearchTerm(searchTerm)
    }

    override fun setItemListId(itemListId: String) {
        EventUniversalHandler.setItemListId(itemListId)
    }

    override fun setItemListName(itemListName: String) {
        EventUniversalHandler.setItemListName(itemListName)
    }

    override fun setPageTitle(pageTitle: String) {
        EventUniversalHandler.setPageTitle(pageTitle)
    }

    override fun setPageType(pageType: String) {
        EventUniversalHandler.setPageType(pageType)
    }

    override fun setEventLocation(eventLocation: EventLocation?) {
        EventUniversalHandler.setEventLocation(eventLocation)
    }

    /**
     * Takes no arguments, so the filter parameters it deals with must come from whatever the
     * handler already holds or looks up itself.
     */
    override fun setFilterParamsToFirebase() {
        EventUniversalHandler.setFilterParamsToFirebase()
    }

    override fun sendEventForFirebase() {
        EventUniversalHandler.sendEventForFirebase()
    }

    /**
     * Each send method takes only an event identifier, and any other event data is whatever the
     * handler holds or derives when the call is made.
     */
    override fun sendEventForAdjust(eventName: AdjustEvents) {
        EventUniversalHandler.sendEventForAdjust(eventName)
    }

    override fun sendEventForECommerceServices(eventName: ECommerceServiceEvents) {
        EventUniversalHandler.sendEventForECommerceServices(eventName)
    }

    override fun sendEvent(analyticEvent: AnalyticEvents) {
        EventUniversalHandler.sendEvent(analyticEvent)
    }

    override fun sendViewEvent(event: ViewEvent) {
        EventUniversalHandler.sendViewEvent(event)
    }

    override fun sendEventForBraze(eventName: BrazeServiceEvents) {
        EventUniversalHandler.sendEventForBraze(eventName)
    }

    /**
     * Like the send methods, this takes nothing and returns nothing, and it delegates entirely to
     * the handler.
     */
    override fun setUserData() {
        EventUniversalHandler.setUserData()
    }
}
