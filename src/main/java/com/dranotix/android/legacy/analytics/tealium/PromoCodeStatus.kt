/*
 * Pairs each promo code status with its string form; VALID is the only status defined.
 */
package com.dranotix.android.legacy.analytics.tealium

enum class PromoCodeStatus(val status: String) {
    VALID("valid")
}
