/*
 * Declares a suspend lookup that turns a CMS component list and an optional product id into
 * recommendation product sections, or null.
 */
package com.dranotix.android.common_presentation.delegates.algonomy

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection

interface AlgonomyGridDelegate {
    suspend fun getAlgonomyProductSectionList(
        componentList: List<ComponentWsDTO>?,
        algonomyProductId: String? = null
    ): List<AlgonomyProductSection>?
}
