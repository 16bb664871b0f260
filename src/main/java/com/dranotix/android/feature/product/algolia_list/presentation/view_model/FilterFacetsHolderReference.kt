/*
 * Wraps the composition's onFilterFacetsHolder as a suspending function value, so it can be passed
 * wherever a handler of FilterFacetsState is expected.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState

internal class FilterFacetsHolderReference(
    private val receiver: AlgoliaProductListViewModelFilterByComposition
) : suspend (FilterFacetsState) -> Unit {
    override suspend fun invoke(facetsState: FilterFacetsState) = receiver.onFilterFacetsHolder(facetsState)
}
