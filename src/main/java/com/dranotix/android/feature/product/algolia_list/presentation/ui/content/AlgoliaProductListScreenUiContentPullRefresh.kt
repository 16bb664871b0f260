/*
 * Wraps screen content in a full-size Box that handles the Material pull-to-refresh gesture,
 * paints the theme background and shows the indicator at the top center. The opt-in is needed
 * because the pullrefresh API is marked experimental.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.dranotix.android.feature.product.algolia_list.presentation.ui.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun AlgoliaProductListScreenUiContentPullRefresh(
    onRefresh: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    // With refreshing fixed at false, the indicator only follows the drag and retracts after
    // release. onRefresh fires when the pull passes the threshold.
    val pullRefreshState = rememberPullRefreshState(refreshing = false, onRefresh = onRefresh)
    val modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullRefreshState)
        .background(MafTheme.colors.background)
    Box(modifier = modifier, contentAlignment = Alignment.TopCenter) {
        content()
        // Placed after content so it draws above it, and the Box's TopCenter alignment positions
        // it.
        PullRefreshIndicator(refreshing = false, state = pullRefreshState)
    }
}
