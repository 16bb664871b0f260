/*
 * Describes one subcategory inside a category, including its thumbnail image reference.
 */
package com.dranotix.android.common.donation.domain.entity

data class CharitiesSubcategory(
    val code: String,
    val description: String,
    val name: String,
    val title: String,
    val thumbnail: CharitiesSubcategoryThumbnail,
)
