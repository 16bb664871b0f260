/*
 * Renders the categories page as a full-size scaffold whose top bar and body read the same screen
 * state and send user actions back through the same event callback. When the screen enters
 * composition it asks for the categories. The body is drawn inside the scaffold's inset padding,
 * and a progress indicator is driven by the blocking-loading flag.
 */
package com.dranotix.android.feature.categories.page.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.dranotix.android.feature.categories.page.presentation.ui.content.CategoriesPageScreenUiContent
import com.dranotix.android.feature.categories.page.presentation.ui.topappbar.CategoriesPageScreenUiTopAppBar
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenEvent
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageScreenState
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator

@Composable
fun CategoriesPageScreenUi(screenState: CategoriesPageScreenState, screenEvent: (CategoriesPageScreenEvent) -> Unit) {
    // Keyed on Unit, so recomposition never restarts it; the fetch request is sent once, when this
    // screen enters composition.
    LaunchedEffect(Unit) {
        screenEvent(CategoriesPageScreenEvent.RequestCategoryFetch)
    }
    // Remembered here and passed down, so the list keeps its scroll position when new state
    // recomposes the content.
    val lazyColumnState = rememberLazyListState()
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { CategoriesPageScreenUiTopAppBar(screenState, screenEvent) },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
        ) {
            CategoriesPageScreenUiContent(screenState, screenEvent, lazyColumnState)
        }
        // Sits outside the padded Box, so the scaffold's inset padding is not applied to it; it
        // receives only the blockingLoading flag.
        DefaultProgressIndicator(screenState.blockingLoading)
    }
}
