/*
 * Plain value pairing a promo code name with a success flag.
 */
package com.dranotix.android.common.domain.entities.feature.promo

data class PromoCodeInfo(
    val name: String,
    val isSucceed: Boolean
)
