/*
 * Fills the pull-up's screen state once product interests have loaded for an Initialize event.
 * Every emission mirrors the progress flag, and only a content result goes on to build the color
 * and size picker states. Those states are written, together with the header, button state, login
 * flag and event data, in a single state update. The loaded interest list itself is never read,
 * and other results change nothing else.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.entities.MafResult

import kotlinx.coroutines.flow.FlowCollector

internal class ContentStateResultCollector(
    private val model: SizeColorViewModel,
    private val event: SizeColorScreenEvent.Initialize,
    private val cart: Cart?
) : FlowCollector<MafResult<List<VariantOption>>> {

    override suspend fun emit(getProductInterestsResult: MafResult<List<VariantOption>>) {
        model.updateState { copy(isInProgress = getProductInterestsResult.isInProgress) }

        when (getProductInterestsResult) {
            is MafResult.Content -> {
                // The color picker state is built first because the header title is derived from
                // it.
                val colorPickerContentState = model.buildColorPickerContentState(
                    productCode = event.productCode,
                    baseOptions = event.product.baseOptions
                )
                val sizePickerContentState = model.buildSizePickerContentState(
                    productCode = event.productCode,
                    baseOptions = event.product.baseOptions,
                    hasSizeGuide = event.hasSizeGuide
                )
                // isUserLoggedInUseCase and getIsCurrentProductNotified run inside this lambda, at
                // the moment the state is copied.
                model.updateState {
                    // The pickers and the notified check read event.product.baseOptions, while the
                    // stored baseOptions field and the button state use event.baseOptions.
                    copy(
                        productCode = event.productCode,
                        algonomyProductId = event.algonomyProductId,
                        baseOptions = event.baseOptions,
                        hasSizeGuide = event.hasSizeGuide,
                        headerTitle = model.sizeColorPopUpViewStateMapper.mapToHeaderTitle(colorPickerContentState),
                        colorPickerContent = colorPickerContentState,
                        sizePickerPopUpViewState = sizePickerContentState,
                        bottomSheetButtonState = model.buttonSheetProvider.provideBottomSheetButtonState(
                            productCode = event.productCode,
                            baseOptions = event.baseOptions,
                            cart = cart,
                            isCurrentProductNotified = model.getIsCurrentProductNotified(
                                event.productCode,
                                event.product.baseOptions
                            )
                        ),
                        isUserLoggedIn = model.isUserLoggedInUseCase(),
                        userEmail = event.userEmail,
                        product = event.product
                    )
                }
            }
            else -> Unit
        }
    }
}
