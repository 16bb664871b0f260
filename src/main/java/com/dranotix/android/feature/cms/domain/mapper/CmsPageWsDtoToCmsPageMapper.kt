/*
 * Turns a CMS page DTO into a CmsPage, replacing each missing identifier or text field with an
 * empty string.
 */
package com.dranotix.android.feature.cms.domain.mapper

import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.feature.cms.domain.entity.CmsPage
import javax.inject.Inject

class CmsPageWsDtoToCmsPageMapper @Inject constructor() {
    /**
     * The fields are passed by position, so their order must match the CmsPage constructor.
     * contentSlots is passed through without any mapping.
     */
    fun map(cmsPageWsDTO: CMSPageWsDTO): CmsPage = CmsPage(
        cmsPageWsDTO.uid?.toString() ?: "",
        cmsPageWsDTO.uuid?.toString() ?: "",
        cmsPageWsDTO.titleText ?: "",
        cmsPageWsDTO.template?.toString() ?: "",
        cmsPageWsDTO.typeCode?.toString() ?: "",
        cmsPageWsDTO.name?.toString() ?: "",
        cmsPageWsDTO.contentSlots,
    )
}
