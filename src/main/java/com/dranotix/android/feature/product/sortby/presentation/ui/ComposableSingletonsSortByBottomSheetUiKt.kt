/*
 * Holds one shared composable lambda that draws the sort sheet's drag handle.
 */
package com.dranotix.android.feature.product.sortby.presentation.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletonsSortByBottomSheetUiKt {
  val `lambda-1`: @Composable () -> Unit =
      @Composable {SortByBottomSheetUiDragHandle()
      }
}
