/*
 * Fetches CMS pages, content pages or components from CMSRepository and flattens them into ordered
 * component lists. Each page method sends its response's content slots through getSortedItems.
 * That method can keep only slots whose position text is in a given code list, orders the slots by
 * position length and then natural order, and joins each slot's components in that order.
 * getComponents instead hands the fetched components to GetSortedComponentsUseCase, which orders
 * them to match the requested id string.
 */
package com.dranotix.android.common_domain.usecases

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ContentSlotWsDTO
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common_domain.repositories.CMSRepository
import javax.inject.Inject
import kotlin.comparisons.compareBy
import kotlin.comparisons.naturalOrder

class CMSInteractor  @Inject constructor(
    private val repository: CMSRepository,
    private val getSortedComponents: GetSortedComponentsUseCase
) {
    suspend fun getSortedPages(
        pageType: String,
        code: String,
        pageLabelOrId: String
    ): List<ComponentWsDTO> {
        // Passes "FULL" as the field argument; pages.contentSlots may still be null, and then the
        // result is an empty list.
        val pages = repository.getPagesWithField(
            pageType, code, pageLabelOrId,
            "FULL"
        )
        return getSortedItems(pages.contentSlots?.contentSlot, null)
    }

    /**
     * With the default empty contentSlotCodes, no slot's position matches, so the result is empty;
     * codes such as listOf("A1") keep only the matching slot.
     */
    suspend fun getSortedPagesBySlotCodes(
        pageType: String,
        code: String,
        pageLabelOrId: String,
        contentSlotCodes: List<String> = emptyList()
    ): List<ComponentWsDTO> {
        val pages = repository.getPagesWithField(
            pageType, code, pageLabelOrId,
            "FULL"
        )
        return getSortedItems(pages.contentSlots?.contentSlot, contentSlotCodes)
    }

    suspend fun getSortedContentPage(
        code: String,
    ): List<ComponentWsDTO> {
        val pages = repository.getContentPage(code)
        return getSortedItems(pages.contentSlots?.contentSlot, null)
    }

    suspend fun getComponents(
        componentIds: String,
        checkLinkName: Boolean = false
    ):List<ComponentAdaptedData>{
        val components = repository.getComponents(componentIds)
        // A null component list is treated as empty, and the id string is passed on so that the
        // output follows its order.
        return getSortedComponents(componentIds, components.component ?: emptyList(), checkLinkName)
    }

    fun getSortedItems(
        contentSlots: List<ContentSlotWsDTO>?,
        contentSlotCodes: List<String>?
    ): List<ComponentWsDTO> {
        return contentSlots?.filter {
            // The filter uses getPositionText, but the sort below uses getPositionForSort.
            contentSlotCodes?.contains(it.getPositionText()) ?: true
        }
            ?.sortedWith(
                compareBy<ContentSlotWsDTO> {
                    // A shorter position sorts first, so "B2" comes before "B10". Ties fall back
                    // to the slot's natural ordering.
                    it.getPositionForSort().length
                }.then(naturalOrder())
            )
            ?.flatMap {
                // Slots without components add nothing, so slot A1 with 2 components and slot A2
                // with none flatten to 2 items.
                it.components?.component ?: emptyList()
            } ?: mutableListOf()
    }

    companion object {
        const val EMPTY_CART_PAGE_ID = "emptyCartPage"
    }
}
