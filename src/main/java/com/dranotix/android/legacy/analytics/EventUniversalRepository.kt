/*
 * Declares the analytics handler's setter and send operations as a contract with Unit returns and
 * mostly non-null arguments. The shown EventUniversalHandler object declares no supertype. Its
 * matching methods take nullable arguments and return the handler for chaining, so they differ
 * from these signatures.
 */
package com.dranotix.android.legacy.analytics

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

interface EventUniversalRepository {
    fun sendEvent(analyticEvent: AnalyticEvents)
    /**
     * Holds the shared context that the send methods read; it is exposed read-only here.
     */
    val eventUniversalParameters: EventUniversalParameters
    fun setUserData()
    /**
     * Nullable here. In the handler, a null location leaves the stored one unchanged.
     */
    fun setEventLocation(eventLocation: EventLocation?)
    fun setBannerSelectedPosition(bannerSelectedPosition: Int?)
    fun setListOfBanners(listOfBanners: List<ComponentAdaptedData>)
    fun setBannerItem(bannerItem: ComponentAdaptedData)
    fun setProductName(productName: String)
    fun setScreen(screenName: String)
    fun setItemListId(itemListId: String)
    fun setItemListName(itemListName: String)
    fun setItemName(itemName: String)
    fun setCountryCode(countryCode: String)
    fun setLanguage(language: String)
    /**
     * The cart, product and order setters accept null, which in the handler clears the stored
     * value.
     */
    fun setCart(cart: Cart?)
    fun setProduct(product: Product?)
    /**
     * Takes a non-null event, unlike the handler version.
     */
    fun sendEventForAdjust(eventName: AdjustEvents)
    fun sendEventForFirebase()
    fun setPageType(pageType: String)
    fun setPageTitle(pageTitle: String)
    fun setUserType(userType: String)
    fun setMafUserId(mafUserId: String)
    fun setLoggedInStatus(loggedInStatus: String)
    fun sendEventForECommerceServices(eventName: ECommerceServiceEvents)
    fun setOrder(order: Order?)
    fun cartOpened()
    fun sendViewEvent(event: ViewEvent)
    fun setCmsPage(cmsPageWsDTO: CMSPageWsDTO)
    /**
     * Non-null here as well, although the handler accepts null and sends nothing for it.
     */
    fun sendEventForBraze(eventName: BrazeServiceEvents)
    fun setPaymentMethod(paymentMethod: PaymentMethod)
    fun setProductSearchPage(productSearchPage: ProductSearchPage)
    /**
     * Builds its event from the stored location and item name; it takes no arguments of its own.
     */
    fun setFilterParamsToFirebase()
    fun setEmail(email: String)
    fun setRemoveFromCart(removeFromCart: Boolean)
    fun setAddToCart(addToCart: Boolean)
    fun setSearchTerm(searchTerm: String)
    fun setSectionName(sectionName: String)
}
