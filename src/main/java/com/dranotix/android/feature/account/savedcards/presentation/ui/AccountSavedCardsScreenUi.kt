/*
 * Lays out the saved-cards screen as a full-size Scaffold with the back action in its top bar and
 * the card content plus the delete-confirmation bottom sheet stacked in one Box. Both children
 * read the same screen state and send events through the same callback, so any change to that
 * state or event flow reaches both at once.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dranotix.android.feature.account.savedcards.presentation.ui.appbar.AccountSavedCardsScreenUiAppBar
import com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation.AccountSavedCardsDeleteConfirmationBottomSheet
import com.dranotix.android.feature.account.savedcards.presentation.ui.content.AccountSavedCardsScreenUiContent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenState

@Composable
fun AccountSavedCardsScreenUi(
    screenState: SavedCreditCardsScreenState,
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit,
    onBackIconClick: () -> Unit,
) {
    // The back click goes only to the app bar, while all other actions leave through screenEvent.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            AccountSavedCardsScreenUiAppBar(onBackIconClick = onBackIconClick)
        },
        content = { paddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(paddingValues = paddingValues)) {
                // Scaffold's padding keeps the content out from under the top bar.
                AccountSavedCardsScreenUiContent(
                    screenState = screenState,
                    screenEvent = screenEvent
                )

                // Placed after the content in the same Box, so whatever it draws sits on top of
                // the content.
                AccountSavedCardsDeleteConfirmationBottomSheet(
                    screenState = screenState,
                    screenEvent = screenEvent
                )
            }
        }
    )
}
