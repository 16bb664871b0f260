/*
 * Implements the account navigator by sending the provider's current NavController to the
 * notification graph; nothing happens when no controller is set.
 */
package com.dranotix.android.packeges.account.navigation

import com.dranotix.android.R
import com.dranotix.android.common_presentation.bases.NavigationProvider
import javax.inject.Inject

class LocalAccountNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : LocalAccountNavigator {

    override fun navigateToNotificationCenter() {
        navigationProvider.navController?.navigate(R.id.nav_notification_graph)}
    }
