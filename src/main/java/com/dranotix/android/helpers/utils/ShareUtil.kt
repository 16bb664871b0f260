package com.dranotix.android.helpers.utils

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.legacy.data.helpers.UserHelper

import java.text.NumberFormat
import java.util.Locale

// Formatted as a number with the currency's fraction digits, without any currency symbol
val ShareModel.totalAmount: String
    get() {
        val currencyFormat = NumberFormat
            .getCurrencyInstance(Locale(UserHelper.language, "US"))
        return NumberFormat.getNumberInstance(Locale(UserHelper.language, "US")).apply {
            minimumFractionDigits = currencyFormat.minimumFractionDigits
            maximumFractionDigits = currencyFormat.maximumFractionDigits
        }.format(totalAmount)
}

/**
 * Same as totalAmount but for totalPoints. For example, 1234.5 in an English locale gives
 * "1,234.50".
 */
val ShareModel.totalPointsValue: String
    get() {
        val currencyFormat = NumberFormat
            .getCurrencyInstance(Locale(UserHelper.language, "US"))
        return NumberFormat.getNumberInstance(Locale(UserHelper.language, "US")).apply {
            minimumFractionDigits = currencyFormat.minimumFractionDigits
            maximumFractionDigits = currencyFormat.maximumFractionDigits
        }.format(totalPoints)
}
