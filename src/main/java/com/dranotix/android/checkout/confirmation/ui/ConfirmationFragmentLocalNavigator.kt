package com.dranotix.android.checkout.confirmation.ui

import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

/**
 * Where the confirmation sheet can lead: the order's details, the list of its items, or home.
 */
interface ConfirmationFragmentLocalNavigator {
    fun navigateToOrderDetailPage(order: Order)
    fun navigateToYourOrder(orderEntries: List<OrderEntry>, totalUnitCount: Int)
    fun navigateToHomePage()
}
