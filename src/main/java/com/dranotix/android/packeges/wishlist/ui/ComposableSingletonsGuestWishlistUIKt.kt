/*
 * Keeps three composable content lambdas as properties of one object, so each is a single shared
 * instance wherever it is read.
 */
package com.dranotix.android.packeges.wishlist.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dranotix.android.library.compose.foundation.image.MafLogoBroughtToYouImage
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldFullTextContent
import com.dranotix.android.library.compose.foundation.login.LoginScaffoldHeaderContent

internal object ComposableSingletonsGuestWishlistUIKt {
  val lambda_1: @Composable () -> Unit = {
      LoginScaffoldFullTextContent()
  }
  /**
   * The first argument is passed as null, and the image fills the full available width.
   */
  val lambda_2: @Composable () -> Unit = {
      MafLogoBroughtToYouImage(
          null,
          Modifier.fillMaxWidth()
      )
  }
  val lambda_3: @Composable () -> Unit = {
      LoginScaffoldHeaderContent()
  }
}
