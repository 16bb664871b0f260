/*
 * Sends the app's analytics events to Firebase Analytics. Each event first goes to the
 * product-params delegate, and the event it returns is the one actually used. That result is
 * logged locally, mapped to a Firebase event name, turned into a bundle and then logged to
 * Firebase. Item updates go straight to the same delegate, so it is the shared point between
 * updating items and tracking events.
 */
package com.dranotix.android.library.analytics_tracker

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import javax.inject.Inject

class AnalyticsTrackerImp @Inject constructor(
    context: Context,
    private val bundleMapper: MafAnalyticsEventToFirebaseBundleMapper,
    private val productParamsDelegate: ProductParamsDelegate
) : AnalyticsTracker {
    /**
     * Obtained once at construction; every tracked event goes to this instance.
     */
    private val analytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    override fun trackEvent(event: MafAnalyticsEvent) {
        // Only the event the delegate returns is used below, not the original argument.
        productParamsDelegate.getUpdatedEvent(event).also {
            mafLogInfo(it.toString(), fingerprint = LogFingerprint.Analytics)
            // The name and the bundle both come from the same updated event, so they stay
            // consistent.
            analytics.logEvent(mapToFirebaseType(it), bundleMapper.map(it))
        }
    }

    override fun updateEventParameters(event: MafAnalyticsItem) = productParamsDelegate.updateEvent(event)

    private fun mapToFirebaseType(event: MafAnalyticsEvent): String {
        // There is no else branch, so a new event subtype needs a matching branch here before the
        // code compiles.
        return when (event) {
            is MafAnalyticsEvent.ViewPromotion -> FirebaseAnalytics.Event.VIEW_PROMOTION
            is MafAnalyticsEvent.AddToCart -> FirebaseAnalytics.Event.ADD_TO_CART
            is MafAnalyticsEvent.AddToWishlist -> FirebaseAnalytics.Event.ADD_TO_WISHLIST
            is MafAnalyticsEvent.ViewItem -> FirebaseAnalytics.Event.VIEW_ITEM
            is MafAnalyticsEvent.BeginCheckout -> FirebaseAnalytics.Event.BEGIN_CHECKOUT
            is MafAnalyticsEvent.ViewCart -> FirebaseAnalytics.Event.VIEW_CART
            is MafAnalyticsEvent.RemoveFromCart -> FirebaseAnalytics.Event.REMOVE_FROM_CART
            is MafAnalyticsEvent.AddShippingInfo -> FirebaseAnalytics.Event.ADD_SHIPPING_INFO
            is MafAnalyticsEvent.AddPaymentInfo -> FirebaseAnalytics.Event.ADD_PAYMENT_INFO
            is MafAnalyticsEvent.Purchase -> FirebaseAnalytics.Event.PURCHASE
            is MafAnalyticsEvent.ViewItemList -> FirebaseAnalytics.Event.VIEW_ITEM_LIST
            is MafAnalyticsEvent.SelectItem -> FirebaseAnalytics.Event.SELECT_ITEM
            is MafAnalyticsEvent.SelectPromotion -> FirebaseAnalytics.Event.SELECT_PROMOTION
        }
    }
}
