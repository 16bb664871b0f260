/*
 * Holds four shared composable lambdas, each with an empty body, so invoking any of them emits no
 * UI.
 */
package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSortByBottomSheetUiColumnListKt {
  val `lambda-1`: @Composable () -> Unit =
      @Composable {
      }

  val `lambda-2`: @Composable () -> Unit =
      @Composable {
      }

  val `lambda-3`: @Composable () -> Unit =
      @Composable {
      }

  val `lambda-4`: @Composable () -> Unit =
      @Composable {
      }
}
