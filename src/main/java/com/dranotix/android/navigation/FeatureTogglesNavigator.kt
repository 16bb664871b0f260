/*
 * Contract with a single call that opens the feature toggles screen.
 */
package com.dranotix.android.navigation

interface FeatureTogglesNavigator {

    fun navigateToFeatureTogglesScreen()
}
