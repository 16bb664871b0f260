/*
 * Links a thumbnail code to the URL of its image.
 */
package com.dranotix.android.common.donation.domain.entity

data class CharitiesSubcategoryThumbnail(
    val code: String,
    val url: String
)
