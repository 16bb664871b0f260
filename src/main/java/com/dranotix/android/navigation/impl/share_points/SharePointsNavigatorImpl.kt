/*
 * Opens the join-share bottom sheet through the provider's current controller, handing it the
 * basket total as a navigation argument.
 */
package com.dranotix.android.navigation.impl.share_points

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.bottomsheets.share_points.JoinShareBottomSheetArgs
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.share_points.SharePointsNavigator
import javax.inject.Inject

class SharePointsNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : SharePointsNavigator {
    override fun navigateToJoinSharePoints(totalPrice: Double) {
        // The generated args take a Float, so the Double total is narrowed and keeps only about
        // seven significant digits.
        val arg = JoinShareBottomSheetArgs(totalPrice = totalPrice.toFloat())

        navigationProvider.navController?.navigate(
            R.id.join_share_graph,
            arg.toBundle()
        )
    }
}
