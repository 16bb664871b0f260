/*
 * Finds the category facet and counts selected filter values across facets, descending into nested
 * values only where a value reports a selected child.
 */
package com.dranotix.android.common_presentation.views.filter

import com.dranotix.android.common.domain.entities.enums.cms.CmsNavigationType
import com.dranotix.android.common.domain.entities.feature.product.Facet
import com.dranotix.android.common.domain.entities.feature.product.FacetValue

object FilterByHelper {

    fun getCategoryFacet(facets: List<Facet>) = facets.find { it.code == CmsNavigationType.CATEGORY.title }

    fun countSelectedFilters(facets: List<Facet>?): Int {
        var count: Int = 0

        facets?.forEach { facet ->
            count += countSelectedValues(facet.values)
        }

        return count
    }

    /**
     * Counts each selected value and, when getChildSelected() is true, adds its nested values
     * recursively; e.g. a selected value with two selected children counts 3. Null lists count 0.
     */
    private fun countSelectedValues(facetValues: List<FacetValue>?): Int {
        var count: Int = 0

        facetValues?.forEach {
            if (it.selected) {
                count++
            }

            if (it.getChildSelected()) {
                count += countSelectedValues(it.values)
            }
        }

        return count
    }

}
