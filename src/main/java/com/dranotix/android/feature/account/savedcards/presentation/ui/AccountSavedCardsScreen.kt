/*
 * Connects the saved-cards screen to its view model. It collects state in a lifecycle-aware way,
 * sends the initialize event once, and passes both UI events and the back action through to the UI
 * composable.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsViewModel

@Composable
internal fun AccountSavedCardsScreen(
    viewModel: SavedCreditCardsViewModel,
    onBackIconClick: () -> Unit
) {
    val state by viewModel.stateFlow.collectAsStateWithLifecycle()

    // Because the key is Unit, Initialize is sent on the first composition only and not again on
    // recomposition.
    LaunchedEffect(Unit) { viewModel.handleEvent(SavedCreditCardsScreenEvent.Initialize) }

    AccountSavedCardsScreenUi(
        screenState = state,
        screenEvent = viewModel::handleEvent,
        onBackIconClick = onBackIconClick
    )
}
