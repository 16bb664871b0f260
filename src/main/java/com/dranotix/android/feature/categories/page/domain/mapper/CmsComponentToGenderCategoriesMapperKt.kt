/*
 * Private lookups that pick a content slot, then a component, out of CMS DTO lists by fixed ids.
 */
package com.dranotix.android.feature.categories.page.domain.mapper

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ContentSlotListWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ContentSlotWsDTO

/**
 * Null when contentSlot is null or no slot has this id; the first match wins.
 */
private fun ContentSlotListWsDTO.findCategoriesSlot() = contentSlot?.firstOrNull {
    @Suppress("MagicNumber")
    it.slotId == "CategoryListSlot-categoryListingPage"
}

/**
 * A null components or component list short-circuits to null before any uid comparison.
 */
private fun ContentSlotWsDTO.findCategoriesComponent(): ComponentWsDTO? = components
    ?.component
    ?.firstOrNull {
        @Suppress("MagicNumber")
        it.uid == "ThatMobileCategoryPageNavigationComponent"
    }
