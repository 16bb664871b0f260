/*
 * Declares the shopping bag's one navigation action, which opens the size-notify bottom sheet with
 * its arguments.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.navigation

import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragmentArgs

interface LocalShoppingBagNavigator {

    fun showSizeNotifyBottomSheet(arguments: SizeNotifyBottomSheetFragmentArgs)
}
