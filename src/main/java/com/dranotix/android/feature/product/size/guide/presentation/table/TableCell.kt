package com.dranotix.android.feature.product.size.guide.presentation.table

/**
 * One cell of the size guide table, holding the text it shows.
 */
data class TableCell(val text: String)
