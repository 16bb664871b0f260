package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.entities.MafResult

internal class ColorInterestsStateUpdate(
    private val getProductInterestsResult: MafResult<List<VariantOption>>
) : (SizeColorScreenState) -> SizeColorScreenState {

    /**
     * Only isInProgress changes; the loaded interests are not written into the state by this update.
     */
    override fun invoke(sizeColorScreenState: SizeColorScreenState) = sizeColorScreenState.copy(
        isInProgress = getProductInterestsResult.isInProgress
    )
}
