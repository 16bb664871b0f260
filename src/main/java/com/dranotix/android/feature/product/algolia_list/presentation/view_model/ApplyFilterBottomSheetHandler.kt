/*
 * Function object that ignores whatever Throwable it receives and responds by applying the
 * bottom-sheet filter through the composition's filterByComposition.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

private class ApplyFilterBottomSheetHandler(
    private val composition: AlgoliaProductListViewModelQuickfilterComposition
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        composition.filterByComposition.applyFilterByBottomSheet()
    }
}
