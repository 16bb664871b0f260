/*
 * Draws the add-card screen from a single state object: a full-size box with rounded top corners
 * holds a column with the caller-supplied payment form and, if flagged, the save-card options. The
 * error view and the progress indicator are layered over that column. While the state reports
 * progress, the form and options are left out.
 */
package com.dranotix.android.feature.cart.presentation.ui.addcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.event.AddCardScreenEvent
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.view.AddCardScreenErrorUi
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.view.SaveCardOptionsUI
import com.dranotix.android.library.compose.foundation.DefaultProgressIndicator
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Stateless: every visible choice comes from state, and screenEvent is forwarded only to the
 * save-card options.
 */
@Composable
internal fun AddCardScreenUi(
    state: AddCardScreenState,
    paymentForm: @Composable () -> Unit,
    screenEvent: (AddCardScreenEvent) -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = MafTheme.colors.background,
                shape = RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp
                )
            ),
        contentAlignment = Alignment.TopCenter
    ) {
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // This removes the form from composition rather than hiding it, so any state
            // remembered inside the paymentForm slot is lost for the duration of progress.
            if (!state.isInProgress) {
                paymentForm.invoke()
                // Shown only when both the progress flag is false and this flag is true.
                if (state.isSaveCardOptionsVisible) {
                    SaveCardOptionsUI(state, screenEvent)
                }
            }
        }
        // Box children stack in call order, so the error view and then the progress indicator draw
        // above the column; both are always composed and decide their own visibility.
        AddCardScreenErrorUi(
            state.addCardErrorState
        )
        // Given the same flag that hides the form above.
        DefaultProgressIndicator(state = state.isInProgress)
    }
}
