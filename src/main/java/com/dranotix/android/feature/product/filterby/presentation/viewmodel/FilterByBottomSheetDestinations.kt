package com.dranotix.android.feature.product.filterby.presentation.viewmodel

import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen

/**
 * Where the filter sheet's navigation goes next: back one page, or to a subscreen whose code is
 * its route.
 */
sealed interface FilterByBottomSheetDestinations {

    object Back : FilterByBottomSheetDestinations

    sealed class Subscreen(subscreen: FilterByBottomSheetSubscreen) : FilterByBottomSheetDestinations {
        val code: String = subscreen.route
    }

    object Gender : Subscreen(FilterByBottomSheetSubscreen.Gender)
    object Category : Subscreen(FilterByBottomSheetSubscreen.Category)
    object Brands : Subscreen(FilterByBottomSheetSubscreen.Brands)
    object Colors : Subscreen(FilterByBottomSheetSubscreen.Colors)
    object SaleDiscount : Subscreen(FilterByBottomSheetSubscreen.SaleDiscount)
    object PriceRange : Subscreen(FilterByBottomSheetSubscreen.PriceRange)
    object Size : Subscreen(FilterByBottomSheetSubscreen.Size)
}
