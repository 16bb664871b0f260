/*
 * Models the tiles in the product list's quick filter bar: a price range tile, dynamic tiles with
 * a code, label and selection flag, and fixed filter-by and sort-by tiles with an icon. Only the
 * price tile holds logic, deciding when its range counts as default.
 */
package com.dranotix.android.feature.product.list.presentation.ui.quick_filter

import com.dranotix.android.feature.product.list.domain.entity.defaultAlgoliaPriceFacet

sealed class QuickFilterTileViewState {
    data class PriceItem(val maxPrice: String, val minPrice: String) : QuickFilterTileViewState() {
        /**
         * True when no price range narrows the list: the open default range, or an empty one
         * (min above max, as the tile starts).
         */
        fun isDefault(): Boolean {
            // A bound that does not parse as a whole number, such as an empty string or "12.5",
            // makes the tile default at once.
            val min = minPrice.toLongOrNull() ?: return true
            val max = maxPrice.toLongOrNull() ?: return true
            // The default range is matched by exact text of both bounds, while any parsed min
            // above max, such as min 50 and max 20, also counts as default.
            return (minPrice == defaultAlgoliaPriceFacet.minPrice && maxPrice == defaultAlgoliaPriceFacet.maxPrice) || min > max
        }
    }
    data class DynamicItem(
        val code: String,
        val text: String,
        val isSelected: Boolean,
        @Deprecated("Used only in non algolia implementation") val query: String,
    ) : QuickFilterTileViewState()

    /**
     * Subclasses override the shared properties in their own constructors so that the data class
     * equals and copy include them.
     */
    sealed class StaticItem(open val text: String, open val iconResId: Int, open val isSelected: Boolean) :
        QuickFilterTileViewState() {
        data class FilterBy(
            override val text: String,
            override val iconResId: Int,
            override val isSelected: Boolean,
        ) : StaticItem(text, iconResId, isSelected)

        data class SortBy(
            override val text: String,
            override val iconResId: Int,
            override val isSelected: Boolean,
        ) : StaticItem(text, iconResId, isSelected)
    }
}
