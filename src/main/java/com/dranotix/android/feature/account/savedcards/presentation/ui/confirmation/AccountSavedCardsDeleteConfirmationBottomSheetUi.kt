/*
 * Shows a full-height modal bottom sheet for confirming the deletion of a saved card, made of a
 * custom drag handle, a title and a content section. Both the title and the content receive the
 * screen event callback. Dismissing the sheet sends HideConfirmationDialog through that callback,
 * so hiding the sheet is left to whoever handles the event.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenState
import com.dranotix.android.library.compose.theme.MafTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AccountSavedCardsDeleteConfirmationBottomSheetUi(
        screenState: SavedCreditCardsScreenState, screenEvent: (SavedCreditCardsScreenEvent) -> Unit
) {
  // Skipping the partially expanded state makes the sheet open straight to full height, with no
  // half-open stop.
  val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
  // Keyed on screenEvent, so the same dismiss lambda is kept across recompositions and rebuilt
  // only when a different callback is passed.
  val dismiss =
          remember(screenEvent) {
            { screenEvent(SavedCreditCardsScreenEvent.HideConfirmationDialog) }
          }

  ModalBottomSheet(
          onDismissRequest = dismiss,
          sheetState = sheetState,
          shape = MafTheme.shapes.bottomSheet,
          contentColor = MafTheme.colors.background,
          containerColor = MafTheme.colors.background,
          dragHandle = { AccountSavedCardsDeleteConfirmationBottomSheetUiDragHandle() },
  ) {
    Column(
            modifier = Modifier.padding(bottom = 36.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
    ) {
      // The title gets only the event callback, while the content below it also gets the screen
      // state.
      AccountSavedCardsDeleteConfirmationBottomSheetUiTitle(screenEvent)
      AccountSavedCardsDeleteConfirmationBottomSheetUiContent(
              screenState,
              screenEvent,
      )
    }
  }
}
