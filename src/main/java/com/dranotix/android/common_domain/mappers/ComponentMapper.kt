/*
 * Picks holders out of a CMS component's holder collection for specific screen sections. It
 * matches them by held-component uid, holder uid, type code or template. Single lookups return the
 * first match or null, and filters keep the collection order. Product codes, category and
 * placement are read from the held component of the first product-carousel or algonomy-carousel
 * holder. A missing holder or value becomes an empty result.
 */
package com.dranotix.android.common_domain.mappers

import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentTemplate
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentTypeCode
import com.dranotix.android.common.domain.entities.enums.cms.HeldComponentUid
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolder
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolderHeldComponent
import javax.inject.Inject

class ComponentMapper @Inject constructor() {

    /**
     * The first banner-link holder, if any, is placed at index 0, ahead of the sub-banner holders,
     * which keep their order.
     */
    fun mapToSortedHolders(component: ComponentWsDTO): List<ComponentDataHolder> =
        with(component) {
            val holder = holdersAsCollection.firstOrNull {
                // Uid matching here is case-sensitive, unlike the case-insensitive holder uid
                // searches below.
                it.heldComponent.uid.contains(HeldComponentUid.EDITS_BANNER_LINK.id)
            }
            val holders = holdersAsCollection.filter {
                it.heldComponent.uid.contains(HeldComponentUid.EDITS_SUB_BANNER_PREFIX.id)
            }
            holders.toMutableList().apply { holder?.let { add(0, it) } }
        }

    fun mapToDataHolder(component: ComponentWsDTO, typeCode: String) =
        component.holdersAsCollection.firstOrNull { it.heldComponent.typeCode == typeCode }

    fun mapToDataHolderByUid(component: ComponentWsDTO, searchText: String) =
        component.holdersAsCollection.firstOrNull { it.uid.contains(searchText, true) }

    fun mapToMainCarouselDataHolder(component: ComponentWsDTO) =
        component.holdersAsCollection.firstOrNull {
            it.uid.contains(HeldComponentUid.LINK_HOLDER.id, true)
        }

    fun mapToMosaicDataHolders(component: ComponentWsDTO) =
        component.holdersAsCollection.filter {
            it.heldComponent.template == HeldComponentTemplate.MOSAIC_BANNER.id
        }

    fun mapToProductCodes(component: ComponentWsDTO) =
        mapToProductHeldComponent(component)?.productCodes?.let {
            // Codes are split on single spaces, and blank pieces left by repeated spaces are
            // dropped. With no product carousel the result is an empty list.
            it.split(" ").filter { code -> code.isNotBlank() }
        }.orEmpty()

    fun mapToProductCategory(component: ComponentWsDTO) =
        mapToProductHeldComponent(component)?.categories.orEmpty().split(" ").first()


    fun mapToAlgonomyPlacement(component: ComponentWsDTO) =
        mapToAlgonomyHeldComponent(component)?.placement.orEmpty()

    /**
     * Both helpers take the first holder with the given type code and return its held component,
     * or null.
     */
    private fun mapToProductHeldComponent(component: ComponentWsDTO) =
        mapToDataHolder(
            component = component,
            typeCode = HeldComponentTypeCode.PRODUCT_CAROUSEL.id
        )?.heldComponent

    private fun mapToAlgonomyHeldComponent(component: ComponentWsDTO) =
        mapToDataHolder(
            component = component,
            typeCode = HeldComponentTypeCode.ALGONOMY_CAROUSEL.id
        )?.heldComponent
}
