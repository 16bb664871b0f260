/*
 * Lists the navigation actions that checkout screens can request, on top of the size and donation
 * bottom sheets it inherits. LocalCheckoutNavigatorImpl carries them out, and CheckoutModule binds
 * that implementation to this interface.
 */
package com.dranotix.android.checkout

import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetNavigator
import com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetNavigator

interface LocalCheckoutNavigator : ShowSizeBottomSheetNavigator, ShowDonationBottomSheetNavigator {
    fun navigateToGuestChoicesCheckoutScreen()
    fun navigateToGuestChoicesCheckoutScreenAction()
    fun navigateToGuestEmailCheckoutScreen()
    fun showOutOfStockBottomSheet(arguments: OutOfStockBottomSheetFragmentArgs)
    fun navigateToClickCollectInformation(pointOfService: PointOfService)
    /**
     * The implementation passes all three values unchanged into the order bottom sheet's
     * arguments.
     */
    fun navigateToYourOrder(orderEntries: List<OrderEntry>, totalUnitCount: Int, isEditable: Boolean)
    fun navigateToGoToBag()
}
