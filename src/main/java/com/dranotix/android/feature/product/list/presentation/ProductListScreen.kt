/*
 * Hosts the product list screen. It observes the view model's state, connects the filter bottom
 * sheet to its own navigation controller and draws the UI. It sends Initialize once on entry and
 * Dispose on exit.
 */
package com.dranotix.android.feature.product.list.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.rememberNavController
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetNavigation
import com.dranotix.android.feature.product.list.presentation.ui.ProductListScreenUi
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListScreenEvent
import com.dranotix.android.feature.product.list.presentation.viewmodel.ProductListViewModel

@Composable
fun ProductListScreen(
    viewModel: ProductListViewModel,
    categoryCode: String,
    categoryQuery: String,
    sortCode: String,
    productListPageType: Enums.ProductListPageType
) {
    // Collection follows the lifecycle, so it stops while the lifecycle is below started, and each
    // new state recomposes the screen.
    val productListScreenState by viewModel.stateFlow.collectAsStateWithLifecycle()

    // One controller is shared by the bottom sheet navigation and the UI, so both drive the same
    // filter back stack.
    val navController = rememberNavController()


    FilterByBottomSheetNavigation(
        filterByBottomSheetState = productListScreenState.filterByBottomSheetState,
        filterByNavigationController = navController,
        filterByNavigationFlow = viewModel.filterByNavigationFlow
    )

    // Because the key is Unit, Initialize is sent once per entry into composition, and later
    // changes to categoryCode or the other parameters do not resend it.
    LaunchedEffect(Unit) {
        viewModel.handleEvent(
            ProductListScreenEvent.Initialize(
                categoryCode = categoryCode,
                categoryQuery = categoryQuery,
                sortCode = sortCode,
                productListPageType = productListPageType
            )
        )
    }

    ProductListScreenUi(
        screenState = productListScreenState,
        screenEvent = viewModel::handleEvent,
        filterByNavigationController = navController
    )

    // Dispose is sent when this composable leaves composition, pairing with Initialize above.
    DisposableEffect(Unit) {
        onDispose {
            viewModel.handleEvent(ProductListScreenEvent.Dispose)
        }
    }
}
