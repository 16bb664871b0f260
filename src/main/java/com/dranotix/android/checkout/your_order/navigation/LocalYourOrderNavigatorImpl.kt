package com.dranotix.android.checkout.your_order.navigation

import androidx.navigation.NavController
import com.dranotix.android.cart_common_presentation.R
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragment
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragmentArgs
import com.dranotix.android.cart_common_presentation.ui.QuantityBottomSheetFragmentArgs
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bottomsheets.checkout.SizeBottomSheetFragmentArgs
import javax.inject.Inject

class LocalYourOrderNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : LocalYourOrderNavigator {

    /**Navigates to the quantity picker screen with the specified arguments.
     * @param currentQuantity The current quantity selected.
     * @param maxQuantity The maximum quantity allowed.
     * @param orderEntryNumber The order entry number associated with the product.
     */
    override fun navigateToQuantityPickerScreen(
        currentQuantity: Long,
        maxQuantity: Long,
        orderEntryNumber: Int
    ) {
        // If there is no NavController, nothing happens and the caller gets no error. This graph
        // id comes from the cart_common_presentation R, while the other two use the checkout R.
        navigationProvider.navController.navigate(
            R.id.quantity_picker_graph, QuantityBottomSheetFragmentArgs(
                currentQuantity, maxQuantity, orderEntryNumber
            ).toBundle()
        )
    }

    /** Navigates to the gift wrapping screen with the specified arguments.
     * @param productEntryNumber The entry number of the product.
     * @param state The current state of the gift wrapping options.
     * @param message The message associated with the gift wrapping.
     * @param url The url passed on to the gift wrapping screen.
     */
    override fun navigateToGiftWrappingScreen(
        productEntryNumber: Int,
        state: GiftWrappingBottomSheetFragment.GiftWrappingState,
        message: String,
        url: String
    ) {
        // The state, message and url are passed through unchanged, in the order the args
        // constructor expects.
        navigationProvider.navController.navigate(
            com.dranotix.android.checkout.R.id.gift_wrapping_graph, GiftWrappingBottomSheetFragmentArgs(
                productEntryNumber, state, message, url
            ).toBundle()
        )
    }

    /**Navigates to the size picker bottom sheet
     * @param arguments The arguments passed on to the size picker.
     */
    override fun showSizeBottomSheet(arguments: SizeBottomSheetFragmentArgs) {
        // The given args are sent as their own bundle, with no defaults added here.
        navigationProvider.navController.navigate(
            com.dranotix.android.checkout.R.id.size_picker_graph,
            arguments.toBundle()
        )
    }
}
