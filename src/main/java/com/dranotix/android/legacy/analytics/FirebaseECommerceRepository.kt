/*
 * Sends user properties and screen views to Firebase Analytics from the shared
 * EventUniversalHandler parameters. Every other event override is empty.
 */
package com.dranotix.android.legacy.analytics

import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

/**
 * Created by injection with a FirebaseAnalytics instance. init pushes the user properties at once,
 * so the values in the shared parameters at construction time are the ones sent.
 */
class FirebaseECommerceRepository @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics): ECommerceRepository {

    init {
        setUserData()
    }

    /**
     * Sets three user properties. Logged-in status and user type use the extension defaults when
     * they were not set explicitly.
     */
    override fun setUserData() {
        firebaseAnalytics.setUserProperty("u_loggedinstatus",
            EventUniversalHandler.eventUniversalParameters.loggedInStatus
        )

        firebaseAnalytics.setUserProperty("u_mafuserid",
            EventUniversalHandler.eventUniversalParameters.mafUserId
        )

        firebaseAnalytics.setUserProperty("u_usertype",
            EventUniversalHandler.eventUniversalParameters.userType
        )
    }

    /**
     * Logs a standard SCREEN_VIEW with the stored screen name, which setScreen keeps normalized.
     */
    override fun screenName() {
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, EventUniversalHandler.eventUniversalParameters.screenName)
        })
    }

    override fun removeFromCart() {
    }

    override fun addToCart() {

    }

    override fun productShared() {
    }

    override fun productSortedBy() {
    }

    override fun viewPromotion() {
    }

    override fun viewListItem() {
    }

    override fun showCart() {
    }

    override fun productFilters() {
    }

    override fun productPreferenceChanged() {
    }

    override fun selectItem() {
    }

    override fun selectPromotion() {
    }

    override fun viewProductDetails() {
    }

    override fun addToWishList() {
    }

    override fun removeFromWishList() {
    }

    override fun addressDetailedRemove() {
    }

    override fun promoCodeApplied() {
    }

    override fun addPaymentInfo() {
    }

    override fun addShippingInfo() {
    }

    override fun redeemSharePoints() {
    }

    override fun beginCheckout() {

    }

    override fun whoWillCollectConfirmed() {
    }

    override fun collectStoreConfirmed() {
    }

    override fun addressDetailedEdit() {
    }

    override fun purchase() {

    }

    override fun cardAddEdited() {
    }

    override fun addressDetailedConfirmed() {
    }


}
