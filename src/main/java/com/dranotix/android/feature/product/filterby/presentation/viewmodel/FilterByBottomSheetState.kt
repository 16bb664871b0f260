/*
 * Gathers the whole filter bottom sheet into one immutable value: whether the sheet is shown, the
 * filtered-products button text, and one nested state for each filter section. Because it is a
 * data class, one section is updated by copying this state with a new nested value while the other
 * sections carry over unchanged.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

data class FilterByBottomSheetState(
    val visibilityState: BottomSheetVisibilityState,
    val filteredProductsButtonText: String,
    val initialFilterByBottomSheetState: InitialFilterByBottomSheetState,
    val brandsFilterByBottomSheetState: BrandsFilterByBottomSheetState,
    val colorsFilterByBottomSheetState: ColorsFilterByBottomSheetState,
    val sizeFilterByBottomSheetState: SizeFilterByBottomSheetState,
    val priceRangeFilterByBottomSheetState: PriceRangeFilterByBottomSheetState,
    val categoryFilterByBottomSheetState: CategoryFilterByBottomSheetState,
    val discountRangeFilterByBottomSheetState: DiscountRangeFilterByBottomSheetState,
    val genderFilterByBottomSheetState: GenderFilterByBottomSheetState,
) {
    /**
     * The deprecation is a warning only, so existing uses still compile; its message points to a
     * replacement visibility state.
     */
    @Deprecated("Use state from library-compose-foundation", level = DeprecationLevel.WARNING)
    sealed interface BottomSheetVisibilityState {
        data object Shown : BottomSheetVisibilityState
        data object Hidden : BottomSheetVisibilityState
    }

    companion object {
        /**
         * A getter, so each read builds a new value: the sheet hidden, the button text blank, and
         * each section taken from its own initialState.
         */
        val initialState: FilterByBottomSheetState
            get() = FilterByBottomSheetState(
                visibilityState = BottomSheetVisibilityState.Hidden,
                filteredProductsButtonText = "",
                initialFilterByBottomSheetState = InitialFilterByBottomSheetState.initialState,
                brandsFilterByBottomSheetState = BrandsFilterByBottomSheetState.initialState,
                colorsFilterByBottomSheetState = ColorsFilterByBottomSheetState.initialState,
                sizeFilterByBottomSheetState = SizeFilterByBottomSheetState.initialState,
                priceRangeFilterByBottomSheetState = PriceRangeFilterByBottomSheetState.initialState,
                categoryFilterByBottomSheetState = CategoryFilterByBottomSheetState.initialState,
                discountRangeFilterByBottomSheetState = DiscountRangeFilterByBottomSheetState.initialState,
                genderFilterByBottomSheetState = GenderFilterByBottomSheetState.initialState,
            )
    }
}
