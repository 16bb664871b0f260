/*
 * Holds the chosen price facet and a flag for whether it equals the default price facet.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.entities

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPriceFacet
import com.dranotix.android.feature.product.list.domain.entity.defaultAlgoliaPriceFacet

data class FilterFacetsPricesState(
    val selectedPriceFacet: AlgoliaPriceFacet,
    val version: Int = 0
) {
    val isDefault: Boolean

    init {
        // isDefault is declared in the body, so it is left out of equals, hashCode and the copy
        // parameters, but copy() reruns init and recomputes it.
        isDefault = selectedPriceFacet == defaultAlgoliaPriceFacet
    }
}
