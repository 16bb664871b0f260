/*
 * View state for the table; isFirstRowTitle marks the header entry.
 */
package com.dranotix.android.feature.product.size.guide.presentation.table

data class TableViewState(
    val columns: List<TableColumn>,
    val isFirstRowTitle: Boolean = true
)
