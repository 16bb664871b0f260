/*
 * Carries out checkout navigation through the NavController taken from the injected
 * NavigationProvider. Most methods open a nested graph by id and turn typed Safe Args into a
 * Bundle. The two guest-checkout moves use generated actions instead, and these only resolve from
 * the fragment that declares them. Each call does nothing when the provider has no NavController.
 */
package com.dranotix.android.checkout

import com.dranotix.android.checkout.click_collect.ui.ClickCollectInformationBottomSheetArgs
import com.dranotix.android.checkout.guest.ui.GuestChoicesCheckoutBottomSheetFragmentDirections
import com.dranotix.android.checkout.guest.ui.GuestEmailCheckoutBottomSheetFragmentDirections
import com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs
import com.dranotix.android.checkout.your_order.ui.YourOrderBottomSheetFragmentArgs
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.donation.presentation.DonationBottomSheetFragmentArgs
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bottomsheets.checkout.SizeBottomSheetFragmentArgs
import javax.inject.Inject

/**
 * Keeps no state of its own. The controller is read on every call, so it follows whatever
 * controller the provider currently exposes.
 */
class LocalCheckoutNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider,
) : LocalCheckoutNavigator {
    override fun navigateToGuestChoicesCheckoutScreen() {
        // Navigating to a graph id opens that graph's start destination, with no arguments here.
        navigationProvider.navController?.navigate(R.id.guest_choices_graph)
    }

    override fun navigateToGuestChoicesCheckoutScreenAction() {
        // The action belongs to the guest email sheet, so navigate throws if the current
        // destination has no such action.
        navigationProvider.navController?.navigate(
            GuestEmailCheckoutBottomSheetFragmentDirections
                .actionGuestEmailCheckoutToGuestChoicesCheckout()
        )
    }

    override fun navigateToGuestEmailCheckoutScreen() {
        navigationProvider.navController?.navigate(
            GuestChoicesCheckoutBottomSheetFragmentDirections
                .actionGuestChoicesCheckoutToGuestEmailCheckout()
        )
    }

    override fun showOutOfStockBottomSheet(arguments: OutOfStockBottomSheetFragmentArgs) {
        navigationProvider.navController?.navigate(
            R.id.out_of_stock_graph,
            arguments.toBundle()
        )
    }

    override fun showSizeBottomSheet(arguments: SizeBottomSheetFragmentArgs) {
        navigationProvider.navController?.navigate(
            R.id.size_picker_graph,
            arguments.toBundle()
        )
    }

    override fun navigateToClickCollectInformation(pointOfService: PointOfService) {
        navigationProvider.navController?.navigate(
            R.id.click_collect_graph,
            ClickCollectInformationBottomSheetArgs(pointOfService).toBundle()
        )
    }

    override fun navigateToYourOrder(orderEntries: List<OrderEntry>, totalUnitCount: Int, isEditable: Boolean) {
        // Safe Args expects an array, so the list is copied with toTypedArray. The generated
        // constructor takes its arguments in this order: isEditable, entries, then count.
        val arguments = YourOrderBottomSheetFragmentArgs(
            isEditable,
            orderEntries.toTypedArray(),
            totalUnitCount
        ).toBundle()
        navigationProvider.navController?.navigate(
            R.id.your_order_graph,
            arguments
        )
    }

    override fun navigateToGoToBag() {
        // Passes a null Bundle because this graph receives no arguments.
        navigationProvider.navController?.navigate(
            R.id.go_to_bag_graph,
            null
        )
    }

    override fun showDonationBottomSheet(args: DonationBottomSheetFragmentArgs) {
        navigationProvider.navController?.navigate(R.id.donation_graph, args.toBundle())
    }
}
