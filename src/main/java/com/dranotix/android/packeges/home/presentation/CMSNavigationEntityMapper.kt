package com.dranotix.android.packeges.home.presentation

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolder
import com.dranotix.android.common_presentation.utils.getComponentUrlCode
import com.dranotix.android.common_presentation.utils.getComponentUrlCodeWithLink
import com.dranotix.android.common_presentation.utils.getComponentUrlType
import com.dranotix.android.common_presentation.utils.getComponentUrlTypeWithLink
import com.dranotix.android.common_presentation.utils.getUrlCode
import com.dranotix.android.common_presentation.utils.getUrlType
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import javax.inject.Inject

class CMSNavigationEntityMapper @Inject constructor() {

    fun mapFromComponentAdaptedData(component: ComponentAdaptedData): CMSNavigationEntity = CMSNavigationEntity(
        urlType = component.getUrlType(),
        urlCode = component.getUrlCode())

    fun mapFromComponent(component: ComponentWsDTO): CMSNavigationEntity = CMSNavigationEntity(
        urlType = component.link.getComponentUrlTypeWithLink(component.url,component.urlLink,component.typeCode),
        urlCode = component.link.getComponentUrlCodeWithLink(component.url,component.urlLink,component.typeCode))

    /**
     * type defaults to the value worked out from the held component, and urlCode always comes from
     * that component. A caller can override only the type. A null holder passes nulls to the
     * helpers.
     */
    fun mapFromComponent(
        component: ComponentDataHolder?,
        type: String = component?.heldComponent?.link.getComponentUrlTypeWithLink(
            component?.heldComponent?.url,
            component?.heldComponent?.urlLink,
            component?.heldComponent?.typeCode)
    ): CMSNavigationEntity = CMSNavigationEntity(
        urlType = type,
        urlCode = component?.heldComponent?.link.getComponentUrlCodeWithLink(component?.heldComponent?.url,component?.heldComponent?.urlLink,component?.heldComponent?.typeCode))

    /**
     * Uses urlLink rather than link for both values, and never reads link.
     */
    fun mapFromEditsLinkComponent(component: ComponentDataHolder?): CMSNavigationEntity = CMSNavigationEntity(
        urlType = component?.heldComponent?.urlLink.getComponentUrlType(component?.heldComponent?.url,component?.heldComponent?.typeCode),
        urlCode = component?.heldComponent?.urlLink.getComponentUrlCode(component?.heldComponent?.url,component?.heldComponent?.typeCode))

}
