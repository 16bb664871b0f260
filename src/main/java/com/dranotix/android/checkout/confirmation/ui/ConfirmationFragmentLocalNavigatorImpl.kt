/*
 * Routes the confirmation sheet's navigation. Order details and home go through the app-wide root
 * navigator, while the list of the order's items goes through the checkout navigator. It only
 * forwards calls and holds no state of its own.
 */
package com.dranotix.android.checkout.confirmation.ui

import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject

class ConfirmationFragmentLocalNavigatorImpl @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val localCheckoutNavigator: LocalCheckoutNavigator
) : ConfirmationFragmentLocalNavigator {

    override fun navigateToOrderDetailPage(order: Order) {
        rootNavigator.navigateToOrderDetails(order)
    }

    /**
     * The order is already placed, so its items are shown read-only.
     */
    override fun navigateToYourOrder(orderEntries: List<OrderEntry>, totalUnitCount: Int) {
        // The entries and the unit count are passed through unchanged; the third argument is fixed
        // to false.
        localCheckoutNavigator.navigateToYourOrder(orderEntries, totalUnitCount, false)
    }

    override fun navigateToHomePage() {
        rootNavigator.navigateToHomePage()
    }
}
