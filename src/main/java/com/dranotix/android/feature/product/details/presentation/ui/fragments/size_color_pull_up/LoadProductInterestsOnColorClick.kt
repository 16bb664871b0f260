/*
 * Fetches variant options for the product already held in screen state, using the pull-up color
 * selected for the clicked product code; a null color is passed as an empty string.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

internal suspend fun loadProductInterestsOnColorClick(
    model: SizeColorViewModel,
    event: SizeColorScreenEvent.OnColorClicked
): List<VariantOption> {
    return model.getProductInterestsByColorUseCase(
        product = model.state.product,
        color = model.getPullUpSelectedColor(
            event.productCode,
            model.state.baseOptions
        ).orEmpty()
    )
}
