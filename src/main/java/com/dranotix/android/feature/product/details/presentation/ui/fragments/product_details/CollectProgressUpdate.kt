/*
 * Marks the product details screen as busy, based on a paired product result and component result.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult

internal fun ProductDetailViewModel.updateProgress(pair: Pair<MafResult<Product>, MafResult<List<ComponentWsDTO>>>) {
    val (product, components) = pair
    // The screen stays busy while either side is loading, so a finished product with components
    // still loading still gives true.
    updateState { copy(isInProgress = product.isInProgress || components.isInProgress) }
}
