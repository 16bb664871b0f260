/*
 * Draws the landing page's top bar as a full-width box of the theme's toolbar height, holding the
 * shared top app bar and a divider. The screen state feeds the title and cart action, and
 * screenEvent is passed to the back and cart icons, so their events go to whoever supplies the
 * callback.
 */
package com.dranotix.android.feature.landing.page.presentation.ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenState
import com.dranotix.android.library.compose.foundation.appbar.MafTopAppBar
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.gray100

@Composable
fun LandingPageTopAppBar(
    screenState: LandingPageScreenState,
    screenEvent: (LandingPageScreenEvent) -> Unit
) {
    // Both children align to BottomCenter, so the divider lies along the bar's bottom edge;
    // because it is drawn second, it paints over the app bar.
    Box(
        Modifier
            .fillMaxWidth()
            .height(MafTheme.dimensions.toolbarHeight),
        Alignment.BottomCenter
    ) {
        MafTopAppBar(
            Modifier.fillMaxWidth(),
            title = { LandingPageTopAppBarTitle(screenState) },
            navigationIcon = { LandingPageTopAppBarBackIcon(screenEvent) },
            actions = { LandingPageTopAppBarCartIcon(screenState, screenEvent) }
        )
        Divider(Modifier.fillMaxWidth(), thickness = 1.dp, color = gray100)
    }
}
