/*
 * Opens the landing page graph with landingPageCode as its only argument. It passes no NavOptions,
 * so nothing here sets single-top or pops the back stack, and a missing controller skips the call.
 */
package com.dranotix.android.navigation.impl.landing_page

import com.dranotix.android.common_presentation.bases.NavigationProvider
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs
import com.dranotix.android.navigation.impl.R
import com.dranotix.android.navigation.landing_page.LandingPageNavigator
import javax.inject.Inject

class LandingPageNavigatorImpl @Inject constructor(
    private val navigationProvider: NavigationProvider
) : LandingPageNavigator {

    override fun navigateToLandingPage(landingPageCode: String){
        navigationProvider.navController?.navigate(
            R.id.nav_landing_page_graph,
            LandingPageFragmentArgs(
                landingPageCode = landingPageCode
            ).toBundle()
        )
    }
}
