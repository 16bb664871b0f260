/*
 * Thumbnail held by NetworkCharitiesCategory; all five fields are non-nullable Strings.
 */
package com.dranotix.android.common.donation.domain.entity.network

data class NetworkCharitiesCategoryThumbnail(
    val catalogId: String,
    val code: String,
    val downloadUrl: String,
    val mime: String,
    val url: String
)
