/*
 * Draws a dialog header 60dp tall: a back arrow (or an empty slot of the same width), a centred
 * one-line title and a close button, with a divider along the bottom edge. The caller's two
 * callbacks run when the icons are tapped. Two previews show the header with and without the back
 * arrow.
 */
package com.dranotix.android.library.compose.foundation

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.R
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.concreteColor

/**
 * onBackClick defaults to a no-op, so callers that keep the arrow hidden can leave it out.
 */
@Composable
fun BackButtonDialogHeader(
    title: String,
    isBackVisible: Boolean,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit = {},
) {
    // BottomCenter alignment places the Divider at the bottom edge, while the Row fills the whole
    // box above it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(60.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (isBackVisible) {
                Image(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable { onBackClick.invoke() },
                    painter = painterResource(R.drawable.ic_arrow_left),
                    contentDescription = "Back",
                )
            } else {
                // A 24dp spacer matches the close button's width so the title stays centred. Each
                // side then takes 16dp padding, 24dp of icon and 16dp of spacing, so the title
                // gets the full width minus 112dp.
                Spacer(Modifier.width(24.dp))
            }
            // The title is lowercased, then its first letter is capitalized for the current
            // locale, so "TITLE with ARROW" becomes "Title with arrow". weight(1f) gives it the
            // remaining width, and longer text is cut with an ellipsis.
            MediumAktivGroteskText(
                text = title.lowercase()
                    .capitalize(Locale.current),
                modifier = Modifier
                    .weight(1f),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
            )

            // The tap target is 24dp while the icon inside is 16dp and centred.
            Box(
                modifier = Modifier
                    .size(24.dp)
                    .clickable { onCloseClick() },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    modifier = Modifier.size(16.dp),
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "Close",
                )
            }
        }
        // The divider is drawn after the Row, so it paints over the Row's bottom edge.
        Divider(
            color = concreteColor,
        )
    }
}

@Composable
@Preview
private fun DefaultDialogHeaderPreview() {
    MafTheme {
        BackButtonDialogHeader(
            title = "Title",
            isBackVisible = false,
            onCloseClick = {},
        )
    }
}

@Composable
@Preview
private fun DefaultDialogHeaderWithBackButtonPreview() {
    MafTheme {
        // onBackClick is left at its default here, so tapping the arrow in this preview does
        // nothing.
        BackButtonDialogHeader(
            title = "Title with arrow",
            isBackVisible = true,
            onCloseClick = {},
        )
    }
}
