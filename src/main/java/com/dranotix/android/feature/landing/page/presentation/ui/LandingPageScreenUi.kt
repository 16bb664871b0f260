/*
 * Renders the landing page as a top app bar above a pull-to-refresh area holding the page content,
 * with a progress indicator emitted last. State flows down from LandingPageScreenState, and every
 * user action goes back up as a LandingPageScreenEvent through the single screenEvent callback.
 * Pull gestures send RefreshData, and banner actions are wrapped as LandingBannerEvent.
 */
package com.dranotix.android.feature.landing.page.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.dranotix.android.feature.landing.page.presentation.ui.appbar.LandingPageTopAppBar
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageContentState
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageDataState
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageLoadingState
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenState
import com.dranotix.android.feature.landing.page.presentation.viewmodel.TopAppBarContentState
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun LandingPageScreenUi(
    screenState: LandingPageScreenState,
    screenEvent: (LandingPageScreenEvent) -> Unit,
) {
    // The pull indicator never shows a refreshing state itself; loading is shown by DefaultProgressIndicator
    val isRefreshing = remember { false }

    // onRefresh only sends the event. Because refreshing stays false, the indicator does not hold
    // a spinner open while the data reloads.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            screenEvent.invoke(
                LandingPageScreenEvent.RefreshData
            )
        }
    )

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The app bar is outside the pullRefresh Box, so dragging on it does not trigger a
        // refresh.
        LandingPageTopAppBar(
            screenState = screenState,
            screenEvent = screenEvent
        )

        Box(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState),
            contentAlignment = Alignment.TopStart
        ) {
            // The content sees only contentState. Each value its callback reports is wrapped in
            // LandingBannerEvent before being passed up.
            LandingPageContent(screenState.contentState) {
                screenEvent.invoke(LandingPageScreenEvent.LandingBannerEvent(it))
            }

            // Declared after the content so it draws on top of it, centred at the top edge.
            PullRefreshIndicator(
                refreshing =  isRefreshing,
                state = pullRefreshState,
                modifier = Modifier
                    .align(Alignment.TopCenter)
            )
        }
    }

    // Emitted after the Column so it is composed over the page. It is visible only for InProgress,
    // not for Initial or other loading states.
    DefaultProgressIndicator(screenState.screenState is LandingPageLoadingState.InProgress)
}

@Preview
@Composable
private fun LandingPageScreenUiPreview() {
    // The Initial loading state keeps the progress indicator hidden. The empty lambda drops all
    // events.
    LandingPageScreenUi(
        screenState = LandingPageScreenState(
            topAppBarContentState = TopAppBarContentState(
                title = "Edits theme",
                cartItemsCount = 1
            ),
            contentState = LandingPageContentState.Content(bannerUiEntities = emptyList()),
            screenState = LandingPageLoadingState.Initial,
            dataState = LandingPageDataState("")
        )
    ) {

    }
}
