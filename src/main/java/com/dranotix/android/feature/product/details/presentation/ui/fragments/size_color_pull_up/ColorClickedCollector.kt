/*
 * Handles each product-interest result that follows a color click. Every result is first stored
 * through ColorInterestsStateUpdate. On Content, the collector rebuilds the color and size picker
 * states from the product's base options. It then writes them into state with the button state
 * that the view model's provider derives from the cart and the notification status.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class ColorClickedCollector(
    private val viewModel: SizeColorViewModel,
    private val event: SizeColorScreenEvent.OnColorClicked,
    private val cart: Cart?,
) : FlowCollector<MafResult<List<VariantOption>>> {

    override suspend fun emit(result: MafResult<List<VariantOption>>) {
        // Every emission, including loading and error results, reaches ColorInterestsStateUpdate
        // first; only Content goes on to rebuild the pickers.
        viewModel.updateState(reduce = ColorInterestsStateUpdate(getProductInterestsResult = result))
        if (result is MafResult.Content) {
            // These builders run only after the interests result has been handed to updateState
            // above.
            val colorPickerContentState = viewModel.buildColorPickerContentState(
                productCode = event.productCode,
                baseOptions = viewModel.state.product.baseOptions,
            )

            val sizePickerPopUpViewState = viewModel.buildSizePickerContentState(
                productCode = event.productCode,
                baseOptions = viewModel.state.product.baseOptions,
                hasSizeGuide = viewModel.state.hasSizeGuide,
            )

            // Besides the pickers, this copy switches productCode and algonomyProductId to the
            // clicked event's values.
            viewModel.updateState { val previousState = this
                previousState.copy(
                    productCode = event.productCode,
                    algonomyProductId = event.algonomyProductId,
                    colorPickerContent = colorPickerContentState,
                    sizePickerPopUpViewState = sizePickerPopUpViewState,
                    bottomSheetButtonState = viewModel.buttonSheetProvider.provideBottomSheetButtonState(
                        productCode = event.productCode,
                        baseOptions = viewModel.state.baseOptions,
                        cart = cart,
                        isCurrentProductNotified = viewModel.getIsCurrentProductNotified(
                            productCode = event.productCode,
                            baseOptions = viewModel.state.product.baseOptions
                        )
                    ),
                )
            }
        }
    }
}
