/*
 * Builds a clickable banner that stacks text over a media background, all driven by one
 * JustLandedBannerViewState. JustLandedBannerUi picks where the text sits from contentPosition,
 * draws the background through MediaView, then overlays a column with the title, an optional
 * description and an underlined link text. Data only flows down from the state. The outer click
 * and the sound toggle that MediaView reports are the only events passed back to the caller. A
 * preview renders a sample image state inside MafTheme.
 */
package com.dranotix.android.library.banners.just_landed

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dranotix.android.library.compose.components.media.MediaView
import com.dranotix.android.library.compose.components.media.MediaViewImageRatio
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.foundation.AktivGroteskText
import com.dranotix.android.library.compose.foundation.BoldAktivGroteskText
import com.dranotix.android.library.compose.theme.MafTheme

/**
 * @param modifier A modifier to tweak the Compose appearance of the UI.
 * @param state Represents the current state of the banner.
 * @param onClick A callback invoked when the user clicks on the banner.
 * @param onSoundShouldChanged A callback invoked when the media sound should be turned on or off.
 */
@Composable
fun JustLandedBannerUi(
    modifier: Modifier = Modifier,
    state: JustLandedBannerViewState,
    onClick: () -> Unit,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
  // Because this when produces a value and has no else branch, it must cover every
  // ContentPosition, so adding a position means adding a branch here.
  val alignment =
      when (state.contentPosition) {
        JustLandedBannerViewState.ContentPosition.Bottom -> Alignment.BottomCenter
        JustLandedBannerViewState.ContentPosition.Center -> Alignment.Center
      }
  // The test tag is the state's toString(), so tests locate the banner by that string, and the tag
  // changes whenever that string changes.
  Box(
      modifier = modifier.clickable(onClick = onClick).testTag(state.toString()),
      contentAlignment = alignment,
  ) {
    // The background is emitted first so the foreground Box, emitted after it in the same Box, is
    // drawn on top of the media.
    JustLandedBannerUiBackground(state = state, onSoundShouldChanged = onSoundShouldChanged)
    // With Bottom alignment, the 40dp bottom padding lifts the text off the banner's lower edge,
    // while Center gets 0dp and stays truly centred.
    Box(
        modifier =
            Modifier.padding(
                bottom =
                    remember(state.contentPosition) {
                      // Evaluated when this Box first enters composition and again whenever a
                      // later state brings a different contentPosition.
                      if (state.contentPosition is
                          JustLandedBannerViewState.ContentPosition.Bottom) {
                        40.dp
                      } else {
                        0.dp
                      }
                    }),
        contentAlignment = Alignment.TopStart,
    ) { JustLandedBannerUiForeground(state = state) }
  }
}

@Composable
private fun JustLandedBannerUiBackground(
    state: JustLandedBannerViewState,
    onSoundShouldChanged: (Boolean) -> Unit,
) {
  Box(contentAlignment = Alignment.Center) {
    MediaView(
        state = state.mediaViewState,
        contentScale = ContentScale.FillWidth,
        onSoundShouldChanged = onSoundShouldChanged,
    )
  }
}

@Composable
private fun JustLandedBannerUiForeground(state: JustLandedBannerViewState) {
  // The 16dp horizontal padding keeps centred text away from the banner's side edges.
  Column(
      modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
      horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    // The title is capped at two lines with an ellipsis, and its 29.76sp line height is below the
    // 32sp font size, so the two lines sit tighter than the default spacing.
    BoldAktivGroteskText(
        text = state.title,
        color = Color(state.titleColor),
        fontSize = 32.sp,
        lineHeight = 29.76.sp,
        textAlign = TextAlign.Center,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
    )
    // An empty description skips both the text and its 16dp spacer, so the link then follows the
    // title after only the 24dp spacer.
    if (state.description.isNotEmpty()) {
      Spacer(modifier = Modifier.height(16.dp))
      AktivGroteskText(
          text = state.description,
          color = Color(state.descriptionColor),
          fontSize = 12.sp,
          lineHeight = 20.sp,
          textAlign = TextAlign.Center,
      )
    }
    Spacer(modifier = Modifier.height(24.dp))
    JustLandedBannerUiForegroundUnderlinedText(state = state)
  }
}

@Composable
private fun JustLandedBannerUiForegroundUnderlinedText(state: JustLandedBannerViewState) {
  // IntrinsicSize.Max sizes this column to its widest child, the link text, so the full-width
  // Divider below becomes an underline exactly as wide as that text rather than the whole banner.
  Column(
      modifier = Modifier.width(IntrinsicSize.Max),
      horizontalAlignment = Alignment.Start,
  ) {
    BoldAktivGroteskText(
        modifier = Modifier.fillMaxWidth(),
        text = state.textLink,
        color = Color(state.textLinkColor),
        fontSize = 14.sp,
        lineHeight = 14.sp,
        textAlign = TextAlign.Center,
    )
    Spacer(modifier = Modifier.height(4.dp))
    Divider(
        modifier = Modifier.fillMaxWidth(),
        thickness = 2.dp,
        color = Color(state.textUnderlineColor),
    )
  }
}

/** Preview of the banner with a sample image; clicking shows a toast. */
@Preview
@Composable
private fun JustLandedBannerUiPreview() {
  // The context is read here so the click lambda can show a Toast.
  val context = LocalContext.current
  MafTheme {
    // Only title, textLink and mediaViewState are set, and every other field takes the state's
    // constructor defaults.
    JustLandedBannerUi(
        state =
            JustLandedBannerViewState(
                title = "JUST LANDED",
                textLink = "SHOP NOW",
                mediaViewState =
                    MediaViewState.Image(
                        url =
                            "https://safebooru.org//samples/4166/sample_57a654ba5dd4c56e772e7a34ff6c8aec8569087d.jpg",
                        ratio = MediaViewImageRatio.Skip)),
        onClick = { Toast.makeText(context, "Click", Toast.LENGTH_LONG).show() },
        onSoundShouldChanged = {})
  }
}
