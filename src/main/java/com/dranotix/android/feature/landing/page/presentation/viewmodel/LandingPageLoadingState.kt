/*
 * Loading progress of the screen: not started, in progress, or failed.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

sealed interface LandingPageLoadingState {
    object Initial : LandingPageLoadingState
    object InProgress : LandingPageLoadingState
    object Error : LandingPageLoadingState
}
