/*
 * Declares the contract for moving the user to the maintenance destination.
 */
package com.dranotix.android.navigation.maintenance

interface MaintenanceNavigator {
    fun navigateToMaintenance()
}
