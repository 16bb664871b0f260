/*
 * Shows the title from the screen state's top bar content as one centered line of 16sp text, ended
 * with an ellipsis when too long.
 */
package com.dranotix.android.feature.landing.page.presentation.ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenState
import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText

@Composable
fun LandingPageTopAppBarTitle(screenState: LandingPageScreenState) {
    // The 64dp padding on each side shrinks the room for text: in a 360dp-wide box the title gets
    // at most 232dp.
    Box(
        Modifier
            .fillMaxSize()
            .padding(horizontal = 64.dp),
        Alignment.Center
    ) {
        // With maxLines 1, a long title is cut rather than wrapped.
        MediumAktivGroteskText(
            text = screenState.topAppBarContentState.title,
            fontSize = 16.sp,
            lineHeight = 20.sp,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
