/*
 * Lays out a top bar as one row, with a fixed height taken from the theme and three slots centred
 * vertically.
 */
package com.dranotix.android.library.compose.foundation.appbar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dranotix.android.library.compose.theme.MafTheme

/**
 * Toolbar-high row: the navigation icon at the start, the title filling the middle and the
 * actions at the end.
 */
@Composable
fun MafTopAppBar(
    modifier: Modifier = Modifier,
    title: @Composable () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {},
    actions: @Composable () -> Unit = {},
) {
    Row(
        modifier = modifier.height(MafTheme.dimensions.toolbarHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and actions keep their own widths, and the empty default slots take no space.
        navigationIcon()
        // Weighted children are measured last in a Row, so the title box takes whatever width
        // remains after the icon and actions, and holds the title at its start edge.
        Box(Modifier.weight(1f).fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
            title()
        }
        actions()
    }
}
