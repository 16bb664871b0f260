/*
 * Shows the shared filter-by bottom sheet inside the Algolia product list screen, giving it the
 * screen's own filter sheet state and wrapping each event it raises in a screen-level event, so a
 * single screen handler receives them all.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.ui.filterby

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenEvent
import com.dranotix.android.feature.product.algolia_list.presentation.view_model.AlgoliaProductListScreenState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheet

@Composable
internal fun AlgoliaProductListScreenUiFilterByBottomSheet(
    screenState: AlgoliaProductListScreenState,
    screenEvent: (AlgoliaProductListScreenEvent) -> Unit,
    filterByNavigationController: NavHostController,

    ) {

    val filterByBottomSheetState = screenState.filterByBottomSheetState
    // The navigation controller is passed straight through, and this composable keeps no state of
    // its own; it only reads from screenState on each recomposition.
    FilterByBottomSheet(
        screenState = filterByBottomSheetState,
        screenEvent = {
            screenEvent(AlgoliaProductListScreenEvent.FilterByBottomSheetEvent(it))
        },
        filterByNavigationController = filterByNavigationController
    )
}
