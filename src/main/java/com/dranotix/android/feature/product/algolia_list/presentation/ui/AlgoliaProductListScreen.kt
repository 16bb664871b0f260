/*
 * Connects the product list view model to Compose. The screen's arguments go to the view model
 * once as an Initialize event. The view model's state is collected and passed down to the UI. A
 * Dispose event is sent when the screen leaves composition. One navigation controller is created
 * here and shared by the filter-by sheet navigation and the UI, so both drive the same back stack.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController

import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListViewModel
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetNavigation

@Composable
fun AlgoliaProductListScreen(
    viewModel: AlgoliaProductListViewModel,
    gender: String,
    query: String,
    brandCode: String,
    brandNames: List<String>,
    categoryCode: String,
    categoryName: String,
    sortCode: String,
    indexName: String,
    deepLinkCategories: List<String>,
    deepLinkBrands: List<String>,
    deepLinkGender: String,
) {
    // Collection runs only while the lifecycle is at least STARTED, so state updates pause in the
    // background, and each new value recomposes this screen.
    val screenState: AlgoliaProductListScreenState =
        viewModel.stateFlow.collectAsStateWithLifecycle().value

    // Keyed on Unit, this runs once when the screen enters composition, so later changes to the
    // parameters do not send a new Initialize event.
    LaunchedEffect(key1 = Unit) {
        viewModel.handleEvent(
            AlgoliaProductListScreenEvent.Initialize(
                gender = gender,
                brandCode = brandCode,
                brandNames = brandNames,
                query = query,
                categoryCode = categoryCode,
                categoryName = categoryName,
                sortCode = sortCode,
                indexName = indexName,
                deepLinkCategories = deepLinkCategories,
                deepLinkBrands = deepLinkBrands,
                deepLinkGender = deepLinkGender
            )
        )
    }

    // It is remembered across recompositions so the sheet navigation and the UI below keep working
    // on the same controller instance.
    val filterByNavigationController = rememberNavController()

    with(screenState) {
        FilterByBottomSheetNavigation(
            filterByBottomSheetState = filterByBottomSheetState,
            filterByNavigationController = filterByNavigationController,
            filterByNavigationFlow = viewModel.filterByNavigationFlow,
        )
    }
    AlgoliaProductListScreenUi(
        screenState = screenState,
        screenEvent = viewModel::handleEvent,
        filterByNavigationController = filterByNavigationController
    )

    // This is sent when the screen leaves composition, as the counterpart to the Initialize event
    // sent on entry.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.handleEvent(AlgoliaProductListScreenEvent.Dispose)
        }
    }
}
