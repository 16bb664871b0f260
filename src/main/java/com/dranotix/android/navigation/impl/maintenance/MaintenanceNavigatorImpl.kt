/*
 * Sends the app to the maintenance graph with a null arguments bundle. The options launch it
 * single-top and pop up to and including any existing maintenance entry, so repeated calls leave
 * one such screen on the back stack rather than several.
 */
package com.dranotix.android.navigation.impl.maintenance

import androidx.navigation.NavOptions
import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.maintenance.MaintenanceNavigator
import javax.inject.Inject

class MaintenanceNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : MaintenanceNavigator {

    override fun navigateToMaintenance(){
        val navOptions = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(R.id.nav_maintenance_graph, inclusive = true)
            .build()

        navigationProvider.navController?.navigate(
            R.id.nav_maintenance_graph,
            null,
            navOptions
        )
    }
}
