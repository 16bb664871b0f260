package com.dranotix.android.common_presentation.mappers.money

import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common_presentation.helpers.formatMoney
import com.dranotix.android.library.compose.components.money.MoneyViewState
import javax.inject.Inject

/**
 * Maps [Price] to [MoneyViewState].
 */
class MoneyViewStateMapper @Inject constructor() {

    /**
     * value is reformatted from doubleValue, while formattedValue is the price's own
     * formattedValue, unchanged.
     */
    fun mapFromPrice(money: Price) = MoneyViewState(
        value = formatMoney(money.doubleValue),
        currency = money.currencyIso,
        formattedValue = money.formattedValue
    )

}
