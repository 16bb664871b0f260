/*
 * Tracks a restart flag in delegated state and saves maintenance mode through the repository on a
 * background coroutine scope. Calling initialize is what moves the flag forward, and every call
 * also saves maintenance as true.
 */
package com.dranotix.android.feature.maintenance.presentation.viewmodel

import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.legacy.domain.maintenance.MaintenanceRepository
import com.dranotix.android.navigation.RootNavigator

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class MaintenanceViewModel
@Inject
constructor(
    private val maintenanceRepository: MaintenanceRepository,
    private val rootNavigator: RootNavigator,
) : BaseViewModel(),
    StateDelegate<MaintenanceScreenState> by DefaultStateDelegate(MaintenanceScreenState.initialState) {

    // SupervisorJob keeps one failed repository write from cancelling later launches on this
    // scope.
    private val coroutineScope: CloseableCoroutineScope =
        CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    fun initialize() {
        // A false flag only becomes true; a true flag is reset to false before navigating to the
        // splash activity, so the two steps alternate across calls.
        if (state.shouldRestartApp) {
            updateState {
                copy(
                    shouldRestartApp = !state.shouldRestartApp,
                )
            }
            rootNavigator.navigateToSplashActivity()
        } else {
            updateState {
                copy(
                    shouldRestartApp = !state.shouldRestartApp,
                )
            }
        }
        saveMaintenanceStatus(true)
    }

    fun saveMaintenanceStatus(isMaintenance: Boolean) {
        // The write is fire-and-forget: the caller gets no result or error back from it.
        coroutineScope.launch(Dispatchers.IO) {
            maintenanceRepository.setMaintenance(isMaintenance)
        }
    }
}
