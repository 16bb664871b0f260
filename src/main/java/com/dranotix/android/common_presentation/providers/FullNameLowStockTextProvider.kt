/*
 * Implements LowStockTextProvider with a single string resource, formatting the stock count into
 * product_stock_left_in_stock.
 */
package com.dranotix.android.common_presentation.providers

import com.dranotix.android.common_presentation.R
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import javax.inject.Inject

class FullNameLowStockTextProvider @Inject constructor(
    private val resourceReader: ResourceReader
) : LowStockTextProvider {
    override fun provide(stockValue: Int): String {
        return resourceReader.getString(R.string.product_stock_left_in_stock, stockValue)
    }
}
