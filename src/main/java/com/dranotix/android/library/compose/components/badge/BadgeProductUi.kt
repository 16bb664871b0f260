/*
 * Draws a product badge as a box of fixed 24dp height, filled with the state's background colour
 * and outlined by a 1dp border, with the badge name centred on a single line. Colours arrive as
 * packed ARGB integers and are wrapped in Color when drawn. A private sample composable builds one
 * badge inside the theme.
 */
package com.dranotix.android.library.compose.components.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.MediumAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun BadgeProductUi(state: BadgeProductViewState) {
    // Background and border come before padding, so both cover the whole box and only the text is
    // inset by 8dp on each side.
    Box(
        modifier = Modifier
            .height(24.dp)
            .background(color = Color(state.backgroundColor))
            .border(
                width = 1.dp,
                color = Color(state.borderColor)
            )
            .padding(horizontal = 8.dp, vertical = 0.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text is capped at one line to fit the fixed 24dp height.
        MediumAktivGroteskText(
            text = state.badgeName,
            color = Color(state.textColor),
            fontSize = 10.sp,
            lineHeight = 13.sp,
            letterSpacing = 0.04.em,
            maxLines = 1,
        )
    }
}

/**
 * Sample state with red text on cyan and a black border; toArgb packs each colour into the Int the
 * state expects.
 */
@Composable
private fun BadgeUiPreview() {
    MafTheme {
        BadgeProductUi(
            state = BadgeProductViewState(
                badgeName = "Badge name",
                textColor = Color.Red.toArgb(),
                backgroundColor = Color.Cyan.toArgb(),
                borderColor = Color.Black.toArgb()
            )
        )
    }
}
