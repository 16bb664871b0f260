/*
 * Appends one empty item spanning two columns, the full width of this grid. It uses a fixed
 * private key so its identity stays stable.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.content.grid

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope

private const val LAZY_VERTICAL_GRID_FOOTER_KEY = "LazyVerticalGridFooterKey"

fun LazyGridScope.algoliaProductListScreenContentGridContentFooter() {
    item(
        key = LAZY_VERTICAL_GRID_FOOTER_KEY,
        span = { GridItemSpan(2) },
        content = {
        }
    )
}
