/*
 * Implements LowStockTextProvider with a plural resource, so the wording changes with the stock
 * count.
 */
package com.dranotix.android.common_presentation.providers

import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

class ShortNameLowStockTextProvider @Inject constructor(
    private val resourceReader: ResourceReader
) : LowStockTextProvider {
    override fun provide(stockValue: Int): String {
        // stockValue is passed twice: once as the count that picks the plural form and once as the
        // format argument.
        return resourceReader.getQuantityString(
            R.plurals.product_details_size_picker_description_low_stock,
            stockValue,
            stockValue
        )
    }
}
