/*
 * Outside production releases, listens for a feature-toggle result on the account screen, then
 * either restarts from the splash activity or re-sends the toolbar and bottom navigation update
 * events.
 */
package com.dranotix.android.packeges.account

import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.setFragmentResultListener
import com.dranotix.android.common_presentation.extensions.isProductionRelease
import com.dranotix.android.navigation.RootNavigator

fun AccountFragment.listenToFeatureTogglesResult(rootNavigator: RootNavigator) {
    // Production builds register no listener, so toggle results are never handled there.
    if (isProductionRelease()) {
        return
    }
    setFragmentResultListener(
        "FEATURE_TOGGLE_RESTART_APP_KEY",
    ) { _, result ->
        clearFragmentResult("FEATURE_TOGGLE_RESTART_APP_KEY")
        // One string serves as both request key and bundle key; a missing flag reads as false and
        // leads to a refresh.
        val shouldRestartApp = result.getBoolean("FEATURE_TOGGLE_RESTART_APP_KEY", false)
        if (shouldRestartApp) {
            rootNavigator.navigateToSplashActivity()
        } else {
            analyticsDelegate.sendUpdateToolbarEvent(requireActivity(), toolbarType().name)
            bottomNavDelegate.sendUpdateBottomNavEvent(requireActivity(), bottomNavType)
        }
    }
}
