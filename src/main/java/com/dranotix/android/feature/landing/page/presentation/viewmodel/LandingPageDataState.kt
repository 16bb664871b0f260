/*
 * Holds the landing page code the screen's content belongs to.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

data class LandingPageDataState(
    val landingPageCode: String,
)
