/*
 * Renders a clickable promo banner: a media background with a centered column of tag, title,
 * description and underlined link text over its lower part. PromoBannerUi stacks both layers in
 * one Box, with the background composed first so the text draws on top of the media. All text and
 * colors come from a single PromoBannerViewState, and sound changes reported by the media are
 * passed straight up through onSoundShouldChanged.
 */
package com.dranotix.android.library.banners.promo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.components.media.MediaView
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.ForcedSquareText
import com.dranotix.android.library.compose.foundation.Underline

@Composable
fun PromoBannerUi(
    modifier: Modifier = Modifier,
    state: PromoBannerViewState,
    onClick: () -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit
) {
    // The click handler sits on the outer Box, so a tap anywhere on the banner, media included,
    // calls onClick; the test tag is the state's toString() text.
    Box(
        modifier = modifier
            .clickable { onClick() }
            .testTag(state.toString()),
        contentAlignment = Alignment.BottomCenter
    ) {
        // In a Box, later children draw over earlier ones, so the background must stay before the
        // foreground or the media would cover the text.
        PromoBannerUiBackground(state, onSoundShouldChanged)
        PromoBannerUiForeground(state)
    }
}

@Composable
private fun PromoBannerUiBackground(
    state: PromoBannerViewState,
    onSoundShouldChanged: (Boolean) -> Unit
){
    Box(
        contentAlignment = Alignment.Center
    ) {
        // FillWidth scales the media to the available width while keeping its aspect ratio.
        MediaView(
            state = state.mediaViewState,
            contentScale = ContentScale.FillWidth,
            onSoundShouldChanged = onSoundShouldChanged
        )
    }
}

@Composable
private fun PromoBannerUiForeground(state: PromoBannerViewState) {
    // The outer Box aligns this child to BottomCenter, so the 40dp bottom padding keeps the text
    // block 40dp above the banner's bottom edge.
    Box(
        modifier = Modifier.padding(bottom = 40.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tag and title are cut to one line with an ellipsis and the description to two, while
            // the link text further down has no line limit.
            ForcedSquareText(
                text = state.tag,
                color = Color(state.tagColor),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(16.dp))
            BoldAktivGroteskText(
                text = state.title,
                color = Color(state.titleColor),
                fontSize = 32.sp,
                lineHeight = 29.76.sp,
                letterSpacing = 1.6.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(16.dp))
            AktivGroteskText(
                text = state.description,
                color = Color(state.descriptionColor),
                fontSize = 12.sp,
                lineHeight = 20.sp,
                letterSpacing = 0.24.sp,
                textAlign = TextAlign.Center,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(Modifier.height(24.dp))
            // The underline takes its own color field, separate from the link text color.
            Underline(color = Color(state.textUnderlineColor)) {
                BoldAktivGroteskText(
                    text = state.textLink,
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(state.textLinkColor),
                    fontSize = 14.sp,
                    lineHeight = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
