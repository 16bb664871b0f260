/*
 * Opens the notify-me sheet graph by copying four NavigationData fields into the sheet's generated
 * Args: the product code, destinationParentId under the name parentFragmentDestinationId, and the
 * two flags for a shopping bag or product details parent. No NavOptions are set, and a missing
 * controller skips the call.
 */
package com.dranotix.android.navigation.impl.notify_me

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature.notify.me.presentation.ui.NotifyMeSheetFragmentArgs
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.notify_me.NavigationData
import com.dranotix.android.navigation.notify_me.NotifyMeNavigator
import javax.inject.Inject

class NotifyMeNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : NotifyMeNavigator {

    override fun navigateToNotifyMeBottomSheet(navigationData: NavigationData) {
        navigationProvider.navController?.navigate(
            R.id.nav_notify_me_graph,
            NotifyMeSheetFragmentArgs(
                productCode = navigationData.productCode,
                parentFragmentDestinationId = navigationData.destinationParentId,
                isParentShoppingBag = navigationData.isParentShoppingBag,
                isParentProductDetails = navigationData.isParentProductDetails
            ).toBundle()
        )
    }
}
