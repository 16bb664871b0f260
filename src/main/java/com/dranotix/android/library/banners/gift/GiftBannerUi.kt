/*
 * Draws a full-screen-width gift banner in Compose: cropped media with a single-line title pinned
 * to its bottom centre. The banner height is derived from the screen width so the media keeps a
 * fixed aspect ratio on every device. Clicks and sound toggles are forwarded to the caller's
 * lambdas, and all displayed content comes from the given view state.
 */
package com.dranotix.android.library.banners.gift

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.components.media.MediaViewImageRatio
import com.dranotix.android.library.compose.components.media.MediaView
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

// Height-to-width ratio of the banner media
private const val GIFT_BANNER_RATIO = 0.55401665f
/**
 * Used twice: as the horizontal inset of the whole banner and as the padding around the title.
 */
private val GIFT_PADDING = 16.dp

@Composable
fun GiftBannerUi(
	state: GiftBannerViewState,
	onClick: () -> Unit,
	onSoundShouldChanged: (Boolean) -> Unit
) {
	val configuration = LocalConfiguration.current
	// The width is read from the current configuration rather than measured from the parent, so
	// the banner spans the screen even inside narrower containers.
	val bannerWidth: Dp = configuration.screenWidthDp.dp
	// Worked example: a 360dp screen gives 360 - 2*16 = 328dp of content width, and then 328 *
	// 0.55401665 ≈ 181.7dp of height; remember recomputes these only when the screen width
	// changes.
	val contentWidth: Dp = remember(bannerWidth) { bannerWidth - 2 * GIFT_PADDING }
	val bannerHeight: Dp = remember(contentWidth) { contentWidth * GIFT_BANNER_RATIO }
	// Modifier order matters here: clickable comes after padding, so only the inset content area
	// responds to taps, not the side margins. The test tag is the data class's toString, so it
	// changes whenever any state field changes.
	val modifier: Modifier = Modifier
		.width(bannerWidth)
		.height(bannerHeight)
		.padding(horizontal = GIFT_PADDING, vertical = 0.dp)
		.clickable(onClick = onClick)
		.testTag(state.toString())

	Box(
		modifier = modifier,
		contentAlignment = Alignment.BottomCenter
	) {
		// Fills the padded width and repeats the banner height, so cropping keeps the ratio
		// computed above.
		MediaView(
			state = state.mediaViewState,
			modifier = Modifier.fillMaxWidth().height(bannerHeight),
			contentScale = ContentScale.Crop,
			onSoundShouldChanged = onSoundShouldChanged
		)

		// Aligned by the Box to the bottom centre; a title too long for one line is cut with an
		// ellipsis.
		AktivGroteskText(
			modifier = Modifier.padding(all = GIFT_PADDING),
			text = state.title,
			color = Color(state.titleColor),
			fontSize = 36.sp,
			fontWeight = FontWeight.Medium,
			lineHeight = 36.sp,
			textAlign = TextAlign.Center,
			maxLines = 1,
			overflow = TextOverflow.Ellipsis
		)
	}
}

/**
 * Preview-only sample with a remote image; a click shows a toast.
 */
@Preview(showSystemUi = false, showBackground = true)
@Composable
private fun GiftBannerUiPreview() {
	val context = LocalContext.current
	MafTheme {
		GiftBannerUi(
			state = GiftBannerViewState(
				title = "Home & Gifts",
				mediaViewState = MediaViewState.Image(
					"https://safebooru.org//samples/4166/sample_57a654ba5dd4c56e772e7a34ff6c8aec8569087d.jpg",
					MediaViewImageRatio.Skip
				)
			),
			onClick = {
				Toast.makeText(context, "Click", Toast.LENGTH_LONG).show()
			},
			onSoundShouldChanged = {}
		)
	}
}
