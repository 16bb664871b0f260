package com.dranotix.android.feature.product.list.presentation.mapper

import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper
import com.dranotix.android.library.compose.components.money.MoneyViewState
import com.dranotix.android.library.compose.components.price.PriceViewState
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import javax.inject.Inject

/**
 * This class serves as a mapper to convert a `Product` object into a `ProductTileViewState` object.
 *
 * @property priceMapper The mapper to convert the product's price into a `PriceViewState`.
 * @property colorMapper The mapper to convert the product's color into a `ColorViewState`.
 * @property badgeMapper The mapper to convert the product's badge into a `BadgeProductViewState`.
 * @property wishlistIconViewStateMapper The mapper to convert the product's wishlist icon into a `WishlistIconViewState`.
 */
class ProductToProductTileViewStateMapper @Inject constructor(
    private val priceMapper: PriceViewStateMapper,
    private val colorMapper: ColorViewStateMapper,
    private val badgeMapper: BadgeProductViewStateMapper,
    private val wishlistIconViewStateMapper: WishlistIconViewStateMapper
) {

    /**
     * Image type and format are lowercased before comparison, so these constants must stay
     * lowercase. For example, "Gallery" and "PRODUCT" both match.
     */
    companion object {
        private const val PRODUCT_CAROUSEL_IMAGE_FORMAT = "product"
        private const val PRODUCT_CAROUSEL_IMAGE_TYPE = "gallery"
    }

    /**
     * This function maps a `Product` object to a `ProductTileViewState` object.
     *
     * @param product The `Product` object to map.
     * @return A `ProductTileViewState` object.
     */
    fun map(product: Product) = ProductTileViewState(
        code = product.code.orEmpty(),
        title = product.getBrandName(),
        description = product.name.orEmpty().toCamelCase(),
        imageUrl = product.thumbnailImageUrl.orEmpty(),
        images = getProductCarouselImages(product),
        price = priceMapper.mapFromProduct(product) ?: PriceViewState(MoneyViewState("", "", ""), null, false),
        colors = colorMapper.mapFromProduct(product),
        badge = badgeMapper.mapFromProduct(product),
        wishlistIconState = wishlistIconViewStateMapper.mapFromProduct(product)
    )

    /**
     * This function retrieves the carousel images for a product.
     *
     * @return A list of image URLs as [String].
     */
    private fun getProductCarouselImages(product: Product): List<String> = product.getImages()
        .filter {
            // An image must match both type and format. URLs that are blank after mapping are then
            // dropped. If nothing is left, the thumbnail is used instead, so the list is never
            // empty. With a null thumbnail, the list holds a single empty string.
            it.isCarouselType() && it.isProductFormat()
        }
        .map { it.url }
        .filter { it.isNotBlank() }
        .ifEmpty { listOf(product.thumbnailImageUrl.orEmpty()) }

    /**
     * This function checks if the image type is a carousel type.
     *
     * @return `true` if the image type is a carousel type, `false` otherwise.
     */
    private fun Image.isCarouselType(): Boolean = imageType.lowercase() == PRODUCT_CAROUSEL_IMAGE_TYPE

    /**
     * This function checks if the image format is a product format.
     *
     * @return `true` if the image format is a product format, `false` otherwise.
     */
    private fun Image.isProductFormat(): Boolean = format.lowercase() == PRODUCT_CAROUSEL_IMAGE_FORMAT
}
