/*
 * Draws a banner header as one full-width row, with a bold title on the left and a clickable link
 * label on the right, both coloured from the ARGB ints in BannerHeaderViewState.
 */
package com.dranotix.android.library.banners.header

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

@Composable
fun BannerHeaderUi(
    state: BannerHeaderViewState?,
    onActionClick: () -> Unit
) {
    // A banner without a header state shows no header.
    if (state == null) return
    // SpaceBetween pushes the title to the start and the link to the end, and Bottom alignment
    // lines up the bases of the 16sp and 13sp texts.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Bottom
    ) {
        // Color(Int) reads the packed ARGB value produced by toArgb.
        BoldAktivGroteskText(
            text = state.title,
            color = Color(state.titleColor),
            fontSize = 16.sp,
            lineHeight = 20.48.sp,
        )
        // Only the link label handles taps, so the touch area is the label's own bounds and not
        // the whole row.
        AktivGroteskText(
            text = state.linkName,
            textAlign = TextAlign.End,
            color = Color(state.linkColor),
            fontSize = 13.sp,
            lineHeight = 17.sp,
            modifier = Modifier.clickable { onActionClick() }
        )
    }
}

@Preview
@Composable
private fun BannerHeaderUiPreview() {
    // MafTheme supplies the theme for the preview, and the empty trailing lambda is a no-op click
    // handler.
    MafTheme {
        BannerHeaderUi(
            BannerHeaderViewState(
                title = "TITLe",
                titleColor = Color.Red.toArgb(),
                linkName = "All",
                linkColor = Color.Cyan.toArgb()
            )
        ) {

        }
    }
}
