/*
 * Builds the search's facet filters by ANDing in one facet group, whose clauses AlgoliaFacetGroup
 * derives from the page queries and the view model.
 */
package com.dranotix.android.packeges.algolia_search.ui

import com.algolia.search.dsl.filtering.DSLFacetFilters
import com.dranotix.android.common_domain.entities.PageQueries

internal class AlgoliaFacetFilters(
    private val pageQueries: PageQueries,
    private val model: SearchViewModel
) : (DSLFacetFilters) -> Unit {
    override fun invoke(facetFilters: DSLFacetFilters) {
        facetFilters.and(
            AlgoliaFacetGroup(pageQueries = pageQueries, model = model)
        )
    }
}
