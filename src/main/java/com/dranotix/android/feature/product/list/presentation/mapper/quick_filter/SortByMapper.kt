package com.dranotix.android.feature.product.list.presentation.mapper.quick_filter

import com.dranotix.android.feature.product.list.presentation.R
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

/**
 * This class serves as a mapper to convert sort name and scroll state to a [QuickFilterTileViewState.StaticItem.SortBy] view state.
 */
class SortByMapper @Inject constructor(
    private val resourceReader: ResourceReader
) {
    /**
     * Maps the current sort option and scroll state to a `QuickFilterTileViewState.StaticItem.SortBy` view state.
     *
     * @param sortName The name of the current sort option. If null or blank, the default "Sort by" text will be displayed.
     * @param isScrolled A boolean indicating whether the filter view has been scrolled.
     * @return A `QuickFilterTileViewState.StaticItem.SortBy` view state.
     */
    fun map(
        sortName: String?,
        isScrolled: Boolean
    ) = QuickFilterTileViewState.StaticItem.SortBy(
        text = getSortByText(sortName, isScrolled),
        iconResId = R.drawable.ic_sort,
        isSelected = !sortName.isNullOrBlank()
    )

    /**
     * Returns the text to be displayed for the "Sort by" option based on the sort name and scroll state.
     *
     * @param sortName The name of the current sort option.
     * @param isScrolled A boolean indicating whether the filter view has been scrolled.
     * @return The text to be displayed as a `String`, or an empty string if scrolled.
     */
    private fun getSortByText(sortName: String?, isScrolled: Boolean): String {
        // When scrolled, the text is always empty, whatever the sort name. isIconEnabled still
        // follows sortName, so an active sort keeps the icon enabled.
        return if (isScrolled) {
            ""
        } else {
            // A blank name is treated like null and falls back to the sort_by_text label.
            if (sortName.isNullOrBlank()) {
                resourceReader.getString(R.string.sort_by_text)
            } else {
                sortName
            }
        }
    }
}
