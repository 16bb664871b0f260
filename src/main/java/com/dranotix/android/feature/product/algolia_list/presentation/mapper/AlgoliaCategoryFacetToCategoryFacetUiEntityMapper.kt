/*
 * Maps a category facet to its UI entity, copying code and title, giving the count as text, and
 * always starting from Selection.Unselected.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.feature.product.filterby.presentation.entity.CategoryFacetUiEntity
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

import javax.inject.Inject

class AlgoliaCategoryFacetToCategoryFacetUiEntityMapper @Inject constructor() {

    fun map(algoliaCategoryFacet: AlgoliaCategoryFacet): CategoryFacetUiEntity {
        return with(algoliaCategoryFacet) {
            CategoryFacetUiEntity(
                code,
                title,
                count.toString(),
                CategoryFacetUiEntity.Selection.Unselected,
                subcategories.isNotEmpty()
            )
        }
    }
}
