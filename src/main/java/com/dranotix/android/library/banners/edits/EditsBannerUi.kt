/*
 * Renders a vertical stack of image-led sub-banners, optionally topped by a header, as Jetpack
 * Compose UI. EditsBannerUi walks the state's banner list and hands each entry to EditsSubBanner.
 * EditsSubBanner sizes its image through EditsBannerImage using dimensions from
 * LocalEditsBannerDimensions, then stacks an optional title, subtitle and underlined link beneath
 * it. Taps leave through callbacks: the header link calls onViewAllClick, and a tap on a
 * sub-banner reports that banner's list index to onSubBannerClick.
 */
package com.dranotix.android.library.banners.edits

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.rememberAsyncImagePainter

import com.dranotix.android.library.banners.alignment.ContentAlignment
import com.dranotix.android.library.banners.alignment.toComposeContentAlignment
import com.dranotix.android.library.banners.alignment.toTextAlignment
import com.dranotix.android.library.banners.header.BannerHeaderUi
import com.dranotix.android.library.banners.header.BannerHeaderViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.AsyncImage
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.foundation.Underline

@Composable
fun EditsBannerUi(
    state: EditsBannerViewState,
    onViewAllClick: () -> Unit,
    onSubBannerClick: (Int) -> Unit
) {
    Column {
        // The header is drawn only when its title has non-whitespace text. A blank title therefore
        // also hides the header link, so onViewAllClick can never fire.
        if (state.headerViewState.title.isNotBlank()) {
            EditsBannerHeader(state.headerViewState, onLinkClick = onViewAllClick)
        }
        state.banners.forEachIndexed { index, bannerViewState ->
            EditsSubBanner(bannerViewState) {
                // The index reported is the position in state.banners, so the caller must look it
                // up in the same list to find the tapped banner.
                onSubBannerClick(index)
            }
            // Gaps go only between entries. With three banners, indices 0 and 1 are followed by
            // 24dp and index 2 is not; an empty list draws no sub-banners at all.
            if (index != state.banners.size - 1)
                Spacer(modifier = Modifier.height(24.dp))
        }

        // The bottom spacer is drawn even when there are no banners, and its height comes from the
        // composition local rather than a constant.
        val dimensions = LocalEditsBannerDimensions.current
        Spacer(modifier = Modifier.height(dimensions.bottomSpacerHeight))
    }
}

@Composable
private fun EditsBannerHeader(state: BannerHeaderViewState, onLinkClick: () -> Unit) {
    // The 16dp spacers above and below sit outside the padded Box, so the horizontal inset applies
    // only to the header content.
    Spacer(modifier = Modifier.height(16.dp))
    Box(modifier = Modifier.padding(horizontal = 16.dp)) {
        BannerHeaderUi(state, onLinkClick)
    }
    Spacer(modifier = Modifier.height(16.dp))
}

@Composable
private fun EditsSubBanner(
    state: EditsSubBannerViewState,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth()
            .clickable { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        val dimensions = LocalEditsBannerDimensions.current
        // One isCompact flag picks both size values together, and the chosen width is reused for
        // every text block so that text edges line up with the image.
        val width = if (state.isCompact) dimensions.compactWidth else dimensions.originWidth
        val height = if (state.isCompact) dimensions.compactHeight else dimensions.originHeight
        EditsBannerImage(imageUrl = state.backgroundImageUrl, width, height)
        // The alignment is converted once and shared by the title, subtitle and link text.
        val textAlignment = state.contentAlignment.toTextAlignment()
        // Each text block and its leading spacer are skipped together when the text is blank, so a
        // missing title leaves no stray gap above the subtitle.
        if (state.title.isNotBlank()) {
            Spacer(modifier = Modifier.height(8.dp))
            BoldAktivGroteskText(
                text = state.title,
                modifier = Modifier.width(width),
                color = Color(state.titleColor),
                fontSize = 18.sp,
                lineHeight = 28.sp,
                textAlign = textAlignment,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
        }
        if (state.subtitle.isNotBlank()) {
            Spacer(modifier = Modifier.height(4.dp))
            AktivGroteskText(
                text = state.subtitle,
                modifier = Modifier.width(width),
                color = Color(state.subtitleColor),
                fontSize = 12.sp,
                lineHeight = 20.sp,
                textAlign = textAlignment,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
        if (state.linkName.isNotBlank()) {
            val contentAlignment = state.contentAlignment.toComposeContentAlignment()
            Spacer(modifier = Modifier.height(16.dp))
            // The Box spans the image width and places the link according to contentAlignment.
            // Underline's IntrinsicSize.Max width shrinks it to the text's natural width, so the
            // line runs under the link text only, and the inner fillMaxWidth fills just that
            // width.
            Box(
                modifier = Modifier.width(width),
                contentAlignment = contentAlignment
            ) {
                Underline(
                    color = Color(state.underlineColor),
                    modifier = Modifier.width(IntrinsicSize.Max),
                    content = {
                        BoldAktivGroteskText(
                            text = state.linkName,
                            modifier = Modifier.fillMaxWidth(),
                            color = Color(state.linkColor),
                            fontSize = 14.sp,
                            lineHeight = 14.sp,
                            textAlign = textAlignment,
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun EditsBannerImage(imageUrl: String, width: Dp, height: Dp) {
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier
            .width(width)
            .height(height)
    ) {
        // FillBounds stretches the image to the exact box size and ignores its aspect ratio, so a
        // source whose proportions differ from the width and height is distorted rather than
        // cropped.
        AsyncImage(
            rememberAsyncImagePainter(imageUrl),
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds,
        )
    }
}

@Preview
@Composable
private fun EditsBannerUiPreview() {
    val banner = BannerHeaderViewState(
        title = "HEADER",
        titleColor = Color.Black.toArgb(),
        linkName = "headerLink",
        linkColor = Color.Black.toArgb(),
    )

    // The long title on this compact, left-aligned banner exercises the single-line ellipsis,
    // while the second banner shows the full-size, centred layout.
    val subBanner1 = EditsSubBannerViewState(
        backgroundImageUrl = "backgroundImageUrl",
        title = "Home of your dreams Home of your dreams",
        titleColor = Color.Black.toArgb(),
        subtitle = "subtitle",
        subtitleColor = Color.Black.toArgb(),
        linkName = "EXPLOR",
        url = "url",
        linkColor = Color.Black.toArgb(),
        underlineColor = Color.Yellow.toArgb(),
        contentAlignment = ContentAlignment.Left,
        isCompact = true,
    )

    val subBanner2 = EditsSubBannerViewState(
        backgroundImageUrl = "backgroundImageUrl",
        title = "Home of your dreams",
        titleColor = Color.Black.toArgb(),
        subtitle = "subtitle",
        subtitleColor = Color.Black.toArgb(),
        linkName = "EXPLOR",
        url = "url",
        linkColor = Color.Black.toArgb(),
        underlineColor = Color.Yellow.toArgb(),
        contentAlignment = ContentAlignment.Center,
        isCompact = false,
    )
    EditsBannerUi(
        state = EditsBannerViewState(
            headerViewState = banner,
            banners = listOf(subBanner1, subBanner2),
        ),
        onViewAllClick = {},
        onSubBannerClick = {},
    )
}
