/*
 * Turns a search product into the view state of a product tile. Null text fields become empty
 * strings, the name goes through toCamelCase, and price, color, badge and wishlist state come from
 * the injected mappers. Carousel images come from getProductCarouselImages, which keeps gallery
 * images in product format with a non-blank url. Type and format are compared case-insensitively
 * against the two companion constants.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.mapper

import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper
import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.product.ProductTileViewState

import javax.inject.Inject

class AlgoliaProductToProductTileViewStateMapper @Inject constructor(
    private val priceMapper: PriceViewStateMapper,
    private val colorMapper: ColorViewStateMapper,
    private val badgeMapper: BadgeProductViewStateMapper,
    private val wishlistIconViewStateMapper: WishlistIconViewStateMapper
) {

    /**
     * Every text field in the result is non-null. If the price mapper returns null, the fallback
     * PriceViewState has empty money text, a null second value and false.
     */
    fun map(product: AlgoliaProduct) =
        ProductTileViewState(
            product.code.orEmpty(),
            product.brand?.name.orEmpty(),
            product.name.orEmpty().toCamelCase(),
            product.getThumbnailImageUrl().orEmpty(),
            getProductCarouselImages(product),
            priceMapper.mapFromAlgoliaProduct(product)
                ?: PriceViewState(
                    MoneyViewState("", "", ""),
                    null,
                    false
                ),
            colorMapper.mapFromAlgoliaProduct(product),
            badgeMapper.mapFromAlgoliaProduct(product),
            wishlistIconViewStateMapper.mapFromAlgoliaProduct(product)
        )

    // Falls back to the thumbnail when no usable gallery image is present
    private fun getProductCarouselImages(product: AlgoliaProduct): List<String> {
        // Type and format are checked before url is read, and blank urls are dropped afterwards.
        // For example, gallery/product images with urls "a" and " " give ["a"]. If no image
        // matches, the result is a one-item list holding the thumbnail url.
        return product.getImages()
            .filter { isCarouselType(it) && isProductFormat(it) }
            .map { it.url }
            .filter { it.isNotBlank() }
            .ifEmpty { listOf(product.getThumbnailImageUrl().orEmpty()) }
    }

    private fun isCarouselType(image: Image): Boolean {
        // Only the image's value is lowercased, so the constant must stay lowercase for "Gallery"
        // or "GALLERY" to match.
        return image.imageType.lowercase() == PRODUCT_CAROUSEL_IMAGE_TYPE
    }

    private fun isProductFormat(image: Image): Boolean {
        return image.format.lowercase() == PRODUCT_CAROUSEL_IMAGE_FORMAT
    }

    companion object {
        private const val PRODUCT_CAROUSEL_IMAGE_FORMAT = "product"
        private const val PRODUCT_CAROUSEL_IMAGE_TYPE = "gallery"
    }
}
