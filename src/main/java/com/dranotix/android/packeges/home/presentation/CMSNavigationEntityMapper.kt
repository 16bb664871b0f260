/*
 * Turns CMS component data into navigation entities, each made of a type and a code. Each method
 * reads a different source: precomputed urlType and urlCode, a DTO's link fields, a held component
 * with an optional type override, or url fields without link. It holds no state, so one instance
 * can serve any caller.
 */
package com.dranotix.android.packeges.home.presentation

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
     * Uses the values already derived on the adapted data instead of recomputing them from raw
     * fields.
     */
    fun mapFromComponentAdaptedData(component: ComponentAdaptedData): CMSNavigationEntity = CMSNavigationEntity(
        type = component.urlType,
        code = component.urlCode)

    fun mapFromComponent(component: ComponentWsDTO): CMSNavigationEntity = CMSNavigationEntity(
        type = getComponentUrlTypeWithLink(component.link, component.url,component.urlLink,component.typeCode),
        code = getComponentUrlCodeWithLink(component.link, component.url,component.urlLink,component.typeCode))

    /**
     * A null holder or a null held component passes nulls to the helpers, and their result for
     * that case decides the entity. Callers may pass type to replace the derived value, but code
     * is always derived from the held component.
     */
    fun mapFromComponent(
        component: ComponentDataHolder?,
        type: String = getComponentUrlTypeWithLink(
            component?.heldComponent?.link,
            component?.heldComponent?.url,
            component?.heldComponent?.urlLink,
            component?.heldComponent?.typeCode)
    ): CMSNavigationEntity = CMSNavigationEntity(
        type = type,
        code = getComponentUrlCodeWithLink(component?.heldComponent?.link, component?.heldComponent?.url,component?.heldComponent?.urlLink,component?.heldComponent?.typeCode))

    /**
     * Unlike the other mappers, this one ignores link and reads only url, urlLink and typeCode.
     */
    fun mapFromEditsLinkComponent(component: ComponentDataHolder?): CMSNavigationEntity = CMSNavigationEntity(
        type = getComponentUrlType(component?.heldComponent?.url, component?.heldComponent?.urlLink, component?.heldComponent?.typeCode),
        code = getComponentUrlCode(component?.heldComponent?.url, component?.heldComponent?.urlLink, component?.heldComponent?.typeCode))

}
