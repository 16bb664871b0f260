/*
 * Renders one lazy-list row holding the color picker, filled to full width with 16 dp of top
 * padding, and sends its user actions out through the screenEvent callback. The invoke operator
 * lets the owning list call an instance like a function from inside a lazy item.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState

internal class ColorPickerItem(
    private val screenState: ProductDetailsScreenState,
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        ProductDetailsColorPicker(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 16.dp),
            colorPickerContent = screenState.colorPickerContent as ColorPickerContentState.Content,
            screenEvent = screenEvent,
        )
    }
}
