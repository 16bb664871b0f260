/*
 * Defines the route string for each subscreen of the filter bottom sheet's nested navigation
 * graph. Initial is the entry the navigation code pops back to when the sheet becomes hidden.
 */
package com.dranotix.android.feature.product.filterby.presentation

sealed interface FilterByBottomSheetSubscreen {
    val route: String

    object Initial : FilterByBottomSheetSubscreen {
        override val route: String = "initial"
    }

    object Gender : FilterByBottomSheetSubscreen {
        override val route: String = "gender"
    }

    object Category : FilterByBottomSheetSubscreen {
        override val route: String = "category"
    }

    object Brands : FilterByBottomSheetSubscreen {
        override val route: String = "brands"
    }

    object Colors : FilterByBottomSheetSubscreen {
        /**
         * The route here is the singular "color", unlike the type name, so anything navigating to
         * this subscreen must use exactly that string.
         */
        override val route: String = "color"
    }

    object SaleDiscount : FilterByBottomSheetSubscreen {
        override val route: String = "saleDiscount"
    }

    object PriceRange : FilterByBottomSheetSubscreen {
        override val route: String = "priceRange"
    }

    object Size : FilterByBottomSheetSubscreen {
        override val route: String = "size"
    }
}
