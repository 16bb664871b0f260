package com.dranotix.android.feature.product.list.presentation.mapper.quick_filter

import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

/**
 * This class serves as a mapper to convert filters count and scroll state to a [QuickFilterTileViewState.StaticItem.FilterBy] view state.
 */
class FilterByMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    /**
     * Maps the filters count and scroll state to a `QuickFilterTileViewState.StaticItem.FilterBy` view state.
     *
     * @param filtersCount The number of applied filters.
     * @param isScrolled A boolean indicating whether the filter view has been scrolled.
     * @return A `QuickFilterTileViewState.StaticItem.FilterBy` view state.
     */
    fun map(
        filtersCount: Int,
        isScrolled: Boolean
    ) = QuickFilterTileViewState.StaticItem.FilterBy(
        text = getFilterByText(filtersCount, isScrolled),
        iconResId = R.drawable.ic_filters,
        isSelected = filtersCount > 0
    )

    /**
     * Returns the text to be displayed for the "Filter By" option based on the number of filters and scroll state.
     *
     * @param filtersCount The number of applied filters.
     * @param isScrolled A boolean indicating whether the filter view has been scrolled.
     * @return The text to be displayed as a `String`.
     */
    private fun getFilterByText(filtersCount: Int, isScrolled: Boolean): String =
        if (isScrolled) {
            // When scrolled with no applied filters, the text is empty. isIconEnabled is also
            // false at a count of zero.
            if (filtersCount > 0) {
                resourceReader.getString(R.string.filter_by_count_short, filtersCount)
            } else {
                ""
            }
        } else {
            // When not scrolled, a positive count uses the same short count string as the scrolled
            // case. For example, 3 filters format 3 into filter_by_count_short.
            if (filtersCount > 0) {
                resourceReader.getString(R.string.filter_by_count_short, filtersCount)
            } else {
                // The full filter_by_text label is only shown when not scrolled and no filters are
                // applied.
                resourceReader.getString(R.string.filter_by_text)
            }
        }
}
