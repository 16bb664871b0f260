/*
 * Builds product detail screen states from a Product: a header with brand, name, price, badge and
 * a media carousel, plus product carousel banners through a delegated mapper. Each piece comes
 * from an injected mapper; this class only wires their outputs together and supplies the carousel
 * settings.
 */
package com.dranotix.android.feature.product.details.presentation.mapper

import androidx.compose.ui.layout.ContentScale
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.mappers.ProductDetailsMapper
import com.dranotix.android.common_domain.extensions.toCamelCase
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductHeaderContentState
import com.dranotix.android.library.gallery.mappers.MediaCarouselStateMapper
import javax.inject.Inject

class ProductDetailsViewStateMapper @Inject constructor(
    private val priceViewStateMapper: PriceViewStateMapper,
    private val mediaViewStateMapper: MediaViewStateMapper,
    private val productDetailsMapper: ProductDetailsMapper,
    private val badgeProductViewStateMapper: BadgeProductViewStateMapper,
    private val productCarouselBannerMapper: ProductCarouselBannerMapper,
    private val mediaCarouselStateMapper: MediaCarouselStateMapper,
) {
    fun mapToProductCarousel(
        component: ComponentWsDTO,
        products: List<Product>,
        algonomyProductSection: AlgonomyProductSection? = null,
    ): ProductCarouselBanner {
        // Pure delegation; algonomyProductSection is passed through as given and is null by
        // default.
        return productCarouselBannerMapper.mapToProductCarouselBanner(component, products, algonomyProductSection)
    }

    /**
     * defaultSelectedImagePosition picks the image shown first, and reinitKey is forwarded
     * unchanged to the carousel state; both default to 0. Throws IllegalStateException when no
     * price view state can be built.
     */
    fun mapToProductDetailsContentState(
        product: Product,
        isShowIncVatLabel: Boolean = false,
        defaultSelectedImagePosition: Int = 0,
        reinitKey: Int = 0,
    ): ProductHeaderContentState.Success {
        // Images keep the order returned by mapToSortedImages, so carousel positions index into
        // that sorted list, not into the raw product media.
        val imageList = productDetailsMapper.mapToSortedImages(product).map { image ->
            mediaViewStateMapper.mapMediaViewState(image, true)
        }

        // This may be null; checkNotNull below turns that case into the "Product price is null"
        // failure.
        val priceViewState = priceViewStateMapper.mapToPriceViewState(product, isShowIncVatLabel)

        // Fit scaling and clickable media are fixed for this screen; only the selected position
        // and reinitKey vary per call.
        val mediaCarouselState = mediaCarouselStateMapper.mapToMediaCarouselState(
            selectedImagePosition = defaultSelectedImagePosition,
            mediaViewStates = imageList,
            contentScale = ContentScale.Fit,
            isMediaClickable = true,
            reinitKey = reinitKey,
        )

        // A missing code, category code or name becomes an empty string. The brand name is passed
        // through unchanged as the title.
        return ProductHeaderContentState.Success(
            productCode = product.code.orEmpty(),
            brandCategoryCode = product.brandCategory?.code.orEmpty(),
            title = product.getBrandName(),
            description = product.name.orEmpty().toCamelCase(),
            priceViewState = checkNotNull(priceViewState) { "Product price is null" },
            mediaCarouselState = mediaCarouselState,
            badgeState = badgeProductViewStateMapper.mapFromProduct(product = product),
        )
    }
}
