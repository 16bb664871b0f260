/*
 * Declares screen view calls that take no arguments and return nothing, so an implementation must
 * draw any screen details from its own state.
 */
package com.dranotix.android.legacy.analytics.tealium

interface ScreenRepository {
    /**
     * ScreenView
     */
    fun screenView()
    fun deliverLocationView()
    fun clickAndCollectView()
    fun moreView()
    fun categoriesView()
    fun wishlistView()
    fun addressDetailView()
    fun productListView()
    fun productView()
    fun cartView()
    fun checkoutView()
    fun purchaseView()
    fun searchView()
}
