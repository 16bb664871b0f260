/*
 * Predicate that matches a category facet whose code equals the stored code. The comparison is
 * exact, case-sensitive String equality.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

private class CategoryCodeMatcher(private val facetCode: String) : (AlgoliaCategoryFacet) -> Boolean {
    override fun invoke(categoryFacet: AlgoliaCategoryFacet): Boolean {
        return categoryFacet.code == facetCode
    }
}
