/*
 * Wraps one gender-level CMS held component as a GenderCategory. Its headline becomes the title,
 * or an empty string when null. Each holder's component becomes one root Category tree through the
 * injected mapper, with the same code passed along.
 */
package com.dranotix.android.feature.categories.page.domain.mapper

import com.dranotix.android.feature.categories.page.domain.entity.GenderCategory
import com.dranotix.android.feature.cms.domain.entity.CmsHeldComponent
import com.dranotix.android.feature.cms.domain.entity.holdersAsCollection
import javax.inject.Inject

class ComponentDataHolderHeldComponentToGenderCategoryMapper @Inject constructor(
    private val cmsHeldComponentToGenderCategoryMapper: CmsHeldComponentToCategoryMapper,
) {

    fun map(code: String, categoriesHeldComponent: CmsHeldComponent): GenderCategory = GenderCategory(
        title = categoriesHeldComponent.headline ?: "",
        code = code,
        categories = categoriesHeldComponent.holdersAsCollection.map {
            cmsHeldComponentToGenderCategoryMapper.map(code, it.heldComponent)
        },
    )
}
