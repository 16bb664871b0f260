/*
 * Declares the contract for showing the notify-me bottom sheet from navigation data.
 */
package com.dranotix.android.navigation.notify_me

interface NotifyMeNavigator {
    fun navigateToNotifyMeBottomSheet(navigationData: NavigationData)
}
