/*
 * Joins promotion codes into one coupon string separated by ", "; a null list gives null and an
 * empty list gives empty text.
 */
package com.dranotix.android.library.analytics_tracker.mapper

import com.dranotix.android.common.domain.entities.feature.promotion.PromotionResult
import javax.inject.Inject

class PromotionsToCouponMapper @Inject constructor() {

    fun map(promotions: List<PromotionResult>?) =
        promotions?.joinToString { it.promotion.code }
}
