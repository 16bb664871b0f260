/*
 * Holds one table entry's cells, in display order.
 */
package com.dranotix.android.feature.product.size.guide.presentation.table

data class TableColumn(val rows: List<TableCell>)
