/*
 * Backs the confirmation sheet. Creating it has effects: init clears in-memory storage through the
 * interactor and sends shipping, payment and purchase analytics for the order, so these go out
 * once per view model instance. Navigation calls forward to the local navigator, and product
 * actions are delegated to ProductDelegate.
 */
package com.dranotix.android.checkout.confirmation.ui

import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import com.dranotix.android.shopping_bag_domain.analytics.ConfirmationAnalyticsSender
import com.dranotix.android.shopping_bag_domain.interactors.ConfirmationInteractor
import javax.inject.Inject

class ConfirmationViewModel @Inject constructor(
    private val interactor: ConfirmationInteractor,
    private val productDelegate: ProductDelegate,
    private val localNavigator: ConfirmationFragmentLocalNavigator,
    private val analyticsSender: ConfirmationAnalyticsSender,
    order: Order?
) : BaseViewModel(), ProductDelegate by productDelegate {

    /**
     * A custom getter, so each access asks the interactor again and nothing is cached here.
     */
    val currentUser get() = interactor.getCurrentUser()

    val userEmail get() = interactor.getUserEmail()

    init {
        // The order is placed: the cart and share points kept in memory belong to it no more.
        interactor.clearInMemoryStorage()
        // The order may be null here; each sender call receives it as it is.
        analyticsSender.addShippingInfoEvent(order)
        analyticsSender.addPaymentInfoEvent(order)
        analyticsSender.purchaseEvent(order)
    }

    fun navigateToOrderDetailPage(order: Order) = localNavigator.navigateToOrderDetailPage(order)

    fun navigateToYourOrder(orderEntries: List<OrderEntry>, totalUnitCount: Int) =
        localNavigator.navigateToYourOrder(orderEntries, totalUnitCount)

    fun navigateToHomePage() = localNavigator.navigateToHomePage()

    /**
     * Releases the delegate before the base class's own cleanup.
     */
    override fun onCleared() {
        productDelegate.onClear()
        super.onCleared()
    }
}
