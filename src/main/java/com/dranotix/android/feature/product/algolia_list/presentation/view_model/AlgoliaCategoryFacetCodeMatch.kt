/*
 * Predicate that reports whether a category facet's exactCode equals the code given at
 * construction; being private, only code in this file can build one.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet
import com.dranotix.android.feature.product.list.domain.entity.exactCode

private class AlgoliaCategoryFacetCodeMatch(private val code: String) : (AlgoliaCategoryFacet) -> Boolean {
    override fun invoke(facet: AlgoliaCategoryFacet): Boolean =
        facet.exactCode == code
}
