/*
 * Keeps the sort-by bottom sheet of the Algolia product list in step with the sorting config and
 * the page being shown. On creation it fetches the sorting config once in the view model's scope,
 * stores it and maps it into the sheet's entity list. Sheet events arrive through
 * handleSortByEvent: show and hide only switch the sheet's visibility, while apply looks up the
 * chosen option and, if its index differs from the current page's, asks the view model for a new
 * page and marks that option as selected. The owner must keep productPaginationFlow set to the
 * loaded page, or apply does nothing.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.algolia_list.presentation.entities.selectedFacetsCount
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingConfigToSortUiEntityListMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSortingOptionToSortUiEntityMapper
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaSortingConfigUseCase
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaSortingConfig
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic
import com.dranotix.android.feature.product.sortby.presentation.entity.SortUiEntityList
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetState
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * # SortBy Composition for [AlgoliaProductListViewModel]
 * This composition is responsible for managing the sortBy bottom sheet state and events.
 *
 */
class AlgoliaProductListViewModelSortByComposition(
    private val productListAnalytic: ProductListAnalytic,
    private val viewModel: AlgoliaProductListViewModel,
    private val getAlgoliaSortingConfig: FetchAlgoliaSortingConfigUseCase,
    private val algoliaSortingConfigToSortUiEntityListMapper: AlgoliaSortingConfigToSortUiEntityListMapper,
    private val algoliaSortingOptionToSortUiEntityMapper: AlgoliaSortingOptionToSortUiEntityMapper,
    private val filterFacetsStateFlow: StateFlow<FilterFacetsState>,
) {
    /**
     * ## productPaginationFlow
     *
     * The currently loaded page; a sort whose index matches its index name is not applied again.
     */
    internal val productPaginationFlow: MutableStateFlow<AlgoliaProductSearchPage?> = MutableStateFlow(null)
    /**
     * Stays null until the init fetch finishes, and stays null for good if that fetch throws;
     * applySortByBottomSheet returns early while it is null.
     */
    private val algoliaSortingConfigFlow: MutableStateFlow<AlgoliaSortingConfig?> = MutableStateFlow(null)

    init {
        // Runs on IO with a handler that only logs, so a failing fetch leaves the config flow null
        // and the sheet's entity list unchanged instead of crashing the scope.
        viewModel.viewModelScope.launch(
            context = Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                viewModel.internalMafLogError(
                    throwable = throwable,
                )
            },
        ) {
            val sortingConfig = getAlgoliaSortingConfig()
            onAlgoliaSortingConfig(algoliaSortingConfig = sortingConfig)
        }
    }

    private suspend fun onAlgoliaSortingConfig(algoliaSortingConfig: AlgoliaSortingConfig) {
        // The config is stored before the UI list is built, so an apply event can resolve option
        // codes as soon as the list is visible.
        algoliaSortingConfigFlow.emit(value = algoliaSortingConfig)
        val sortByEntityList = algoliaSortingConfigToSortUiEntityListMapper.map(
            algoliaSortingConfig = algoliaSortingConfig,
        )
        // Replaces the whole entity list with the mapped one, including whatever selection the
        // mapper sets; visibility and the other sheet fields are kept.
        viewModel.updateState {
            copy(
                sortByBottomSheetState = sortByBottomSheetState.copy(
                    entityList = sortByEntityList,
                ),
            )
        }
    }

    /**
     * Single entry point for sheet events from the UI; show and hide touch only visibility, and
     * only apply can trigger a reload.
     */
    internal fun handleSortByEvent(event: SortByBottomSheetEvent) {
        when (event) {
            SortByBottomSheetEvent.HideSortByBottomSheet -> hideSortByBottomSheet()
            SortByBottomSheetEvent.ShowSortByBottomSheet -> showSortByBottomSheet()
            is SortByBottomSheetEvent.ApplySortByBottomSheet -> applySortByBottomSheet(event = event)
        }
    }

    /**
     * Only the visibility changes; the entity list and its selection stay as they were.
     */
    private fun showSortByBottomSheet() {
        viewModel.updateState {
            copy(
                sortByBottomSheetState = sortByBottomSheetState.copy(
                    visibilityState = SortByBottomSheetState.BottomSheetVisibilityState.Shown,
                ),
            )
        }
    }

    /**
     * Hiding keeps the current list and selection, so reopening the sheet shows the last applied
     * sort.
     */
    private fun hideSortByBottomSheet() {
        viewModel.updateState {
            copy(
                sortByBottomSheetState = sortByBottomSheetState.copy(
                    visibilityState = SortByBottomSheetState.BottomSheetVisibilityState.Hidden,
                ),
            )
        }
    }

    /**
     * Does nothing, not even hiding the sheet, when no page is loaded yet, the config is not
     * loaded, or no option has the event's code.
     */
    private fun applySortByBottomSheet(event: SortByBottomSheetEvent.ApplySortByBottomSheet) {
        val currentPage = productPaginationFlow.value ?: return
        val algoliaSortingConfig = algoliaSortingConfigFlow.value ?: return
        val algoliaSortingOption = algoliaSortingConfig.items.firstOrNull { item ->
            item.code == event.code
        } ?: return
        // Compares indices, not codes: with the page on index "idx_a" and an option on "idx_b" the
        // sort is applied, but choosing an option whose index is "idx_a" is a no-op with no
        // analytics event and no change of selection.
        val didSameSort = algoliaSortingOption.index == currentPage.indexName
        if (didSameSort.not()) {
            productListAnalytic.sortByApplySortEvent(newSortName = algoliaSortingOption.title)
            // Passes the option's code, title and index with the current count of selected facets,
            // so the active filters are kept when the sort changes.
            viewModel.getPageState(
                sortCode = algoliaSortingOption.code,
                sortName = algoliaSortingOption.title,
                indexName = algoliaSortingOption.index,
                filtersCount = filterFacetsStateFlow.value.selectedFacetsCount,
            )
            // The selection is updated right after the request is made, not after the new page
            // arrives, so the sheet shows the new sort even while the page is loading.
            viewModel.updateState {
                copy(
                    sortByBottomSheetState = sortByBottomSheetState.copy(
                        entityList = sortByBottomSheetState.entityList.copy(
                            selected = algoliaSortingOptionToSortUiEntityMapper.map(
                                algoliaSortingOption = algoliaSortingOption,
                            ),
                        ),
                    ),
                )
            }
        }
    }
}
