/*
 * Describes one product as sent with analytics events. Most fields are nullable, but stock status
 * and share points must always be given. List, promotion and personalized parameters default to
 * absent, and the personalized flag defaults to false.
 */
package com.dranotix.android.library.analytics_tracker

data class MafAnalyticsItem(
    val id: String?,
    val name: String?,
    val affiliation: String?,
    val currency: String?,
    val discount: Double?,
    val categories: List<String>?,
    val variant: String?,
    val brand: String?,
    val listParams: AnalyticsListParams? = null,
    val promoParams: AnalyticsPromoParams? = null,
    val quantity: Int?,
    val price: Double?,
    val isPersonalized: Boolean = false,
    val color: String?,
    val size: String?,
    val inStock: Boolean,
    val sharePoints: Double,
    val baseProduct: String?,
    val personalizedParams: Map<String, String>? = null)
