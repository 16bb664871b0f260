/*
 * Draws the top app bar's back arrow and passes each tap to the caller as a navigate-back event.
 * It holds no state of its own.
 */
package com.dranotix.android.feature.landing.page.presentation.ui.appbar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.library.compose.components.back_arrow.BackArrow

@Composable
fun LandingPageTopAppBarBackIcon(
    screenEvent: (LandingPageScreenEvent) -> Unit,
) {
    // The padding before clickable lies outside the tap area, and the 4dp after it lies inside. So
    // the arrow sits 16 + 4 = 20dp from the horizontal edge.
    BackArrow(
        modifier = Modifier
            .padding(
                horizontal = 16.dp,
                vertical = 12.dp,
            )
            .clickable {
                screenEvent(
                    LandingPageScreenEvent.NavigateBack,
                )
            }
            .padding(
                all = 4.dp,
            ),
    )
}
