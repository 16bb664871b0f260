package com.dranotix.android.feature.product.list.presentation.mapper.quick_filter

import androidx.compose.runtime.mutableStateOf
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dranotix.android.common.domain.entities.feature.product.QuickFilterResponse
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterContentState
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState
import javax.inject.Inject

/**
 * Maps [QuickFilterResponse] data to content states and view models.
 *
 * This class is responsible for transforming quick filter data and combining it with filter
 * and sort information to produce the required view states.
 *
 * @property filterByMapper The mapper to convert the filters count and scroll state to a [QuickFilterTileViewState.StaticItem.FilterBy] view state.
 * @property sortByMapper The mapper to convert the sort name and scroll state to a [QuickFilterTileViewState.StaticItem.SortBy] view state.
 */
class QuickFilterToViewStateMapper @Inject constructor(
    private val filterByMapper: FilterByMapper,
    private val sortByMapper: SortByMapper
) {

    /**
     * Maps quick filter data and current UI state to a new content state.
     *
     * This function handles the conversion of filter and sort data into view models
     * and combines them with the current state to create an updated view state.
     * Filters that fail to map are reported to Crashlytics and skipped.
     *
     * @param filters The current list of quick filters, each containing the information of one selectable quick filter.
     *                Can be null.
     * @param state The current content state of the quick filter section.
     *              Can be null if no previous state exists.
     * @return An updated [QuickFilterContentState] containing the new view models.
     */
    fun mapToViewState(
        filters: List<QuickFilterResponse>?,
        state: QuickFilterContentState?
    ): QuickFilterContentState {
        // A null state is treated as zero filters and not scrolled. This gives the unscrolled
        // default label with the icon disabled.
        val filterBy = filterByMapper.map(
            filtersCount = state?.filtersCount ?: 0,
            isScrolled = state?.isScrolled ?: false
        )
        // A null state passes a null sortName, which gives the default sort label with the icon
        // disabled.
        val sortBy = sortByMapper.map(
            sortName = state?.sortName,
            isScrolled = state?.isScrolled ?: false
        )
        // Each filter is mapped on its own. One that throws is recorded to Crashlytics and dropped
        // by mapNotNull, so the other tiles still appear. A null filter list gives an empty list.
        val filterTiles = filters
            ?.mapNotNull { filter ->
                runCatching { mapToViewState(filter = filter) }
                    .onFailure { FirebaseCrashlytics.getInstance().recordException(it) }
                    .getOrNull()
            }
            .orEmpty()
        // An existing state keeps its other fields, such as the price range, counts and selected
        // sort code. Only the two static items and the tiles are replaced. Without a state,
        // defaults are built: minPrice starts at Int.MAX_VALUE and maxPrice at 0, so the initial
        // range has min above max. The sort code is "relevance", and the two positional mutable
        // states start at 0.
        return state?.copy(
            filterBy = filterBy,
            sortBy = sortBy,
            categories = filterTiles
        ) ?: QuickFilterContentState(
            filterBy = filterBy,
            sortBy = sortBy,
            categories = filterTiles,
            price = QuickFilterTileViewState.PriceItem(
                minPrice = Int.MAX_VALUE.toString(),
                maxPrice = 0.toString()
            ),
            isScrolled = false,
            filtersCount = 0,
            sortOptions = "relevance",
            sortName = "",
            mutableStateOf(0),
            mutableStateOf(0)
        )
    }

    /**
     * Maps individual quick filter data to a dynamic item view state.
     *
     * @param filter The quick filter data, each containing:
     *               1) code: A unique identifier for the filter.
     *               2) name: A descriptive label for the filter.
     *               3) query: A query string representing the filter.
     *               4) selected: A boolean indicating whether the filter is currently active.
     *
     * @return A [QuickFilterTileViewState.DynamicItem] representing the filter's view state.
     */
    private fun mapToViewState(filter: QuickFilterResponse) = QuickFilterTileViewState.DynamicItem(
        code = filter.code,
        text = filter.name,
        isSelected = filter.selected,
        query = filter.query
    )
}
