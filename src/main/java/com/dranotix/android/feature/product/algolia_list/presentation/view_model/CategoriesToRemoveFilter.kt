/*
 * Predicate that is true when a category facet's code is in the given set. An empty set makes it
 * false for every facet.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

private class CategoriesToRemoveFilter(private val categoriesToRemove: Set<String>) :
    (AlgoliaCategoryFacet) -> Boolean {
    override fun invoke(facet: AlgoliaCategoryFacet): Boolean {
        return categoriesToRemove.contains(facet.code)
    }
}
