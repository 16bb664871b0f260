/*
 * Loads a CMS page by asking CMSRepository for it with the field set to "FULL". The three nullable
 * identifiers are passed through unchanged, and the mapper turns the result into a domain CmsPage.
 */
package com.dranotix.android.feature.cms.domain

import com.dranotix.android.common_domain.repositories.CMSRepository
import com.dranotix.android.feature.cms.domain.entity.CmsPage
import com.dranotix.android.feature.cms.domain.mapper.CmsPageWsDtoToCmsPageMapper
import javax.inject.Inject

class GetCmsPageUseCase @Inject constructor(
    private val cmsRepository: CMSRepository,
    private val mapper: CmsPageWsDtoToCmsPageMapper
) {

    suspend operator fun invoke(pageType: String?, code: String?, pageLabelOrId: String?): CmsPage {
        return cmsRepository.getPagesWithField(
            pageType = pageType, code = code, pageLabelOrId = pageLabelOrId, field = "FULL"
        ).let(mapper::map)
    }
}
