/*
 * Fetches variant options for the Initialize event's own product and baseOptions, reading nothing
 * from screen state, unlike the color-click loader; a null selected color becomes an empty string.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

internal suspend fun loadProductInterestsOnInitialize(
    model: SizeColorViewModel,
    event: SizeColorScreenEvent.Initialize
): List<VariantOption> {
    return model.getProductInterestsByColorUseCase(
        product = event.product,
        color = model.getPullUpSelectedColor(
            event.productCode,
            event.product.baseOptions
        ).orEmpty()
    )
}
