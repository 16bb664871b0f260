/*
 * Shows the product filter bottom sheet as a full-height column that holds a navigation host with
 * one destination per filter sub-screen. The caller owns the NavHostController. Navigating it to a
 * sub-screen route swaps which filter panel is shown. Every destination gets the same screen
 * state, event callback and sheet state, so all panels read one shared state and report changes
 * through one callback.
 */
package com.dranotix.android.feature.product.filterby.presentation.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable

import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.filterby.presentation.ui.brand.FilterByBottomSheetUiBrand
import com.dranotix.android.feature.product.filterby.presentation.ui.category.FilterByBottomSheetUiCategory
import com.dranotix.android.feature.product.filterby.presentation.ui.color.FilterByBottomSheetUiColor
import com.dranotix.android.feature.product.filterby.presentation.ui.gender.FilterByBottomSheetUiGender
import com.dranotix.android.feature.product.filterby.presentation.ui.initial.FilterByBottomSheetUiInitial
import com.dranotix.android.feature.product.filterby.presentation.ui.pricerange.FilterByBottomSheetUiPriceRange
import com.dranotix.android.feature.product.filterby.presentation.ui.salediscount.FilterByBottomSheetUiSaleDiscount
import com.dranotix.android.feature.product.filterby.presentation.ui.size.FilterByBottomSheetUiSize
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState

/**
 * Requires opting into the experimental Material 3 API because it takes a SheetState. The caller
 * must pass a controller that is not already bound to another NavHost.
 */
@ExperimentalMaterial3Api
@Composable
fun FilterByBottomSheetUiContent(
    sheetState: SheetState,
    screenState: FilterByBottomSheetState,
    screenEvent: (FilterByBottomSheetEvent) -> Unit,
    filterByNavigationController: NavHostController
) {
    // fillMaxHeight lets the hosted sub-screens use the full height the sheet gives them, with
    // content anchored at the top-left.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each destination lambda captures screenState, screenEvent and sheetState when the
        // builder is made. Keying remember on all three builds a new builder whenever any of them
        // changes, so destinations never render stale state. Between changes, the same builder
        // instance is reused across recompositions.
        val navBuilder: NavGraphBuilder.() -> Unit = remember(screenState, screenEvent, sheetState) {
            {
                // The starting panel, shown before the controller navigates anywhere else.
                composable(FilterByBottomSheetSubscreen.Initial.route) {
                    FilterByBottomSheetUiInitial(screenState, screenEvent, sheetState)
                }
                // This panel's composable takes sheetState first, unlike the other panels, so
                // argument order differs here.
                composable(FilterByBottomSheetSubscreen.Brands.route) {
                    FilterByBottomSheetUiBrand(sheetState, screenState, screenEvent)
                }
                composable(FilterByBottomSheetSubscreen.Colors.route) {
                    FilterByBottomSheetUiColor(screenState, screenEvent, sheetState)
                }
                composable(FilterByBottomSheetSubscreen.Size.route) {
                    FilterByBottomSheetUiSize(screenState, screenEvent, sheetState)
                }
                composable(FilterByBottomSheetSubscreen.SaleDiscount.route) {
                    FilterByBottomSheetUiSaleDiscount(screenState, screenEvent, sheetState)
                }
                composable(FilterByBottomSheetSubscreen.Category.route) {
                    FilterByBottomSheetUiCategory(screenState, screenEvent, sheetState)
                }
                composable(FilterByBottomSheetSubscreen.PriceRange.route) {
                    FilterByBottomSheetUiPriceRange(screenState, screenEvent, sheetState)
                }
                composable(FilterByBottomSheetSubscreen.Gender.route) {
                    FilterByBottomSheetUiGender(screenState, screenEvent, sheetState)
                }
            }
        }

        // Whenever the controller has no back stack yet, the Initial route is the first
        // destination shown. The remembered builder supplies the route-to-panel mapping.
        NavHost(
            navController = filterByNavigationController,
            startDestination = FilterByBottomSheetSubscreen.Initial.route,
            builder = navBuilder
        )
    }
}
