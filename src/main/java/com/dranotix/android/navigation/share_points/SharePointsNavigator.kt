/*
 * Declares navigation to joining share points, given a total price.
 */
package com.dranotix.android.navigation.share_points

interface SharePointsNavigator {
    fun navigateToJoinSharePoints(totalPrice: Double)

}
