/*
 * Drives the bottom sheet's nested navigation from two sources. When the sheet's visibility
 * becomes Hidden, the back stack is cut down to the Initial subscreen so the next opening starts
 * there. A Flow of destinations is collected for as long as this composable stays in composition.
 * Each destination becomes either a pop or a navigate call on the shared controller.
 */
package com.dranotix.android.feature.product.filterby.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetDestinations
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun FilterByBottomSheetNavigation(
    filterByBottomSheetState: FilterByBottomSheetState,
    filterByNavigationController: NavHostController,
    filterByNavigationFlow: Flow<FilterByBottomSheetDestinations>
) {
    val coroutineScope = rememberCoroutineScope()

    // Runs again each time visibilityState changes, including at first composition, so the Hidden
    // check below sees every transition.
    LaunchedEffect(key1 = filterByBottomSheetState.visibilityState) {
        if (filterByBottomSheetState.visibilityState == FilterByBottomSheetState.BottomSheetVisibilityState.Hidden) {
            // inclusive=false keeps Initial itself on the stack, and saveState=false drops the
            // popped subscreens' state so reopening does not restore them.
            filterByNavigationController.popBackStack(
                route = FilterByBottomSheetSubscreen.Initial.route,
                inclusive = false,
                saveState = false,
            )
        }
    }

    // Keyed on Unit, so collection starts once per entry into composition and is not restarted on
    // recomposition.
    LaunchedEffect(key1 = Unit) {
        // The coroutine belongs to rememberCoroutineScope and is cancelled when this composable
        // leaves composition; Main.immediate keeps the NavController calls on the main thread
        // without an extra dispatch.
        coroutineScope.launch(Dispatchers.Main.immediate) {
            // With collectLatest, a new emission cancels any handler still running for the
            // previous one.
            filterByNavigationFlow
                .collectLatest { fitDestination ->
                    try {
                        // Both caught exception types are ignored, so a failed call such as
                        // navigating to a route missing from the graph drops that destination and
                        // collection goes on.
                        onFilterByNavigationCollect(fitDestination, filterByNavigationController)
                    } catch (exception: NullPointerException) {
                    } catch (exception: IllegalArgumentException) {
                    }
                }
        }
    }
}

/**
 * Back pops one entry; every other destination navigates with its code as the route string.
 */
private fun onFilterByNavigationCollect(fitDestination: FilterByBottomSheetDestinations, navHostController: NavController) {
    when (fitDestination) {
        FilterByBottomSheetDestinations.Back -> navHostController.popBackStack()
        is FilterByBottomSheetDestinations.Brands -> navHostController.navigate(fitDestination.code)
        is FilterByBottomSheetDestinations.Colors -> navHostController.navigate(fitDestination.code)
        is FilterByBottomSheetDestinations.Category -> navHostController.navigate(fitDestination.code)
        is FilterByBottomSheetDestinations.PriceRange -> navHostController.navigate(fitDestination.code)
        is FilterByBottomSheetDestinations.SaleDiscount -> navHostController.navigate(fitDestination.code)
        is FilterByBottomSheetDestinations.Size -> navHostController.navigate(fitDestination.code)
        is FilterByBottomSheetDestinations.Gender -> navHostController.navigate(fitDestination.code)
    }
}
