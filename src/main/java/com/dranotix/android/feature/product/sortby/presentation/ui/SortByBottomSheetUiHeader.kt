/*
 * Renders the sheet title from the screen state as one bold line in a full-width row of fixed
 * height.
 */
package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
internal fun SortByBottomSheetUiHeader(screenState: SortByBottomSheetState) {
    // The fixed 48dp height, 16dp side padding and CenterStart alignment keep the title vertically
    // centred and left-aligned whatever the text length.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        // maxLines = 1 with Ellipsis cuts a long title short instead of letting it wrap inside the
        // 48dp row. The colour comes from the theme's foreground, so it follows the active theme.
        BoldAktivGroteskText(
            text = screenState.title,
            color = MafTheme.colors.foreground,
            fontSize = 14.sp,
            lineHeight = 11.2.sp,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
    }
}
