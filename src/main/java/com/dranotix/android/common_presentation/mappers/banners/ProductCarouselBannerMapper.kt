/*
 * Builds a ProductCarouselBanner from a CMS component and its products. The optional
 * AlgonomyProductSection can replace the title and supplies a product-code grid map.
 * ProductBannerViewStateMapper produces the products' view state. The action navigation comes from
 * the component's link-holder child, which ComponentMapper finds.
 */
package com.dranotix.android.common_presentation.mappers.banners

import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentUid
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.mappers.ComponentMapper
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper
import javax.inject.Inject

class ProductCarouselBannerMapper @Inject constructor(
    private val cmsNavigationEntityMapper: CMSNavigationEntityMapper,
    private val productMapper: ProductBannerViewStateMapper,
    private val componentMapper: ComponentMapper,
) {

    fun mapToProductCarouselBanner(
        component: ComponentWsDTO,
        products: List<Product>,
        algonomyProductSection: AlgonomyProductSection?
    ): ProductCarouselBanner {
        // This changes the caller's component object itself, so the mapping calls below and any
        // other holder of that object see the new title. A null or blank title leaves the CMS
        // title as it is.
        algonomyProductSection?.productCarouselTitle
            ?.takeIf { it.isNotBlank() }
            ?.let { component.title = it }

        val productsViewState = productMapper.mapToBanner(component, products)

        // Looks up the child held under the LINK_HOLDER uid. The result is passed on to the
        // navigation mapping.
        val link = componentMapper.mapToDataHolderByUid(
            component,
            HeldComponentUid.LINK_HOLDER.id
        )

        // A product with a null code adds an empty string, so productCodes keeps the same size and
        // order as products.
        return ProductCarouselBanner(
            id = component.uid,
            actionNavigation = cmsNavigationEntityMapper.mapFromComponent(link),
            productCodes = products.map { it.code ?: "" },
            bannerState = productsViewState,
            productCodeToAlgonomyGridMap = algonomyProductSection?.productCodeToAlgonomyGridMap
        )
    }
}
