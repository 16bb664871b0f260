/*
 * Renders the saved-card screen from a state object as a scrolling list of card items with a
 * progress indicator on top. Each item gets the same event callback, so user actions go back to
 * the caller. It keeps no state of its own.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenState
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator

@Composable
fun AccountSavedCardsScreenUiContent(
    screenState: SavedCreditCardsScreenState,
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit
) {
    // The Box centers its children, and the indicator is its last child, so it draws over the list
    // in the middle of the screen.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            contentPadding = PaddingValues(top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The index is ignored, and an empty card list shows no rows.
            itemsIndexed(screenState.savedCreditCards) { _, item ->
                AccountSavedCardsScreenUiItem(
                    item = item,
                    screenEvent = screenEvent
                )
            }
        }

        DefaultProgressIndicator(state = screenState.isInProgress)
    }
}
