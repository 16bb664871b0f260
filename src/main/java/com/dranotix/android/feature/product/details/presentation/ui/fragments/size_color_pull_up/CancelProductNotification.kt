/*
 * Asks the view model's remove-interest use case to drop the event's product code.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

internal suspend fun cancelProductNotification(
    model: SizeColorViewModel,
    event: SizeColorScreenEvent.CancelNotifyEvent
) {
    model.removeProductInterestUseCase(event.productCode)
}
