/*
 * Acts as a plain no-argument click handler. When invoked, it asks the screen to open the size and
 * color pop-up with the base options of the current size picker.
 */
package com.dranotix.android.feature.product.details.presentation.ui.views

import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsScreenState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.SizePickerContentState

internal class SizeColorPopUpClick(
    private val screenEvent: (ProductDetailsScreenEvent) -> Unit,
    private val screenState: ProductDetailsScreenState,
) : () -> Unit {
    override fun invoke() {
        screenEvent(
            ProductDetailsScreenEvent.NavigationSizeColorPopUp(
                (screenState.sizePickerContentState as SizePickerContentState.Content).baseOptions,
            )
        )
    }
}
