/*
 * Holds what the size guide screen renders: the loading flag, the table to draw and the header
 * text.
 */
package com.dranotix.android.feature.product.size.guide.presentation

import com.dranotix.android.feature.product.size.guide.presentation.table.TableViewState

data class SizeGuideViewState(
    val isInProgress: Boolean,
    val tableViewState: TableViewState,
    val screenHeaderText: String
)
