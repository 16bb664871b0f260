/*
 * Turns a low-stock count into display text; implementations choose the wording.
 */
package com.dranotix.android.common_presentation.providers

interface LowStockTextProvider {
    fun provide(stockValue: Int): String
}
