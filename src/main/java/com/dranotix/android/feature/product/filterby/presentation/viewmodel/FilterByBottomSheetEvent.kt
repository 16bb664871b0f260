/*
 * Declares the closed set of events a filter-by bottom sheet can receive: showing, hiding and
 * applying the sheet, opening each filter page, and selecting, clearing or searching filter
 * values. Because the interface is sealed, a when over it can be exhaustive, so a new case makes
 * every such when handle it.
 */
package com.dranotix.android.feature.product.filterby.presentation.viewmodel

sealed interface FilterByBottomSheetEvent {
    /**
     * Payload-free cases are data objects, so each is a single instance with readable toString and
     * equality from the data modifier.
     */
    data object ShowFilterByBottomSheet : FilterByBottomSheetEvent
    data object HideFilterByBottomSheet : FilterByBottomSheetEvent
    data object ApplyFilterByBottomSheet : FilterByBottomSheetEvent
    data object NavigateBackBottomSheetFilter : FilterByBottomSheetEvent
    data object InitializePriceFilterByBottomSheet : FilterByBottomSheetEvent
    data object InitializeSizeFilterByBottomSheet : FilterByBottomSheetEvent
    data object InitializeColorFilterByBottomSheet : FilterByBottomSheetEvent
    data object InitializeCategoryFilterByBottomSheet : FilterByBottomSheetEvent
    data object InitializeGenderFilterByBottomSheet : FilterByBottomSheetEvent
    data object InitializeBrandFilterByBottomSheet : FilterByBottomSheetEvent
    data object InitializeSaleDiscountFilterByBottomSheet : FilterByBottomSheetEvent
    data object NavigateBackCategoryFilterByBottomSheet : FilterByBottomSheetEvent
    /**
     * Cases aimed at one item carry its code as a plain String, and nothing here checks its format
     * or emptiness.
     */
    data class ClickCategoryFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    data object ClearInitialFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearColorFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearPriceFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearSizeFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearCategoryFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearGenderFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearBrandsFilterByBottomSheet : FilterByBottomSheetEvent
    data object ClearSaleDiscountFilterByBottomSheet : FilterByBottomSheetEvent
    data class SelectColorFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    data class SelectGenderFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    data class SelectCategoryFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    data class SelectBrandFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    /**
     * Carries free search text in value, not an item code as the select events do.
     */
    data class SearchBrandFilterByBottomSheet(val value: String) : FilterByBottomSheetEvent
    data class SelectSizeFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    data class SelectSaleDiscountFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    /**
     * Min and max are separate String events, so partial or non-numeric input can reach the
     * handler, and no order between them is fixed here.
     */
    data class SelectPriceFilterByBottomSheetMin(val min: String) : FilterByBottomSheetEvent
    data class SelectPriceFilterByBottomSheetMax(val max: String) : FilterByBottomSheetEvent
    /**
     * Holds no values, so only min and max carry the prices.
     */
    data object SelectPriceFilterByBottomSheetApply : FilterByBottomSheetEvent
    data class RemoveFacetFilterByBottomSheet(val code: String) : FilterByBottomSheetEvent
    data class NavigateToBottomSheetFilterPage(val code: String) : FilterByBottomSheetEvent
}
