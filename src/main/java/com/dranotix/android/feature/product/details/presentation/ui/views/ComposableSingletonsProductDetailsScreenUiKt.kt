/*
 * Provides fixed spacers for lazy list items on the product details screen: a 24dp square gap,
 * plus full-width gaps 16dp and 8dp tall.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Each spacer lambda is created once with the object and reused wherever it is passed.
 */
internal object `ComposableSingletons$ProductDetailsScreenUiKt` {
  /**
   * The LazyItemScope receiver lets this lambda be passed directly as item content in a lazy list.
   */
  internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(24.dp))
  }

  internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(16.dp).fillMaxWidth())
  }

  internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(8.dp).fillMaxWidth())
  }
}
