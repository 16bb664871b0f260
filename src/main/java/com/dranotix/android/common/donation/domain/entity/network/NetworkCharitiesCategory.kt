/*
 * Immutable network-side record of a charities category, nesting a list of
 * NetworkCharitiesSubcategory entries and one NetworkCharitiesCategoryThumbnail.
 */
package com.dranotix.android.common.donation.domain.entity.network

data class NetworkCharitiesCategory(
    val code: String,
    val creationtime: String,
    val description: String,
    val linkName: String,
    val name: String,
    val subCategories: List<NetworkCharitiesSubcategory>,
    val thumbnail: NetworkCharitiesCategoryThumbnail,
    val url: String
)
