/*
 * Groups the top bar, body content, loading progress and page data into one immutable screen
 * state.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

data class LandingPageScreenState(
    val topAppBarContentState: TopAppBarContentState,
    val contentState: LandingPageContentState,
    val screenState: LandingPageLoadingState,
    val dataState: LandingPageDataState,
) {
    companion object {
        /**
         * Starting values: empty title and page code, zero cart items, and both content and
         * loading at Initial.
         */
        fun initialState() = LandingPageScreenState(
            topAppBarContentState = TopAppBarContentState(
                title = "",
                cartItemsCount = 0,
            ),
            contentState = LandingPageContentState.Initial,
            screenState = LandingPageLoadingState.Initial,
            dataState = LandingPageDataState(
                landingPageCode = "",
            ),
        )
    }
}
