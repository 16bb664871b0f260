/*
 * Gathers the quick-filter bar's tiles, active filter count, sort labels and scroll flag into one
 * immutable value, plus mutable holders for the list's scroll position.
 */
package com.dranotix.android.feature.product.list.presentation.ui.quick_filter

import androidx.compose.runtime.MutableState

data class QuickFilterContentState(
    val filterBy: QuickFilterTileViewState.StaticItem.FilterBy,
    val sortBy: QuickFilterTileViewState.StaticItem.SortBy,
    val categories: Collection<QuickFilterTileViewState.DynamicItem>,
    val price: QuickFilterTileViewState.PriceItem,
    val isScrolled: Boolean,
    val filtersCount: Int,
    val sortOptions: String,
    val sortName: String,
    val firstVisibleItemIndex: MutableState<Int>,
    val firstVisibleItemScrollOffset: MutableState<Int>,
)
