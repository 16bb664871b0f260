/*
 * Builds a quick filter tile item from any facet, copying its code and title and taking the
 * selection state and query from the caller.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaFacet
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState

import javax.inject.Inject

class AlgoliaFacetToQuickfilterDynamicItem @Inject constructor() {

    fun map(
        algoliaFacet: AlgoliaFacet,
        isSelected: Boolean,
        query: String = ""
    ): QuickFilterTileViewState.DynamicItem {
        return with(algoliaFacet) {
            QuickFilterTileViewState.DynamicItem(
                code,
                title,
                isSelected,
                query
            )
        }
    }
}
