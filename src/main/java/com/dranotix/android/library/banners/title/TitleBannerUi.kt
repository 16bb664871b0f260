/*
 * Renders a TitleBannerViewState as a full-width, padded block with the title on top and the
 * description below it. Both colors are stored as Android ARGB ints and are converted to Compose
 * Color values when drawn.
 */
package com.dranotix.android.library.banners.title

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText

/**
 * Text-only banner: a bold single-line title followed by a description.
 */

private val TitleHorizontalPadding = 25.dp

@Composable
fun TitleBannerUi(state: TitleBannerViewState) {
    // Fills the width, wraps the height and insets by 25dp per side, 30dp on top and 16dp at the
    // bottom. When both texts are narrower than that, Center moves the whole Column to the middle,
    // so Start alignment applies only inside it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                start = TitleHorizontalPadding,
                top = 30.dp,
                end = TitleHorizontalPadding,
                bottom = 16.dp
            ),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The title is capped at one line and ellipsized. Its 22sp line height is smaller than
            // its 26sp font size.
            BoldAktivGroteskText(
                text = state.title,
                color = Color(state.titleColor),
                fontSize = 26.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Start,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // The description sits 24dp below the title and wraps using paragraph line breaking.
            AktivGroteskText(
                modifier = Modifier
                    .padding(top = 24.dp),
                text = state.description,
                color = Color(state.descriptionColor),
                fontSize = 13.sp,
                lineHeight = 22.sp,
                textAlign = TextAlign.Start,
                lineBreak = LineBreak.Paragraph
            )
        }
    }
}
