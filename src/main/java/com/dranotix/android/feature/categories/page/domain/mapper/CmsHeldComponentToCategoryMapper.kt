/*
 * Turns a CMS held component and its nested holders into a Category tree, making one recursive
 * call per holder. The same code is handed down to every level.
 */
package com.dranotix.android.feature.categories.page.domain.mapper

import com.dranotix.android.feature.categories.page.domain.entity.Category
import com.dranotix.android.feature.cms.domain.entity.CmsHeldComponent
import com.dranotix.android.feature.cms.domain.entity.holdersAsCollection
import javax.inject.Inject

class CmsHeldComponentToCategoryMapper @Inject constructor() {

    fun map(code: String, categoriesCmsHeldComponent: CmsHeldComponent): Category {
        val holders = categoriesCmsHeldComponent.holdersAsCollection

        // Creation time and description are always empty for CMS-built categories.
        return Category(
            uid = categoriesCmsHeldComponent.uid,
            creationTime = "",
            description = "",
            name = if (holders.isEmpty()) categoriesCmsHeldComponent.linkname else categoriesCmsHeldComponent.headline,
            url = categoriesCmsHeldComponent.url,
            backgroundImageUrl = categoriesCmsHeldComponent.backgroundImage?.mobile?.url ?: "",
            subcategories = holders.map {
                map(code, it.heldComponent)
            },
        )
    }
}
