/*
 * Maps the single banner promotion constant to its component string.
 */
package com.dranotix.android.legacy.analytics.entities

enum class BannerPromotion(val banner: String) {
    BANNER_COMPONENT("AdvancedBannerComponent")
}
