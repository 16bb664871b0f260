/*
 * Reducer run on a size click that returns a copy of the screen state for the clicked product. It
 * applies the caller-supplied color picker content and moves the size picker selection to the
 * event's position. It also recomputes the bottom sheet button from the cart and notification
 * status.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common_presentation.states.updateSizePickerPopUpViewState
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ColorPickerContentState

internal class SizeClickedStateUpdate(
    private val event: SizeColorScreenEvent.OnSizeClicked,
    private val colorPickerContentState: ColorPickerContentState,
    private val viewModel: SizeColorViewModel,
    private val cart: Cart?,
) : (SizeColorScreenState) -> SizeColorScreenState {
    override fun invoke(
        previousState: SizeColorScreenState,
    ): SizeColorScreenState {
        return previousState.copy(
            productCode = event.productCode,
            algonomyProductId = event.algonomyProductId,
            colorPickerContent = colorPickerContentState,
            sizePickerPopUpViewState = updateSizePickerPopUpViewState(
                event.selectedPosition,
                viewModel.state.sizePickerPopUpViewState,
            ),
            bottomSheetButtonState = viewModel.buttonSheetProvider.provideBottomSheetButtonState(
                productCode = event.productCode,
                baseOptions = viewModel.state.baseOptions,
                cart = cart,
                isCurrentProductNotified = viewModel.getIsCurrentProductNotified(
                    productCode = event.productCode,
                    baseOptions = viewModel.state.baseOptions
                )
            ),
        )
    }
}
