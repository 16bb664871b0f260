/*
 * Holds one decoded product record and exposes its private image list only through two accessors
 * that tolerate a missing list.
 */
package com.dranotix.android.common.domain.entities.feature.product

import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.image.ImageFormat
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so kotlinx.serialization can decode input that lacks
 * any field; list fields such as categories and breadcrumbs default to empty rather than null, and
 * stock is the only var, so it can be replaced after decoding.
 */
@Serializable
data class AlgoliaProduct(
    val code: String? = null,
    val name: String? = null,
    val description: String? = null,
    val brand: Brand? = null,
    val price: Double? = null,
    val crossedPrice: Double? = null,
    val currency: String? = null,
    val inWishlist: Boolean = false,
    val availableColors: List<String>? = null,
    val color: String? = null,
    val hasMoreColor: Boolean = false,
    val algonomyId: String? = null,
    val badges: List<Badge>? = null,
    val baseProduct: String? = null,
    private val images: List<Image>? = null,
    val categories: List<AlgoliaProductCategory> = emptyList(),
    val categoryNamesMap: List<String> = emptyList(),
    var stock: Stock? = null,
    val breadcrumbs: List<AlgoliaBreadcrumb> = emptyList()
) {
    // Prefers the product-format image URL, falling back to the thumbnail one.
    fun getThumbnailImageUrl(): String? =
        images?.find { it.format.equals(ImageFormat.PRODUCT.title, ignoreCase = true) }?.url
            ?: images?.find { it.format.equals(ImageFormat.THUMBNAIL.title, ignoreCase = true) }?.url

    /**
     * Turns a null images list into an empty list so callers can iterate without a null check.
     */
    fun getImages(): List<Image> = images ?: emptyList()
}
