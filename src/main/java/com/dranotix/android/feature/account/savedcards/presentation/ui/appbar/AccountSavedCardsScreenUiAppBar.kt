/*
 * Draws the saved-cards screen's top bar: a full-width box with a fixed height of 48 dp that
 * stacks the shared top app bar, with its title and back-icon slots filled, under a 1 dp divider.
 * The back-click callback is handed straight to the icon.
 */
package com.dranotix.android.feature.account.savedcards.presentation.ui.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.foundation.appbar.MafTopAppBar
import com.dranotix.android.library.compose.theme.blackA05

@Composable
internal fun AccountSavedCardsScreenUiAppBar(onBackIconClick: () -> Unit) = Box(
    modifier = Modifier.fillMaxWidth().height(height = 48.dp),
    contentAlignment = Alignment.BottomCenter,
) {
    // Drawn first, so the divider declared after it paints over its bottom edge; fillMaxSize lets
    // it take the full 48 dp.
    MafTopAppBar(
        title = { AccountSavedCardsScreenUiAppBarTitle() },
        navigationIcon = { AccountSavedCardsScreenUiAppBarBackIcon(onBackIconClick = onBackIconClick) },
        modifier = Modifier.fillMaxSize(),
    )
    // The Box's BottomCenter alignment pins this line to the bar's lower edge.
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 1.dp,
        color = blackA05,
    )
}
