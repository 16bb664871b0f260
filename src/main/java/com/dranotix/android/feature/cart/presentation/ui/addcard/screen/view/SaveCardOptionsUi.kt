/*
 * Shows a row with a save-for-later checkbox and, only when state.isSetCardAsDefaultEnabled is
 * true, a set-as-default checkbox. Neither box keeps its own value: both read it from
 * AddCardScreenState and report changes as AddCardScreenEvent values through screenEvent, so the
 * caller must turn those events into new state for the boxes to change.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.card.presentation.R
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddCardScreenState
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.event.AddCardScreenEvent
import com.dranotix.android.library.compose.foundation.modifier.noIndicationClickable

@Composable
fun SaveCardOptionsUI(
    state: AddCardScreenState,
    screenEvent: (AddCardScreenEvent) -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 8.dp, end = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Two paths send the same event type: onValueChange forwards the value the checkbox
        // reports, while the area click below sends the inverse of the current state.
        CheckboxWithText(
            onValueChange = { checked ->
                screenEvent(
                    AddCardScreenEvent.SaveCreditCardScreenEvent(
                        saveCreditCard = checked,
                    ),
                )
            },
            // Tapping the whole row area toggles the current selection
            modifier = Modifier.height(53.dp).noIndicationClickable {
                // The inverse comes from the state captured at this composition, so if
                // isSaveCardForLaterSelected is true a tap sends saveCreditCard = false, and
                // repeated taps before a recomposition with new state all send false.
                screenEvent(
                    AddCardScreenEvent.SaveCreditCardScreenEvent(
                        saveCreditCard = !state.isSaveCardForLaterSelected,
                    ),
                )
            },
            text = stringResource(R.string.save_card_for_later_text),
            isChecked = state.isSaveCardForLaterSelected,
        )
        // When disabled, the second checkbox is not composed, so this row sends no
        // SetCreditCardAsDefaultEvent.
        if (state.isSetCardAsDefaultEnabled) {
            CheckboxWithText(
                onValueChange = { checked ->
                    screenEvent(AddCardScreenEvent.SetCreditCardAsDefaultEvent(checked))
                },
                modifier = Modifier.height(53.dp).noIndicationClickable {
                    // Same inversion as the save-card area click, based on
                    // isSetCardAsDefaultSelected.
                    screenEvent(
                        AddCardScreenEvent.SetCreditCardAsDefaultEvent(!state.isSetCardAsDefaultSelected),
                    )
                },
                text = stringResource(R.string.set_card_as_default_text),
                isChecked = state.isSetCardAsDefaultSelected,
            )
        }
    }
}
