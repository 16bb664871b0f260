/*
 * Joins voucher codes into one coupon string separated by ", "; a null list gives null and an
 * empty list gives empty text.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.promotion.Voucher
import javax.inject.Inject

class VouchersToCouponMapper @Inject constructor() {

    fun map(promotions: List<Voucher>?) =
        promotions?.joinToString { it.voucherCode }
}
