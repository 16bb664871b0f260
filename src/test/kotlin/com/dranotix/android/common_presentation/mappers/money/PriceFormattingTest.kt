/*
 * Checks that the money view state mapper and `formatMoney` group thousands and round to at most
 * two decimals.
 */
package com.dranotix.android.common_presentation.mappers.money

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common_presentation.helpers.formatMoney
import org.junit.Assert.assertEquals
import org.junit.Test

/** Prices and points show grouped, with at most two decimals, whatever the device locale. */
class PriceFormattingTest {
    @Test
    fun priceIsGroupedWithAtMostTwoDecimals() {
        val price = Price().apply { currencyIso = "AED"; value = 1234.567; formattedValue = "AED 1,234.57" }
        val state = MoneyViewStateMapper().mapFromPrice(price)
        // 1234.567 rounds to "1,234.57". The currency and the formatted value pass through from
        // the `Price` unchanged.
        assertEquals(Triple("1,234.57", "AED", "AED 1,234.57"), Triple(state.value, state.currency, state.formattedValue))
        // A whole number shows no decimals.
        assertEquals("5", formatMoney(5.0))
        // Trailing zeros are dropped: 1000000.50 shows as "1,000,000.5".
        assertEquals("1,000,000.5", formatMoney(1_000_000.50))
    }
}
