/*
 * Comparator that orders category facets by level from highest to lowest. It does this by passing
 * o2 before o1 to compareValues.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet

private class LevelDescendingComparator<T> : Comparator<AlgoliaCategoryFacet> {
    override fun compare(o1: AlgoliaCategoryFacet, o2: AlgoliaCategoryFacet): Int {
        return compareValues(o2.level, o1.level)
    }
}
