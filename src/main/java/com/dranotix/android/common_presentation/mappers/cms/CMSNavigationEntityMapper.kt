/*
 * Builds a CMSNavigationEntity, a URL type plus a URL code, from CMS component data of several
 * shapes. Each method chooses which link fields to pass to the shared helpers. The WithLink
 * helpers take link, url, urlLink and typeCode, and the shorter ones take urlLink, a URL and
 * typeCode. Safe calls pass a null holder or held component on to the helpers as null arguments.
 */
package com.dranotix.android.common_presentation.mappers.cms

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.ComponentDataHolder
import com.dranotix.android.common_presentation.utils.getComponentUrlCode
import com.dranotix.android.common_presentation.utils.getComponentUrlCodeWithLink
import com.dranotix.android.common_presentation.utils.getComponentUrlType
import com.dranotix.android.common_presentation.utils.getComponentUrlTypeWithLink
import com.dranotix.android.common_presentation.utils.urlCode
import com.dranotix.android.common_presentation.utils.urlType
import com.dranotix.android.navigation.cms.CMSNavigationEntity

import javax.inject.Inject

class CMSNavigationEntityMapper @Inject constructor() {

    /**
     * Reads type and code directly from the adapted data's urlType and urlCode, with no helper
     * call.
     */
    fun mapFromComponentAdaptedData(component: ComponentAdaptedData) =
        CMSNavigationEntity(component.urlType, component.urlCode)

    fun mapFromComponent(component: ComponentWsDTO) = CMSNavigationEntity(
        getComponentUrlTypeWithLink(component.link, component.url, component.urlLink, component.typeCode),
        getComponentUrlCodeWithLink(component.link, component.url, component.urlLink, component.typeCode)
    )

    /**
     * By default the type comes from the same four holder fields as the code, so a caller can
     * override only the type.
     */
    fun mapFromComponent(
        component: ComponentDataHolder?, type: String = getComponentUrlTypeWithLink(
            component?.heldComponent?.link,
            component?.heldComponent?.url, component?.heldComponent?.urlLink,
            component?.heldComponent?.typeCode
        )
    ) = CMSNavigationEntity(
        type,
        getComponentUrlCodeWithLink(
            component?.heldComponent?.link,
            component?.heldComponent?.url, component?.heldComponent?.urlLink, component?.heldComponent?.typeCode
        )
    )

    fun mapFromEditsLinkComponent(component: ComponentDataHolder?) = CMSNavigationEntity(
        getComponentUrlType(component?.heldComponent?.urlLink, component?.heldComponent?.url, component?.heldComponent?.typeCode),
        getComponentUrlCode(component?.heldComponent?.urlLink, component?.heldComponent?.url, component?.heldComponent?.typeCode)
    )

    /**
     * Unlike mapFromEditsLinkComponent, this passes link?.getUrl() instead of url, so a null link
     * gives a null URL argument.
     */
    fun mapFromTopCategoriesLinkComponent(component: ComponentDataHolder?) = CMSNavigationEntity(
        getComponentUrlType(component?.heldComponent?.urlLink, component?.heldComponent?.link?.getUrl(), component?.heldComponent?.typeCode),
        getComponentUrlCode(component?.heldComponent?.urlLink, component?.heldComponent?.link?.getUrl(), component?.heldComponent?.typeCode)
    )

}
