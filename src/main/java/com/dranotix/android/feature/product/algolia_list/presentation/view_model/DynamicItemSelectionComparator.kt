/*
 * Comparator for quick-filter dynamic tiles that looks at nothing but isSelected, so it creates
 * two groups.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState

// Orders selected items before unselected ones.
private class DynamicItemSelectionComparator<T> : Comparator<QuickFilterTileViewState.DynamicItem> {
    override fun compare(
        o1: QuickFilterTileViewState.DynamicItem,
        o2: QuickFilterTileViewState.DynamicItem
    ): Int {
        // Negating isSelected maps selected items to false, and compareValues puts false before
        // true. Within each group items compare as equal, so a stable sort keeps their existing
        // order.
        return compareValues(!o1.isSelected, !o2.isSelected)
    }
}
