/*
 * Declares the navigation call the size delegate makes on the main thread with prepared arguments.
 */
package com.dranotix.android.cart_common_presentation.delegates

import com.dranotix.android.common_presentation.bottomsheets.checkout.SizeBottomSheetFragmentArgs

interface ShowSizeBottomSheetNavigator {
    fun showSizeBottomSheet(arguments: SizeBottomSheetFragmentArgs)
}
