/*
 * Maps each tracked UI action to one fixed AdjustEvents constant and passes it to
 * EventUniversalHandler.sendEventForAdjust, so the object keeps no state. Two methods differ: the
 * guest-continue action goes through the generic sendEvent with AnalyticEvents.GUEST_LOGIN, and
 * the show-results action writes a log entry before sending.
 */
package com.dranotix.android.legacy.analytics

import com.dranotix.android.legacy.analytics.entities.AnalyticEvents
import com.dranotix.android.legacy.analytics.entities.AnalyticSystem
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.analytics.entities.enums.AdjustEvents
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo

object AdjustEventsHelper {

    fun sendEventScreenView(screenName: String?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_SCREEN_VIEW)
    }

    fun sendEventFooterBannerClick() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_FOOTER_RIBBON_CLICK)
    }

    fun sendEventSignUpTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_SIGN_UP_TAP)
    }

    fun sendEventSignInTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_SIGN_IN_TAP)
    }

    fun sendEventContinueAsAGuestTap() {
        // Unlike its neighbours, this passes an AnalyticEvents value to sendEvent, so which
        // systems receive it is decided by the handler rather than by the Adjust path.
        EventUniversalHandler.sendEvent(AnalyticEvents.GUEST_LOGIN)
    }

    fun sendEventShowResultTap() {
        // The log entry is tagged with AnalyticSystem.ADJUST and the Analytics fingerprint and
        // carries only the constant's string form, recording the tap just before the Adjust send.
        AnalyticSystem.ADJUST.mafLogInfo(
            message = "${AdjustEvents.A_SHOW_RESULTS_TAP}",
            fingerprint = LogFingerprint.Analytics
        )
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_SHOW_RESULTS_TAP)
    }

    fun sendEventWishListTap(productName: String?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_WISH_LIST_TAP)
    }

    fun sendEventShareTap(productName: String?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_SHARE_TAP)
    }

    fun sendEventCustomerTabTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_CUSTOMER_TAB_TAP)
    }

    fun sendEventHomeBannerTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_HOME_BANNER_TAP)
    }

    fun sendEventFooterRibbonClickSearch() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_FOOTER_RIBBON_CLICK_SEARCH)
    }

    fun sendEventMenTap(itemName: String?, location: EventLocation?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_MEN_TAP)
    }

    fun sendEventWomenTap(itemName: String?, location: EventLocation?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_WOMEN_TAP)
    }

    fun sendEventAddToBagTap(productName: String?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_ADD_TO_BAG_TAP)
    }

    fun sendEventCartIconTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_CART_ICON_TAP)
    }

    fun sendEventCheckoutTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_CHECKOUT_TAP)
    }

    fun sendEventBuyNowTap() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_BUY_NOW_TAP)
    }

    fun sendEventRemoveFromBagTap(productName: String?) {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_REMOVE_FROM_BAG_TAP)
    }

    /**
     * Fires only A_PURCHASE; ECommerceService.purchase must be called separately to notify the
     * e-commerce repositories, because nothing here forwards to it.
     */
    fun sendEventPurchase() {
        EventUniversalHandler.sendEventForAdjust(AdjustEvents.A_PURCHASE)
    }

}
