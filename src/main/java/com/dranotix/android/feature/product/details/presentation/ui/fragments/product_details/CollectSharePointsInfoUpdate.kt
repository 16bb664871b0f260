/*
 * Unpacks a paired product and component result and passes both halves, in that order, to the view
 * model's share-points info handler.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.entities.MafResult

internal fun ProductDetailViewModel.collectSharePointsInfoUpdate(pair: Pair<MafResult<Product>, MafResult<List<ComponentWsDTO>>>) {
    val (product, components) = pair
    onGetSharePointsInfo(product, components)
}
