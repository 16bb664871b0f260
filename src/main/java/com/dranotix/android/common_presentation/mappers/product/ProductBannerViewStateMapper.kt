/*
 * Builds product banner and product tile view states, handing each tile field to its own mapper
 * for price, colors, badge and wishlist icon. A banner pairs a header taken from the CMS component
 * with one tile per product, kept in the order of the given list.
 */
package com.dranotix.android.common_presentation.mappers.product

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper
import com.dranotix.android.library.banners.product.ProductBannerViewState
import com.dranotix.android.library.banners.product.ProductTileViewState
import javax.inject.Inject

class ProductBannerViewStateMapper @Inject constructor(
    private val priceMapper: PriceViewStateMapper,
    private val colorMapper: ColorViewStateMapper,
    private val badgeMapper: BadgeProductViewStateMapper,
    private val wishlistIconMapper: WishlistIconViewStateMapper,
    private val bannerHeaderMapper: BannerHeaderViewStateMapper
) {

    /**
     * The header depends only on the component; an empty products list gives a banner with no
     * tiles.
     */
    fun mapToBanner(
        component: ComponentWsDTO,
        products: List<Product>
    ): ProductBannerViewState = ProductBannerViewState(
        bannerHeaderViewState = bannerHeaderMapper.mapFromComponent(component),
        products = products.map(::mapTileFromProduct)
    )

    /**
     * A missing code, name or thumbnail becomes an empty string, and the name goes through
     * toCamelCase to form the description. price is null for a product without a current price,
     * because mapFromProduct returns null in that case.
     */
    fun mapTileFromProduct(product: Product): ProductTileViewState = ProductTileViewState(
        code = product.code.orEmpty(),
        title = product.getBrandName(),
        description = product.name.orEmpty().toCamelCase(),
        imageUrl = product.thumbnailImageUrl.orEmpty(),
        price = priceMapper.mapFromProduct(product),
        colors = colorMapper.mapFromProduct(product),
        badge = badgeMapper.mapFromProduct(product),
        wishlistIconState = wishlistIconMapper.mapFromProduct(product)
    )


}
