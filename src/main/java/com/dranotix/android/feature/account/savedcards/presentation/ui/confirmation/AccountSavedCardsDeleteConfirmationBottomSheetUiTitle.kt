/*
 * Draws the header of the saved-card delete confirmation bottom sheet: a bold title at the start,
 * a close button at the end and a thin divider along the bottom edge. Tapping the close button
 * sends HideConfirmationDialog through the screenEvent callback, so whoever owns the sheet's state
 * decides how it is hidden.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.confirmation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.account.savedcards.R
import com.dranotix.android.feature.account.savedcards.presentation.viewmodel.SavedCreditCardsScreenEvent
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.icon.CloseIcon
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable
import com.dranotix.android.library.compose.theme.blackA05

@Composable
fun AccountSavedCardsDeleteConfirmationBottomSheetUiTitle(
    screenEvent: (SavedCreditCardsScreenEvent) -> Unit
) {
    // The header is fixed at 60dp tall; BottomCenter alignment pins the 1dp divider to the bottom
    // edge while the Row fills the whole box.
    Box(
        modifier = Modifier
            .height(60.dp)
            .fillMaxWidth(),
        contentAlignment = Alignment.BottomCenter
    ) {
        // SpaceBetween pushes the title to the start and the close button to the end, and
        // CenterVertically centres both within the 60dp height.
        Row(
            modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            BoldAktivGroteskText(
                text = stringResource(R.string.account_saved_cards_confirmation_title),
                fontSize = 16.sp,
                lineHeight = 20.48.sp
            )
            // The visible box is 24dp, but minimumInteractiveComponentSize grows its touch target
            // to the Material minimum of 48dp.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .minimumInteractiveComponentSize()
                    .noIndicationClickable(
                        onClick = { screenEvent(SavedCreditCardsScreenEvent.HideConfirmationDialog) }
                    ),
                contentAlignment = Alignment.Center
            ) {
                CloseIcon(
                    null,
                    modifier = Modifier.size(16.dp)
                )
            }
        }

        // Declared after the Row, so it draws over the Row's bottom 1dp instead of taking extra
        // height.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            color = blackA05,
            thickness = 1.dp
        )
    }
}
