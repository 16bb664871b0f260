/*
 * Turns domain Product records into list items. The result is a load-more marker, a banner, or a
 * full product entry. For a full entry, the image, the wishlist flag and the colour swatches are
 * worked out here, and the other fields are copied across.
 */
package com.dranotix.android.packeges.product_list.ui.entity

import com.dranotix.android.common.domain.entities.feature.image.Image
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.packeges.product_list.view.ColorUiEntity
import javax.inject.Inject

/**
 * The word boundaries mean a URL with "1600x800" does not match, while ".../600x800/..." does.
 */
private const val HIGH_RESOLUTION_PATTERN = "\\b(600x800)\\b"
/**
 * If there are fewer than this many colour widgets, no swatches are shown: one colour gives an
 * empty list, and two or more map every widget.
 */
private const val MIN_VISIBLE_ITEMS = 2

/**
 * The regex is compiled once, on first use, and then shared by every mapping call.
 */
private val highResolutionRegex by lazy { HIGH_RESOLUTION_PATTERN.toRegex() }

class ProductUiMapper @Inject constructor() {

    fun toAdapterUiEntity(product: Product): ProductAdapterUiEntity = with(product) {
        val banner = product.banner
        when {
            // The load-more flag is checked before the banner, so a product that has both becomes
            // LoadMoreUiEntity, and a null flag counts as false.
            isLoadMore == true -> LoadMoreUiEntity
            banner != null -> BannerUiEntity(banner)
            else -> toUiEntity(product)
        }
    }

    fun toUiEntity(product: Product): ProductUiEntity {
        val highResolutionImage = findHighResolutionImage(product)
        return with(product) {
            // The wishlist state is read from WishlistHelper at mapping time, so the immutable
            // entity does not follow later wishlist changes.
            ProductUiEntity(
                code = code.orEmpty(),
                brandName = getBrandName(),
                imageUrl = highResolutionImage?.url,
                thumbnailImageUrl = thumbnailImageUrl,
                nameWithCapitalizedLetters = name?.toCamelCase().orEmpty(),
                inWishlist = WishlistHelper.isProductExist(code.orEmpty()),
                name = product.name,
                badges = product.badges.orEmpty(),
                baseProduct = product.baseProduct,
                crossedPrice = product.crossedPrice,
                price = product.price,
                priceRange = product.priceRange,
                variantOptions = product.variantOptions,
                stock = product.stock,
                availableColors = if ((colorWidgets?.size ?: 0) >= MIN_VISIBLE_ITEMS) colorWidgets?.map { ColorUiEntity(it) }.orEmpty()
                else emptyList(),
                hasSizeGuide = product.hasSizeGuide
            )
        }
    }

    /**
     * Takes the first filtered image whose URL matches the pattern, or else the first filtered
     * image. If the list is empty it returns null, which leaves imageUrl null.
     */
    private fun findHighResolutionImage(product: Product): Image? =
        product.filteredImages.firstOrNull { it.url.contains(highResolutionRegex) } ?: product.filteredImages.firstOrNull()
}
