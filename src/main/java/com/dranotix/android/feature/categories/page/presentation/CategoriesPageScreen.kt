/*
 * Connects the categories view model to its stateless UI. The current state goes down to the UI,
 * and user events go back through handleEvent.
 */
package com.dranotix.android.feature.categories.page.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import com.dranotix.android.feature.categories.page.presentation.ui.CategoriesPageScreenUi
import com.dranotix.android.feature.categories.page.presentation.viewmodel.CategoriesPageViewModel

@Composable
fun CategoriesPageScreen(
    viewModel: CategoriesPageViewModel
) {
    // Recomposes whenever stateFlow emits a new value.
    val state by viewModel.stateFlow.collectAsState()
    CategoriesPageScreenUi(
        screenState = state,
        screenEvent = viewModel::handleEvent
    )
}
