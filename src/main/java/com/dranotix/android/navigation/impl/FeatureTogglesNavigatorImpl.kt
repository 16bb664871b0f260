/*
 * Opens the feature toggles navigation graph through the shared nav controller, and does nothing
 * when isProductionRelease reports true.
 */
package com.dranotix.android.navigation.impl

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.common_presentation.extensions.isProductionRelease
import com.dranotix.android.navigation.FeatureTogglesNavigator
import com.dranotix.android.navigation.R
import javax.inject.Inject

internal class FeatureTogglesNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider,
) : FeatureTogglesNavigator {

    override fun navigateToFeatureTogglesScreen() {
        // Returning early keeps the toggles screen unreachable in production release builds,
        // whoever calls this.
        if (isProductionRelease()) return
        navigationProvider.navController.run {
            navigate(R.id.nav_feature_toggles_graph)
        }
    }
}
