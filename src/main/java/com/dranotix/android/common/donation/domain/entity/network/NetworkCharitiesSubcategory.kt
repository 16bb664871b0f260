/*
 * One entry of NetworkCharitiesCategory.subCategories; unlike its parent it adds a title and has
 * no creationtime or nested list.
 */
package com.dranotix.android.common.donation.domain.entity.network

data class NetworkCharitiesSubcategory(
    val code: String,
    val description: String,
    val linkName: String,
    val name: String,
    val thumbnail: NetworkCharitiesSubcategoryThumbnail,
    val title: String,
    val url: String
)
