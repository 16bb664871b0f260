/*
 * Implements the navigator by asking the injected NavigationProvider for its current nav
 * controller. It then navigates to the size-notify graph, with the arguments packed into a Bundle.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.navigation

import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.size_pullup.SizeNotifyBottomSheetFragmentArgs
import com.dranotix.android.common_presentation.bases.NavigationProvider
import javax.inject.Inject

class LocalShoppingBagNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider,
) : LocalShoppingBagNavigator {

    override fun showSizeNotifyBottomSheet(
        arguments: SizeNotifyBottomSheetFragmentArgs
    ) {
        // If the provider returns no controller, the safe call makes this do nothing, and no error
        // is raised.
        navigationProvider.navController?.navigate(
            R.id.nav_size_notify_graph,
            arguments.toBundle()
        )
    }
}
