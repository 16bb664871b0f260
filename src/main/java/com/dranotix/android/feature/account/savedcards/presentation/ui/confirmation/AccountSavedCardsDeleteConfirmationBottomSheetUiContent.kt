/*
 * Renders the body of a bottom sheet that asks the user to confirm removing a saved card: a
 * description text above a 56dp row with two equal-width buttons. The content keeps no state of
 * its own and reports choices only through the screenEvent callback. The cancel button sends
 * HideConfirmationDialog. The delete button sends HideConfirmationDialog and then RemoveCard,
 * using the selectedCardId from the bottomSheetState of the screenState passed in, so the caller
 * decides which card is removed.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.account.savedcards.R
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.gray30
import com.dranotix.android.library.compose.theme.gray80

@Composable
fun AccountSavedCardsDeleteConfirmationBottomSheetUiContent(
    screenState: SavedCreditCardsScreenState,
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit,
) {
    // The two padding modifiers add up: 16dp on the left and right, then 16dp on top and 8dp at
    // the bottom.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(top = 16.dp, bottom = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AktivGroteskText(
            text = stringResource(id = R.string.account_saved_cards_confirmation_description),
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.1.sp
        )
        Spacer(modifier = Modifier.size(16.dp))
        // The row is 56dp tall, the same height each button sets, so both buttons fill the row
        // vertically and line up at the top.
        Row(
            modifier = Modifier.height(56.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {

            // Both buttons are RowScope extensions so they can use weight(1f); with equal weights
            // they split the row width left after the 16dp gap in half.
            AccountSavedCardsDeleteConfirmationBottomSheetUiContentCancelButton(
                screenEvent = screenEvent,
            )

            AccountSavedCardsDeleteConfirmationBottomSheetUiContentDeleteButton(
                screenState = screenState,
                screenEvent = screenEvent
            )
        }
    }
}


@Composable
private fun RowScope.AccountSavedCardsDeleteConfirmationBottomSheetUiContentCancelButton(
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit,
) {
    // Tapping cancel only dismisses the sheet; no RemoveCard event is sent, so the card is kept.
    Button(
        onClick = { screenEvent.invoke(SavedCreditCardsScreenEvent.HideConfirmationDialog) },
        modifier = Modifier
            .weight(1f)
            .height(56.dp),
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = gray30),
    ) {
        // The label uses the gray80 text colour on the gray30 container.
        AktivGroteskText(
            text = stringResource(id = R.string.account_saved_cards_skip_removal_action),
            fontWeight = FontWeight.Light,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.1.sp,
            color = gray80
        )
    }
}

@Composable
private fun RowScope.AccountSavedCardsDeleteConfirmationBottomSheetUiContentDeleteButton(
    screenState: SavedCreditCardsScreenState,
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit,
) {
    Button(
        onClick = {
            screenEvent.invoke(SavedCreditCardsScreenEvent.HideConfirmationDialog)
            screenEvent.invoke(
                SavedCreditCardsScreenEvent.RemoveCard(
                    screenState.bottomSheetState.selectedCardId
                )
            )
        },
        modifier = Modifier
            .weight(1f)
            .height(56.dp),
        shape = RoundedCornerShape(0.dp),
        colors = ButtonDefaults.buttonColors(containerColor = Color.Black),
    ) {
        // White text on the black container marks this as the removal action.
        AktivGroteskText(
            text = stringResource(id = R.string.account_saved_cards_option_delete),
            fontWeight = FontWeight.Light,
            fontSize = 12.sp,
            lineHeight = 19.2.sp,
            letterSpacing = 0.1.sp,
            color = Color.White
        )
    }
}
