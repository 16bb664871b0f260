/*
 * Renders the landing page from its content state: only the Content state draws anything, passing
 * its banner entities and the caller's event callback to a private composable that lists them in a
 * full-size lazy column.
 */
package com.dranotix.android.feature.landing.page.presentation.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dranotix.android.common_presentation.views.banners.BannerFactory
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageContentState
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun LandingPageContent(
    contentState: LandingPageContentState,
    screenEvent: (BannersScreenEvent) -> Unit,
) {
    // Initial and Error both compose nothing, so the page stays blank until content arrives.
    when (contentState) {
        LandingPageContentState.Initial -> {
        }

        LandingPageContentState.Error -> {
        }

        is LandingPageContentState.Content -> {
            LandingPageSuccess(contentState, screenEvent)
        }
    }
}

@Composable
private fun LandingPageSuccess(content: LandingPageContentState.Content, screenEvent: (BannersScreenEvent) -> Unit) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(bottom = MafTheme.dimensions.bottomBarHeight),
    ) {
        // The index is ignored and no keys are given, so items are tracked by position; every
        // banner shares the same callback.
        itemsIndexed(content.bannerUiEntities) { _, banner ->
            BannerFactory(banner, screenEvent)
        }
    }
}
