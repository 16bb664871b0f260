/*
 * Declares how the your-order screen leaves for a quantity picker or a gift-wrapping screen, and
 * inherits the size bottom-sheet move from ShowSizeBottomSheetNavigator. YourOrderModule binds it
 * to LocalYourOrderNavigatorImpl.
 */
package com.dranotix.android.checkout.your_order.navigation

import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetNavigator
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragment

interface LocalYourOrderNavigator : ShowSizeBottomSheetNavigator {

    fun navigateToQuantityPickerScreen(
        currentQuantity: Long,
        maxQuantity: Long,
        orderEntryNumber: Int
    )

    fun navigateToGiftWrappingScreen(
        productEntryNumber: Int,
        state: GiftWrappingBottomSheetFragment.GiftWrappingState,
        message: String,
        url: String
    )
}
