/*
 * Contract that each e-commerce analytics backend implements, with one no-argument hook per
 * tracked event. ECommerceService calls these hooks on every registered repository, so adding a
 * hook means implementing it in each backend and adding a forwarder there.
 */
package com.dranotix.android.legacy.analytics

interface ECommerceRepository {
    fun screenName()
    fun addToCart()
    fun removeFromCart()
    fun addToWishList()
    fun removeFromWishList()
    fun viewProductDetails()
    fun selectItem()
    fun viewListItem()
    fun showCart()
    fun beginCheckout()
    fun purchase()
    fun setUserData()
    fun viewPromotion()
    fun selectPromotion()
    fun addPaymentInfo()
    fun addShippingInfo()
    fun productFilters()
    fun productSortedBy()
    fun productShared()
    fun promoCodeApplied()
    fun cardAddEdited()
    fun collectStoreConfirmed()
    fun whoWillCollectConfirmed()
    fun addressDetailedConfirmed()
    fun addressDetailedEdit()
    fun addressDetailedRemove()
    fun redeemSharePoints()
    fun productPreferenceChanged()
}
