/*
 * Builds the empty-cart product section from one CMS component.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_presentation.entities.AlgonomyProductSection

suspend fun ShoppingBagViewModel.algonomyProductSectionForEmptyCart(algonomyComponent: ComponentWsDTO): AlgonomyProductSection {
    // The component is wrapped in a one-item list, and a null or empty reply falls back to an
    // empty section.
    return algonomyGridDelegate.getAlgonomyProductSectionList(listOf(algonomyComponent))?.firstOrNull()
        ?: AlgonomyProductSection(emptyMap(), "")
}
