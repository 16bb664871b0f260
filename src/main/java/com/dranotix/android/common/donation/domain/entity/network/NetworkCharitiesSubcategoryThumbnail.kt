/*
 * Subcategory thumbnail, slimmer than NetworkCharitiesCategoryThumbnail: it has no catalogId or
 * downloadUrl.
 */
package com.dranotix.android.common.donation.domain.entity.network

data class NetworkCharitiesSubcategoryThumbnail(
    val code: String,
    val mime: String,
    val url: String
)
