/*
 * Forwards the notify-submit event's product code to the view model's add-product-interest use
 * case and suspends until that call returns.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

internal class AddProductInterestAction(
    private val viewModel: SizeColorViewModel,
    private val event: SizeColorScreenEvent.SubmitNotifyEvent,
) {

    suspend operator fun invoke() {
        viewModel.addProductInterestUseCase(productCode = event.productCode)
    }
}
