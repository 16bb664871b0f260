/*
 * Holds the maintenance screen's single restart flag; initialState builds a fresh instance with
 * the flag false on every access.
 */
package com.dranotix.android.feature.maintenance.presentation.viewmodel

data class MaintenanceScreenState(
    val shouldRestartApp: Boolean,
) {
    companion object {

        val initialState
            get() = MaintenanceScreenState(
                shouldRestartApp = false
            )
    }
}
