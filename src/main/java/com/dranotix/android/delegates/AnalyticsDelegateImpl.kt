/*
 * Implements the analytics delegate by forwarding each call to shared analytics helpers: the
 * Adjust and Firebase event helpers, Qualtrics, and the universal event handler. Because those
 * helpers are reached statically rather than injected, their state is shared by every instance of
 * this delegate. Setters such as setCart, setProduct and setSelectedStore pass context to that
 * shared handler. A screen view fans out to several services in one call, while the toolbar update
 * goes through the fragment result API instead of analytics.
 */
package com.dranotix.android.delegates

import android.app.Activity
import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.helpers.utils.sendEventUniversalToFirebase
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseECommerceRepository
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.QualtricsHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.EventUniversalParameters
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import com.dranotix.android.legacy.data.payment.MafBroadCastReceiver
import com.dranotix.android.legacy.enums.EmptyType
import javax.inject.Inject

/**
 * firebaseECommerceRepository is the only injected dependency called in this class, and only from
 * sendScreenViewToEventUniversal.
 */
class AnalyticsDelegateImpl @Inject constructor(
    private val context: Context,
    private val firebaseECommerceRepository: FirebaseECommerceRepository
) : AnalyticsDelegate {

    /**
     * Publishes the toolbar type under the UPDATE_TOOLBAR key with bundle key "show". A listener
     * on this activity's supportFragmentManager for that key receives it, and a newer result for
     * the same key replaces one not yet delivered.
     */
    override fun sendUpdateToolbarEvent(activity: FragmentActivity, toolbarTypeName: String) {
        activity.supportFragmentManager.setFragmentResult(
            MafBroadCastReceiver.UPDATE_TOOLBAR.code,
            bundleOf("show" to toolbarTypeName)
        )
    }

    override fun sendScreenViewToEventUniversal(screenName: String) {
        // A case-insensitive match against the NOT_SET placeholder returns before any of the three
        // sends, so a screen still carrying the placeholder name is never reported anywhere.
        if (screenName.equals(EmptyType.NOT_SET.emptyType, true)) return

        AdjustEventsHelper.sendEventScreenView(screenName)
        // Sets the screen name, fills the item and section with the NOT_SET placeholder, and marks
        // the location as SCREEN_VIEW before sending to Firebase.
        EventUniversalHandler.setScreen(screenName)
            .setItemName(EmptyType.NOT_SET.emptyType)
            .setSectionName(EmptyType.NOT_SET.emptyType)
            .setEventLocation(EventLocation.SCREEN_VIEW)
            .sendEventForFirebase()

        // Runs after the Adjust and universal-handler sends, and only for screen names that passed
        // the placeholder check.
        firebaseECommerceRepository.screenName()
    }

    override fun cartOpened() {
        EventUniversalHandler.cartOpened()
    }

    override fun setCart(cart: Cart?) {
        EventUniversalHandler.setCart(cart)
    }

    override fun setProduct(product: Product?) {
        EventUniversalHandler.setProduct(product)
    }

    override fun setOrder(order: Order?) {
        EventUniversalHandler.setOrder(order)
    }

    override fun setEmail(email: String) {
        EventUniversalHandler.setEmail(email)
    }

    override fun setRemoveFromCart(removeFromCart: Boolean) {
        EventUniversalHandler.setRemoveFromCart(removeFromCart)
    }

    override fun sendEventForECommerceServices(eventName: ECommerceServiceEvents) {
        EventUniversalHandler.sendEventForECommerceServices(eventName)
    }

    override fun sendViewEvent(event: ViewEvent) {
        EventUniversalHandler.sendViewEvent(event)
    }

    override fun sendEventBuyNowTap() {
        AdjustEventsHelper.sendEventBuyNowTap()
    }

    override fun sendEventFooterBannerDetails(
        screenName: String,
        itemName: String
    ) {
        FirebaseEventsHelper.sendEventFooterBannerDetails(screenName, itemName)
    }

    override fun sendEventRemoveFromBagTap(productName: String) {
        AdjustEventsHelper.sendEventRemoveFromBagTap(productName)
    }

    override fun sendEventWishListTap(productName: String) {
        AdjustEventsHelper.sendEventWishListTap(productName)
    }

    override fun sendEventViewCartAction(itemName: String?) {
        FirebaseEventsHelper.sendEventViewCartAction(itemName)
    }

    override fun sendEventForBraze(eventName: BrazeServiceEvents) {
        EventUniversalHandler.sendEventForBraze(eventName)
    }

    override fun sendEventPurchase() {
        AdjustEventsHelper.sendEventPurchase()
    }

    /**
     * Always tags the event with the PAGE_BODY location, whereas sendScreenViewToEventUniversal
     * uses SCREEN_VIEW for screen views.
     */
    override fun sendEventUniversal(screenName: String, sectionName: String, itemName: String) {
        sendEventUniversalToFirebase(
            screenName, sectionName, itemName, EventLocation.PAGE_BODY
        )
    }

    override fun sendEventScreenName(screenName: String) {
        FirebaseEventsHelper.sendEventScreenName(screenName)
    }

    override fun postQualtricsTransActions(activity: Activity) {
        QualtricsHandler.postTransActions(activity)
    }

    override fun setSelectedStore(storeSelected: String) {
        // Writes straight into the handler's shared parameters, so the value is visible through
        // eventUniversalParameters below and to every other user of the handler.
        EventUniversalHandler.eventUniversalParameters.storeSelected = storeSelected
    }

    /**
     * The getter reads the handler on each access, so it reflects the handler's current parameters
     * rather than a value captured at construction.
     */
    override val eventUniversalParameters: EventUniversalParameters
        get() = EventUniversalHandler.eventUniversalParameters
}
