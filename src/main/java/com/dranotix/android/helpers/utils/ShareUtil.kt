package com.dranotix.android.helpers.utils

import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.legacy.data.helpers.UserHelper

import java.text.NumberFormat
import java.util.Locale

// Formatted as currency, then the leading currency symbol is dropped
val ShareModel.totalAmount: String
    get() {
        return NumberFormat
            .getCurrencyInstance(Locale(UserHelper.language, "US"))
            .format(totalAmount).substring(1)
}

/**
 * Same as totalAmount but for totalPoints. For example, 1234.5 in an English locale gives
 * "$1,234.50", which becomes "1,234.50".
 */
val ShareModel.totalPointsValue: String
    get() {
        return NumberFormat
            .getCurrencyInstance(Locale(UserHelper.language, "US"))
            .format(totalPoints).substring(1)
}
