/*
 * Draws a full-width white bar around a primary button, with a leading icon taken from the state's
 * iconResId. The caller supplies the button state, the click handler and the bottom inset, which
 * defaults to 16dp.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dranotix.android.library.compose.components.buttons.PrimaryButton
import com.dranotix.android.library.compose.components.buttons.PrimaryButtonViewState

@Composable
fun ProductAddToBagButton(
  state: PrimaryButtonViewState,
  paddingBottom: Dp = 16.dp,
  onClick: () -> Unit,
) {
  // Background comes before padding, so the white fill also covers the padded margin; swapping the
  // two modifiers would leave that margin transparent.
  Box(
    modifier = Modifier
      .fillMaxWidth()
      .wrapContentHeight()
      .background(Color.White)
      .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = paddingBottom),
    contentAlignment = Alignment.TopStart,
  ) {
    // The icon's contentDescription is null, so screen readers skip it, and state.iconResId must
    // name a resource that painterResource can load.
    PrimaryButton(
      state = state,
      onClick = onClick,
      leadingIcon = {
        Icon(
          painter = painterResource(id = state.iconResId),
          contentDescription = null,
          modifier = Modifier,
        )
      },
    )
  }
}
