/*
 * Immutable snapshot for the screen: the progress flag plus the brands currently shown.
 */
package com.dranotix.android.packeges.brand

import com.dranotix.android.common.domain.entities.feature.product.FacetValue

data class BrandsViewState(
    val showProgress: Boolean,
    val brands: List<FacetValue>
)
