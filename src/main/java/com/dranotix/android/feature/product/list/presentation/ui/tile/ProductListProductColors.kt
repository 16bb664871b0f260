/*
 * Renders a product tile's colors by passing the list of color states, with the fixed value 3, to
 * ColorIndicatorWidgetUi.
 */
package com.dranotix.android.feature.product.list.presentation.ui.tile

import androidx.compose.runtime.Composable
import com.dranotix.android.library.compose.components.color.indicator.ColorIndicatorWidgetUi
import com.dranotix.android.library.compose.components.color.indicator.ColorViewState

@Composable
fun ProductListProductColors(states: List<ColorViewState>) {
    ColorIndicatorWidgetUi(states, 3)
}
