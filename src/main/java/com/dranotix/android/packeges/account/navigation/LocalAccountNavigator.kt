/*
 * Navigation contract whose single action leads to the notification graph.
 */
package com.dranotix.android.packeges.account.navigation

interface LocalAccountNavigator {
    fun navigateToNotificationCenter()
}
