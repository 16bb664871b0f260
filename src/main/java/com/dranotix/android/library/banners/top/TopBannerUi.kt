/*
 * Draws a clickable top banner from a TopBannerState: a full-width image on top, then a padded
 * column with an optional subheading, a heading, an optional description and an underlined link
 * label. The click handler sits on the outer column, so a tap anywhere on the banner calls
 * onLinkClick. Content reads state.contentAlignment once to set both where child composables sit
 * and how their text lines are aligned. The three private composables at the end wrap fixed sample
 * states in MafTheme to show alignment, underline colour and text truncation.
 */
package com.dranotix.android.library.banners.top

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dranotix.android.library.banners.alignment.ContentAlignment
import com.dranotix.android.library.banners.alignment.toHorizontalAlignment
import com.dranotix.android.library.banners.alignment.toTextAlignment
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.Underline
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.library.compose.theme.primaryColor

@Composable
fun TopBannerUi(
    state: TopBannerState,
    onLinkClick: () -> Unit,
) = Column(
    modifier = Modifier.clickable { onLinkClick() },
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
) {
    // The image takes the full width and gets its height from IMAGE_RATIO, so a 360dp-wide banner
    // gives 360 / 1.5234375 ≈ 236.3dp of image height.
    AsyncImage(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(IMAGE_RATIO),
        painter = rememberAsyncImagePainter(state.imageUrl),
    )
    Spacer(modifier = Modifier.height(24.dp))
    // Only the text content gets the 16dp side padding, so the image stays edge to edge.
    Content(state)
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun Content(
    state: TopBannerState,
) = Column(
    modifier = Modifier.padding(horizontal = 16.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = state.contentAlignment.toHorizontalAlignment(),
) {
    // Keyed on contentAlignment, so the mapping to a TextAlign runs again only when the alignment
    // changes.
    val textAlignment = remember(state.contentAlignment) {
        state.contentAlignment.toTextAlignment()
    }
    // With no key, the same colour value is kept across recompositions.
    val textColor = remember { Color.Black }
    // A null subheading drops both the text and its 8dp spacer. A present one is uppercased and
    // cut to one line with an ellipsis.
    state.subheading?.let {
        AktivGroteskText(
            text = it.uppercase(),
            color = textColor,
            fontSize = 12.sp,
            lineHeight = 12.sp,
            textAlign = textAlignment,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
        Spacer(modifier = Modifier.height(8.dp))
    }
    // The box is at least 40dp tall and centres the heading, which is held to one line with a 40sp
    // line height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 40.dp),
        contentAlignment = Alignment.Center,
    ) {
        BoldAktivGroteskText(
            modifier = Modifier.fillMaxWidth(),
            text = state.heading,
            color = textColor,
            fontSize = 24.sp,
            lineHeight = 40.sp,
            textAlign = textAlignment,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
    // With a null description, both the 8dp spacer and the text are skipped. Otherwise up to three
    // lines are shown before the ellipsis.
    state.description?.let {
        Spacer(modifier = Modifier.height(8.dp))
        AktivGroteskText(
            modifier = Modifier.fillMaxWidth(),
            text = state.description,
            color = textColor,
            fontSize = 14.sp,
            lineHeight = 24.sp,
            textAlign = textAlignment,
            maxLines = 3,
            overflow = TextOverflow.Ellipsis,
        )
    }
    Spacer(modifier = Modifier.height(24.dp))
    // The link label is drawn inside Underline using state.underlineColor, which the samples below
    // supply as an ARGB Int.
    Underline(
        color = state.underlineColor,
        content = {
            BoldAktivGroteskText(
                text = state.linkText,
                color = textColor,
                textAlign = TextAlign.Justify,
            )
        }
    )
}

/**
 * Width divided by height for the banner image, used by aspectRatio above.
 */
private const val IMAGE_RATIO = 1.5234375f

/**
 * Sample state with left alignment and the theme's primary colour for the underline.
 */
@Composable
private fun TopBannerAlignmentCheck() = MafTheme {
    TopBannerUi(
        TopBannerState(
            heading = "headline",
            subheading = "subheading",
            description = "description",
            linkText = "linkText",
            underlineColor = primaryColor.toArgb(),
            imageUrl = "fake_url",
            contentAlignment = ContentAlignment.Left,
        ),
        onLinkClick = {},
    )
}

/**
 * Same left-aligned sample, but with a cyan underline to show a custom link colour.
 */
@Composable
private fun TopBannerLinkColorCheck() = MafTheme {
    TopBannerUi(
        TopBannerState(
            heading = "headline",
            subheading = "subheading",
            description = "description",
            linkText = "linkText",
            underlineColor = Color.Cyan.toArgb(),
            imageUrl = "fake_url",
            contentAlignment = ContentAlignment.Left,
        ),
        onLinkClick = {},
    )
}

/**
 * Very long strings show the limits: the subheading and heading are each cut to one line, and the
 * description to three.
 */
@Composable
private fun TopBannerTextLimitsCheck() = MafTheme {
    TopBannerUi(
        TopBannerState(
            heading = "HUGE headline HUGE headline HUGE headline HUGE headline HUGE headline HUGE headline HUGE headline",
            subheading = "HUGE subheading HUGE subheading HUGE subheading HUGE subheading HUGE subheading HUGE subheading HUGE subheading HUGE subheading",
            description = "Huge description Huge description Huge description Huge description Huge description Huge description Huge description Huge description Huge description ",
            linkText = "linkText",
            underlineColor = Color.Cyan.toArgb(),
            imageUrl = "fake_url",
            contentAlignment = ContentAlignment.Left,
        ),
        onLinkClick = {},
    )
}
