/*
 * Builds styled Spanny text for prices: a formatted amount with its currency code shrunk, a
 * struck-through amount and a min–max range. Each getter starts from an empty Spanny and returns
 * it still empty when its required fields are empty, so callers always get non-null text. The
 * range reuses priceProductList for its lower end but formats the upper end from the raw double
 * through formatMoney.
 */
package com.dranotix.android.common_presentation.extensions

import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import com.binaryfork.spanny.Spanny
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.money.PriceRange
import com.dranotix.android.common_presentation.helpers.formatMoney

val PriceRange.rangePrice: Spanny
    get() {
        val rangePrice = Spanny()
        val minPrice = minPrice
        val maxPrice = maxPrice

        // The range stays empty unless both ends are present.
        if (minPrice != null && maxPrice != null) {
            if (minPrice.priceProductList != null) {
                rangePrice.append(minPrice.priceProductList)
            }
            rangePrice.append(" - ")
            rangePrice.append(formatMoney(maxPrice.doubleValue))
        }

        return rangePrice
    }

val Price.formattedPrice: Spanny
    get() {
        val formattedPrice = Spanny()
        if (!TextUtils.isEmpty(formattedValue) && !TextUtils.isEmpty(currencyIso)) {
            formattedPrice
                .append(formattedValue)
                .findAndSpan(currencyIso) { RelativeSizeSpan(0.8f) }
        }
        return formattedPrice
    }

val Price.priceProductList: Spanny
    get() {
        val formattedPrice = Spanny()
        if (!TextUtils.isEmpty(formattedValue) && !TextUtils.isEmpty(currencyIso)) {
            formattedPrice
                .append(formattedValue)
                .findAndSpan(currencyIso) { RelativeSizeSpan(0.923076923f) }
        }
        return formattedPrice
    }

val Price.formattedCrossedPrice: Spanny
    get() {
        val formattedCrossedPrice = Spanny()
        // Only the formatted value is needed here, so no currency code is checked.
        if (!TextUtils.isEmpty(formattedValue)) {
            formattedCrossedPrice.append(formattedValue, StrikethroughSpan())
        }
        return formattedCrossedPrice
    }
