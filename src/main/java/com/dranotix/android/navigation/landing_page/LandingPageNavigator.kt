/*
 * Declares the contract for opening a landing page identified by its code.
 */
package com.dranotix.android.navigation.landing_page

interface LandingPageNavigator {
    fun navigateToLandingPage(landingPageCode: String)
}
