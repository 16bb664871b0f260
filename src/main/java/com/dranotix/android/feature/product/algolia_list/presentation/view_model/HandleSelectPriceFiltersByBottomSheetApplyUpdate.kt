/*
 * Singleton reducer that disables the apply button of the price range section by setting its
 * enabled flag to false. Everything else in the screen state is copied unchanged.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

internal object HandleSelectPriceFiltersByBottomSheetApplyUpdate : ((AlgoliaProductListScreenState) -> AlgoliaProductListScreenState) {

    override fun invoke(currentState: AlgoliaProductListScreenState): AlgoliaProductListScreenState {
        return currentState.copy(
            filterByBottomSheetState = currentState.filterByBottomSheetState.copy(
                priceRangeFilterByBottomSheetState = currentState.filterByBottomSheetState
                    .priceRangeFilterByBottomSheetState.let {
                        // Inside let, the button state is read from the same price section being
                        // copied, so only isEnabled differs.
                        it.copy(applyButtonState = it.applyButtonState.copy(isEnabled = false))
                    }
            )
        )
    }

}
