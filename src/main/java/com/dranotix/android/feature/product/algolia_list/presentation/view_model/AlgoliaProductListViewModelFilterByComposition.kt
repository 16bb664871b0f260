/*
 * Keeps the filter selection of the product list in one state flow and drives both the filter
 * bottom sheet and the list's page queries from it. Sheet events arrive in
 * handleFilterByBottomSheetEvent, which mostly launches transforms of filterFacetsStateFlow on the
 * IO dispatcher. A collector started in init turns every new value into sheet UI state through the
 * injected mappers. A second collector watches productPaginationFlow: each loaded page replaces
 * the available facets and keeps the selection, and that change reaches the first collector in
 * turn. Applying the sheet turns the selection into PageQueries and reloads the list, while moves
 * between sheet pages go out through a separate shared flow.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_domain.entities.PageQueries
import com.dranotix.android.common_domain.entities.PriceRange
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandSegmentToBrandSegmentUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaBrandToBrandUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaCategoryFacetToCategoryFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaColorFacetToColorFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFilterFacetToFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaGenderFacetToGenderFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaPriceFacetToPriceFacetUiEntityMapper
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaSizeFacetToSizeFacetUiEntityMapper
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetDestinations
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetState
import com.dranotix.android.feature.product.list.domain.FetchAlgoliaFilterFacetsUseCase
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaPriceFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.defaultAlgoliaPriceFacet
import com.dranotix.android.feature.product.list.domain.entity.flattenSubcategories
import com.dranotix.android.feature.product.list.domain.entity.forEachSubcategoryRecursively
import com.dranotix.android.feature.product.list.domain.mapper.AlgoliaBrandToAlgoliaBrandSegmentMapper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * # FilterBy Composition for [AlgoliaProductListViewModel]
 * Owns the selected and available filter facets, keeps the filter bottom sheet state in step with
 * them, and applies the selection to the page queries of the product list.
 */
class AlgoliaProductListViewModelFilterByComposition(
    internal val viewModel: AlgoliaProductListViewModel,
    internal val resourceReader: ResourceReader,
    private val getAlgoliaFilterFacets: FetchAlgoliaFilterFacetsUseCase,
    private val getAlgoliaProductsPage: GetAlgoliaProductsPageUseCase,
    internal val algoliaFilterFacetToFacetUiEntityMapper: AlgoliaFilterFacetToFacetUiEntityMapper,
    internal val algoliaBrandSegmentToBrandSegmentUiEntityMapper: AlgoliaBrandSegmentToBrandSegmentUiEntityMapper,
    internal val algoliaBrandsToAlgoliaBrandSegmentMapper: AlgoliaBrandToAlgoliaBrandSegmentMapper,
    internal val algoliaBrandToBrandUiEntityMapper: AlgoliaBrandToBrandUiEntityMapper,
    internal val algoliaColorFacetToColorFacetUiEntityMapper: AlgoliaColorFacetToColorFacetUiEntityMapper,
    internal val algoliaSizeFacetToSizeFacetUiEntityMapper: AlgoliaSizeFacetToSizeFacetUiEntityMapper,
    internal val algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper: AlgoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper,
    internal val algoliaCategoryFacetToCategoryFacetUiEntityMapper: AlgoliaCategoryFacetToCategoryFacetUiEntityMapper,
    internal val algoliaGenderFacetToGenderFacetUiEntityMapper: AlgoliaGenderFacetToGenderFacetUiEntityMapper,
    internal val algoliaPriceFacetToPriceFacetUiEntityMapper: AlgoliaPriceFacetToPriceFacetUiEntityMapper,
) {
    /**
     * Selected and available facets of every filter group. The quick filter composition updates
     * the same flow.
     */
    internal val filterFacetsStateFlow: MutableStateFlow<FilterFacetsState> =
        MutableStateFlow(FilterFacetsState.initialState)

    /**
     * The currently loaded page; its facets are the ones the sheet offers.
     */
    internal val productPaginationFlow: MutableStateFlow<AlgoliaProductSearchPage?> = MutableStateFlow(null)

    /**
     * No replay and no buffer: emit suspends until every current collector has taken the
     * destination, and a destination emitted while nothing collects is dropped.
     */
    private val _filterByNavigationFlow = MutableSharedFlow<FilterByBottomSheetDestinations>()
    /**
     * Read-only view for the screen; navigate is the only place that emits into the backing flow.
     */
    internal val filterByNavigationFlow: SharedFlow<FilterByBottomSheetDestinations> = _filterByNavigationFlow

    /**
     * Starts three coroutines in the view model's scope, so they run until the view model is
     * cleared; each carries its own handler, which only logs an uncaught failure.
     */
    init {
        // The filtering config gives the facet list of the sheet and each section's title.
        viewModel.viewModelScope.launch(Dispatchers.IO + GetAlgoliaFilterFacetsExceptionHandler(this)) {
            // Suspends on the IO dispatcher; if the fetch throws, the state update below is
            // skipped and the failure is only logged.
            val algoliaFilteringConfig = getAlgoliaFilterFacets()
            viewModel.updateState(OnGetAlgoliaFilterFacetsUpdate(algoliaFilteringConfig, this@AlgoliaProductListViewModelFilterByComposition))
        }
        // Every change of the facets is reflected in the sheet.
        viewModel.viewModelScope.launch(Dispatchers.IO + FilterFacetsHolderExceptionHandler(this)) {
            // A StateFlow hands over its current value first, so the sheet is filled from
            // initialState at once; collectLatest cancels work on a value still in progress when a
            // newer one arrives, so in a burst of edits only the last state is fully drawn.
            filterFacetsStateFlow.collectLatest(FilterFacetsHolderReference(this@AlgoliaProductListViewModelFilterByComposition))
        }
        // A new page brings the facets that can still be picked and the product count.
        viewModel.viewModelScope.launch(Dispatchers.IO + FilterFacetsUpdateExceptionHandler(this)) {
            // filterNotNull skips the initial null, so nothing runs until a page is emitted by
            // updateFilterByState or by the price apply branch.
            productPaginationFlow.filterNotNull().collectLatest { page ->
                viewModel.updateState(FacetsFilterFacetsStateUpdate(this@AlgoliaProductListViewModelFilterByComposition, page))
                // Only the available lists are replaced; selections and the price range stay as
                // they are, so a selected facet that the new page lacks stays selected.
                updateFilterByBottomSheetFacetsState { facetsState -> facetsState.withAvailableFacets(page) }
            }
        }
    }

    /**
     * Facet edits are launched rather than applied in place, so the flow changes after this
     * returns; show, hide and the min and max price edits change the view model state directly.
     */
    internal fun handleFilterByBottomSheetEvent(event: FilterByBottomSheetEvent) {
        when (event) {
            FilterByBottomSheetEvent.ShowFilterByBottomSheet -> viewModel.updateState(AlgoliaShowFilterByBottomSheetUpdate)
            FilterByBottomSheetEvent.HideFilterByBottomSheet -> hideFilterByBottomSheet()
            FilterByBottomSheetEvent.ApplyFilterByBottomSheet -> {
                // The queries come from the flow's value at this moment; the sheet is hidden only
                // after the reload has been started.
                applyFilterByBottomSheet()
                hideFilterByBottomSheet()
            }
            // Both back events emit the same Back destination; a page code that matches no
            // subscreen route gives null in destinationOf and is ignored.
            FilterByBottomSheetEvent.NavigateBackBottomSheetFilter,
            FilterByBottomSheetEvent.NavigateBackCategoryFilterByBottomSheet -> navigate(FilterByBottomSheetDestinations.Back)
            is FilterByBottomSheetEvent.NavigateToBottomSheetFilterPage -> destinationOf(event.code)?.let(::navigate)
            FilterByBottomSheetEvent.InitializePriceFilterByBottomSheet,
            FilterByBottomSheetEvent.InitializeSizeFilterByBottomSheet,
            FilterByBottomSheetEvent.InitializeColorFilterByBottomSheet,
            FilterByBottomSheetEvent.InitializeCategoryFilterByBottomSheet,
            FilterByBottomSheetEvent.InitializeGenderFilterByBottomSheet,
            FilterByBottomSheetEvent.InitializeBrandFilterByBottomSheet,
            FilterByBottomSheetEvent.InitializeSaleDiscountFilterByBottomSheet -> launchFacetsUpdate { it }
            // Starting from initialState clears every selection and the price, while the available
            // lists are copied over so the sheet still offers them.
            FilterByBottomSheetEvent.ClearInitialFilterByBottomSheet -> launchFacetsUpdate { facetsState ->
                FilterFacetsState.initialState.withAvailableFacetsOf(facetsState)
            }
            // Each Clear event empties one group's selection and leaves the other groups and all
            // available lists as they are.
            FilterByBottomSheetEvent.ClearColorFilterByBottomSheet ->
                launchFacetsUpdate { it.copy(colors = it.colors.copy(selectedFacets = emptyList())) }
            // Clearing the price resets both the sheet's price state and the flow's selected price
            // to defaultAlgoliaPriceFacet; the range's version is kept.
            FilterByBottomSheetEvent.ClearPriceFilterByBottomSheet -> {
                viewModel.updateState(HandleClearPriceFilterByBottomSheetUpdate)
                launchFacetsUpdate { it.copy(priceRange = it.priceRange.copy(selectedPriceFacet = defaultAlgoliaPriceFacet)) }
            }
            FilterByBottomSheetEvent.ClearSizeFilterByBottomSheet ->
                launchFacetsUpdate { it.copy(sizes = it.sizes.copy(selectedFacets = emptyList())) }
            // Categories are held as a set, hence emptySet rather than emptyList.
            FilterByBottomSheetEvent.ClearCategoryFilterByBottomSheet ->
                launchFacetsUpdate { it.copy(categories = it.categories.copy(selectedFacets = emptySet())) }
            FilterByBottomSheetEvent.ClearGenderFilterByBottomSheet ->
                launchFacetsUpdate { it.copy(genders = it.genders.copy(selectedFacets = emptyList())) }
            FilterByBottomSheetEvent.ClearBrandsFilterByBottomSheet ->
                launchFacetsUpdate { it.copy(brands = it.brands.copy(selectedFacets = emptyList())) }
            FilterByBottomSheetEvent.ClearSaleDiscountFilterByBottomSheet ->
                launchFacetsUpdate { it.copy(discountRanges = it.discountRanges.copy(selectedFacets = emptyList())) }
            is FilterByBottomSheetEvent.SelectColorFilterByBottomSheet -> launchFacetsUpdate {
                // Toggle by code: with [red] selected and code red the result is []; with code
                // blue and blue available it is [red, blue]; a code absent from availableFacets
                // leaves the selection unchanged.
                it.copy(colors = it.colors.copy(selectedFacets = it.colors.selectedFacets.toggle(it.colors.availableFacets, event.code) { facet -> facet.code }))
            }
            is FilterByBottomSheetEvent.SelectGenderFilterByBottomSheet -> launchFacetsUpdate {
                it.copy(genders = it.genders.copy(selectedFacets = it.genders.selectedFacets.toggle(it.genders.availableFacets, event.code) { facet -> facet.code }))
            }
            is FilterByBottomSheetEvent.SelectSizeFilterByBottomSheet -> launchFacetsUpdate {
                it.copy(sizes = it.sizes.copy(selectedFacets = it.sizes.selectedFacets.toggle(it.sizes.availableFacets, event.code) { facet -> facet.code }))
            }
            is FilterByBottomSheetEvent.SelectSaleDiscountFilterByBottomSheet -> launchFacetsUpdate {
                it.copy(discountRanges = it.discountRanges.copy(selectedFacets = it.discountRanges.selectedFacets.toggle(it.discountRanges.availableFacets, event.code) { facet -> facet.code }))
            }
            is FilterByBottomSheetEvent.SelectBrandFilterByBottomSheet -> launchFacetsUpdate {
                // Brands are offered in segments, so they are flattened into one list before
                // toggling; the selection itself is a flat list.
                val availableBrands = it.brands.availableFacets.flatMap { segment -> segment.list }
                it.copy(brands = it.brands.copy(selectedFacets = it.brands.selectedFacets.toggle(availableBrands, event.code) { facet -> facet.code }))
            }
            is FilterByBottomSheetEvent.SelectCategoryFilterByBottomSheet,
            is FilterByBottomSheetEvent.ClickCategoryFilterByBottomSheet -> launchFacetsUpdate {
                // Select and Click share this branch and differ only in type; the hard cast is
                // reached only for a Click event, so it always matches here.
                val code = (event as? FilterByBottomSheetEvent.SelectCategoryFilterByBottomSheet)?.code
                    ?: (event as FilterByBottomSheetEvent.ClickCategoryFilterByBottomSheet).code
                // Deselecting a category also removes the facets that flattenSubcategories yields
                // for it; see toggleCategory.
                it.copy(categories = it.categories.copy(selectedFacets = it.categories.toggleCategory(code)))
            }
            is FilterByBottomSheetEvent.SearchBrandFilterByBottomSheet -> searchBrand(event)
            is FilterByBottomSheetEvent.SelectPriceFilterByBottomSheetMin -> {
                // Min and max edits change only the sheet's price state and its apply button;
                // filterFacetsStateFlow keeps the old range until the price apply event.
                val priceRangeState = viewModel.state.filterByBottomSheetState.priceRangeFilterByBottomSheetState
                viewModel.updateState(SelectMinPriceFilterByBottomSheetUpdate(priceRangeState, event.min, event.min))
                // Reads the price state again so the apply-button update sees the value stored
                // just above, not the copy taken before it.
                viewModel.updateState(ApplyButtonStateUpdate(viewModel.state.filterByBottomSheetState.priceRangeFilterByBottomSheetState, true))
            }
            is FilterByBottomSheetEvent.SelectPriceFilterByBottomSheetMax -> {
                val priceRangeState = viewModel.state.filterByBottomSheetState.priceRangeFilterByBottomSheetState
                viewModel.updateState(SelectMaxPriceFilterByBottomSheetUpdate(priceRangeState, event.max, event.max))
                viewModel.updateState(ApplyButtonStateUpdate(viewModel.state.filterByBottomSheetState.priceRangeFilterByBottomSheetState, true))
            }
            FilterByBottomSheetEvent.SelectPriceFilterByBottomSheetApply -> {
                // Captured before the apply update runs, so the coroutine below uses the min and
                // max as they were when the event arrived.
                val priceRangeState = viewModel.state.filterByBottomSheetState.priceRangeFilterByBottomSheetState
                viewModel.updateState(HandleSelectPriceFiltersByBottomSheetApplyUpdate)
                viewModel.viewModelScope.launch(Dispatchers.IO + FilterFacetsUpdateExceptionHandler(this)) {
                    // The version goes up by one on each apply, for example 3 to 4, and the flow
                    // is updated before buildPageQueries runs below, so the fetched count already
                    // reflects the new range.
                    updateFilterByBottomSheetFacetsState {
                        it.copy(
                            priceRange = it.priceRange.copy(
                                selectedPriceFacet = AlgoliaPriceFacet(
                                    minPrice = priceRangeState.minFilterValue,
                                    maxPrice = priceRangeState.maxFilterValue,
                                ),
                                version = it.priceRange.version + 1,
                            )
                        )
                    }
                    // The sheet's count and its no-products message follow the range (a query of facets only).
                    productPaginationFlow.emit(getAlgoliaProductsPage(index = viewModel.state.pageContentState.indexName, pageQueries = buildPageQueries(), page = 0, pageSize = 0))
                }
            }
            is FilterByBottomSheetEvent.RemoveFacetFilterByBottomSheet -> launchFacetsUpdate { it.withoutFacet(event.code) }
        }
    }

    /**
     * Saves the page queries built from the selected facets and reloads the list with them.
     */
    internal fun applyFilterByBottomSheet() {
        // Built once and used for both the saved queries and the reload, so the two agree on the
        // selection.
        val pageQueries = buildPageQueries()
        val priceFacet = filterFacetsStateFlow.value.priceRange.selectedPriceFacet
        // The price bounds are passed on their own as well, even when the range is default and
        // buildPageQueries leaves it out.
        viewModel.updateState(ApplyFilterByBottomSheetUpdate(pageQueries, priceFacet.minPrice, priceFacet.maxPrice))
        val pageContentState = viewModel.state.pageContentState
        // Passes the current sort code, sort name and index unchanged; only the queries stored
        // above differ.
        viewModel.getPageState(
            sortCode = pageContentState.sortCode,
            sortName = pageContentState.sortName,
            indexName = pageContentState.indexName,
        )
    }

    /**
     * Page queries of the current page with the selected facets of every group in place of its
     * own.
     */
    internal fun buildPageQueries(): PageQueries {
        // Reads both flows once, so the result is a snapshot that later facet or page changes do
        // not alter.
        val facetsState = filterFacetsStateFlow.value
        // Starting from the loaded page's request carries over every field this method does not
        // set; with no page loaded yet it starts from a default PageQueries().
        val currentQueries = productPaginationFlow.value?.request?.pageQueries ?: PageQueries()
        val priceFacet = facetsState.priceRange.selectedPriceFacet
        // A default range goes out as null; otherwise the bounds pass through, so a minimum of 50
        // and a maximum of 200 become PriceRange(50, 200). Each code list replaces the old one, so
        // an empty selection removes that filter.
        return currentQueries.copy(
            priceRange = if (facetsState.priceRange.isDefault) null else PriceRange(priceFacet.minPrice, priceFacet.maxPrice),
            brandCodes = facetsState.brands.selectedFacets.map { it.code },
            colorCodes = facetsState.colors.selectedFacets.map { it.code },
            sizeCodes = facetsState.sizes.selectedFacets.map { it.code },
            discountRangeCodes = facetsState.discountRanges.selectedFacets.map { it.code },
            categoryCodes = facetsState.categories.selectedFacets.map { it.code },
            genderCodes = facetsState.genders.selectedFacets.map { it.code },
        )
    }

    /**
     * Hands a newly loaded page to the sheet, which takes its available facets and product count
     * from it. The page content state the page was loaded for is only logged.
     */
    internal suspend fun updateFilterByState(page: AlgoliaProductSearchPage, pageContentState: PageContentState) {
        viewModel.internalMafLogInfo("updateFilterByState: $pageContentState")
        // Wakes the page collector in init, which refreshes the counts and available facets; a
        // StateFlow skips the value if it equals the page already held.
        productPaginationFlow.emit(page)
    }

    /**
     * Nothing is rethrown or shown; the error only reaches the log.
     */
    internal fun handleFilterByUpdateStateError(throwable: Throwable) {
        viewModel.internalMafLogError(throwable)
    }

    /**
     * Reflects the given facets in every section of the sheet.
     */
    internal suspend fun onFilterFacetsHolder(facetsState: FilterFacetsState) {
        // Brand segments are rebuilt from the flat brand list on each call, so the grouping shown
        // is the one the mapper produces, not the one stored in the flow.
        val brandSegments = algoliaBrandsToAlgoliaBrandSegmentMapper
            .map(facetsState.brands.availableFacets.flatMap { it.list })
            .map(algoliaBrandSegmentToBrandSegmentUiEntityMapper::map)
        // The selected state of each group is sent first, then the available lists, each as its
        // own view model update.
        viewModel.updateState(BrandsFilterFacetsStateUpdate(facetsState.brands.selectedFacets, this, facetsState, brandSegments))
        viewModel.updateState(ColorsFilterFacetsStateUpdate(facetsState.colors.selectedFacets, this, facetsState))
        viewModel.updateState(AlgoliaSizesFilterFacetsStateUpdate(facetsState.sizes.selectedFacets, this, facetsState))
        viewModel.updateState(DiscountRangesFilterFacetsStateUpdate(facetsState.discountRanges.selectedFacets, this, facetsState))
        viewModel.updateState(CategoryFilterFacetsStateUpdate(facetsState.categories.selectedFacets, this, facetsState))
        viewModel.updateState(AlgoliaGendersFilterFacetsStateUpdate(facetsState.genders.selectedFacets, this, facetsState))
        // Each available list is mapped item by item to UI entities, keeping its order.
        viewModel.updateState(AvailableColorFilterFacetsUpdate(facetsState.colors.availableFacets.map(algoliaColorFacetToColorFacetUiEntityMapper::map)))
        viewModel.updateState(AvailableSizesFilterFacetsUpdate(facetsState.sizes.availableFacets.map(algoliaSizeFacetToSizeFacetUiEntityMapper::map)))
        viewModel.updateState(AvailableDiscountRangesFilterFacetsUpdate(facetsState.discountRanges.availableFacets.map(algoliaDiscountRangeFacetToDiscountRangeFacetUiEntityMapper::map)))
        viewModel.updateState(AvailableGendersFilterFacetsUpdate(facetsState.genders.availableFacets.map(algoliaGenderFacetToGenderFacetUiEntityMapper::map)))
        // The category update reuses the section title already in the sheet state, read at this
        // moment.
        viewModel.updateState(
            AvailableCategoriesFilterFacetsUpdate(
                facetsState.categories.selectedFacets,
                viewModel.state.filterByBottomSheetState.categoryFilterByBottomSheetState.title,
                facetsState.categories.availableFacets.map(algoliaCategoryFacetToCategoryFacetUiEntityMapper::map)
            )
        )
        // Prices have no available list in the flow; only the selected range is sent.
        val selectedPriceFacet = facetsState.priceRange.selectedPriceFacet
        viewModel.updateState(AvailablePriceRangeFilterFacetsUpdate(selectedPriceFacet, algoliaPriceFacetToPriceFacetUiEntityMapper.map(selectedPriceFacet)))
        // This last update needs a loaded page, so it is skipped until the first page arrives.
        productPaginationFlow.value?.let { page ->
            viewModel.updateState(
                AlgoliaPriceFilterFacetsStateUpdate(
                    facetsState,
                    algoliaPriceFacetToPriceFacetUiEntityMapper.map(selectedPriceFacet),
                    selectedPriceFacet,
                    page,
                    this
                )
            )
        }
    }

    /**
     * Fetches the facets that the given queries leave available (no products, only facets) and
     * keeps the selection of facetsState.
     */
    internal suspend fun updateFilterByBottomSheetAvailableFacetsState(
        pageQueries: PageQueries,
        indexName: String,
        facetsState: FilterFacetsState,
    ) {
        // The fetched page is not emitted to productPaginationFlow, so buildPageQueries keeps
        // using the request of the page loaded before.
        val page = getAlgoliaProductsPage(index = indexName, pageQueries = pageQueries, page = 0, pageSize = 0)
        viewModel.updateState(FacetsFilterFacetsStateUpdate(this, page))
        // The given facetsState is the base rather than the flow's current value, so any change
        // made to the flow since that state was read is overwritten.
        updateFilterByBottomSheetFacetsState { facetsState.withAvailableFacets(page) }
    }

    /**
     * MutableStateFlow.update retries the transform when another writer changes the flow in
     * between, so a transform may run more than once and must have no side effects.
     */
    internal suspend fun updateFilterByBottomSheetFacetsState(transform: (FilterFacetsState) -> FilterFacetsState) {
        filterFacetsStateFlow.update(transform)
    }

    /**
     * The transform runs later on the IO dispatcher, and a failure only reaches
     * FilterFacetsUpdateExceptionHandler, which logs it.
     */
    private fun launchFacetsUpdate(transform: (FilterFacetsState) -> FilterFacetsState) {
        viewModel.viewModelScope.launch(Dispatchers.IO + FilterFacetsUpdateExceptionHandler(this)) {
            updateFilterByBottomSheetFacetsState(transform)
        }
    }

    /**
     * Only visibility changes; the selection and the sheet's other fields stay as they are.
     */
    private fun hideFilterByBottomSheet() {
        viewModel.updateState {
            copy(
                filterByBottomSheetState = filterByBottomSheetState.copy(
                    visibilityState = FilterByBottomSheetState.BottomSheetVisibilityState.Hidden
                )
            )
        }
    }

    /**
     * Case-insensitive substring match on brand titles, so "us" matches "Augusta"; an empty query
     * matches every title.
     */
    private fun searchBrand(event: FilterByBottomSheetEvent.SearchBrandFilterByBottomSheet) {
        val brands = filterFacetsStateFlow.value.brands.availableFacets
            .flatMap { it.list }
            .filter { it.title.contains(event.value, ignoreCase = true) }
        // Only the brand segments shown in the sheet change; filterFacetsStateFlow keeps every
        // available brand.
        val brandSegments = algoliaBrandsToAlgoliaBrandSegmentMapper.map(brands)
            .map(algoliaBrandSegmentToBrandSegmentUiEntityMapper::map)
        viewModel.updateState(SearchBrandFilterByBottomSheetUpdate(event, brandSegments))
    }

    private fun navigate(destination: FilterByBottomSheetDestinations) {
        // Main.immediate emits without a dispatch when already on the main thread; with no buffer,
        // the emit then waits until the screen collects it.
        viewModel.viewModelScope.launch(Dispatchers.Main.immediate) {
            _filterByNavigationFlow.emit(destination)
        }
    }

    /**
     * Matches the code against each subscreen's route by string equality; any other code gives
     * null.
     */
    private fun destinationOf(code: String): FilterByBottomSheetDestinations? = when (code) {
        FilterByBottomSheetSubscreen.Gender.route -> FilterByBottomSheetDestinations.Gender
        FilterByBottomSheetSubscreen.Category.route -> FilterByBottomSheetDestinations.Category
        FilterByBottomSheetSubscreen.Brands.route -> FilterByBottomSheetDestinations.Brands
        FilterByBottomSheetSubscreen.Colors.route -> FilterByBottomSheetDestinations.Colors
        FilterByBottomSheetSubscreen.SaleDiscount.route -> FilterByBottomSheetDestinations.SaleDiscount
        FilterByBottomSheetSubscreen.PriceRange.route -> FilterByBottomSheetDestinations.PriceRange
        FilterByBottomSheetSubscreen.Size.route -> FilterByBottomSheetDestinations.Size
        else -> null
    }

    /**
     * Adds the available facet with this code to the selection, or removes it when already
     * selected.
     */
    private fun <T> List<T>.toggle(available: List<T>, code: String, codeOf: (T) -> String): List<T> =
        if (any { codeOf(it) == code }) filterNot { codeOf(it) == code }
        else this + available.filter { codeOf(it) == code }.take(1)

    /**
     * Searches the whole category tree, so a nested subcategory can be toggled too, and an unknown
     * code returns the selection unchanged. Deselecting removes the facet together with its
     * flattenSubcategories result, while selecting adds only the facet itself.
     */
    private fun com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsCategoryState.toggleCategory(
        code: String
    ): Set<com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet> {
        // Assigned from inside the lambda; the null check keeps the first match when codes repeat
        // in the tree.
        var target: com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet? = null
        availableFacets.forEachSubcategoryRecursively { if (target == null && it.code == code) target = it }
        val facet = target ?: return selectedFacets
        // Set membership and removal compare by equality, so the entry equal to the found facet is
        // the one removed.
        return if (facet in selectedFacets) selectedFacets - facet - facet.flattenSubcategories().toSet()
        else selectedFacets + facet
    }

    /**
     * Brands arrive flat on the page and are grouped into segments here; selections and priceRange
     * are left as they are.
     */
    private fun FilterFacetsState.withAvailableFacets(page: AlgoliaProductSearchPage) = copy(
        brands = brands.copy(availableFacets = algoliaBrandsToAlgoliaBrandSegmentMapper.map(page.facets.brands)),
        colors = colors.copy(availableFacets = page.facets.colors),
        sizes = sizes.copy(availableFacets = page.facets.sizes),
        discountRanges = discountRanges.copy(availableFacets = page.facets.discountRanges),
        categories = categories.copy(availableFacets = page.facets.categories),
        genders = genders.copy(availableFacets = page.facets.genders),
    )

    /**
     * Takes only the available lists from other; the receiver's selections and price range are
     * kept.
     */
    private fun FilterFacetsState.withAvailableFacetsOf(other: FilterFacetsState) = copy(
        brands = brands.copy(availableFacets = other.brands.availableFacets),
        colors = colors.copy(availableFacets = other.colors.availableFacets),
        sizes = sizes.copy(availableFacets = other.sizes.availableFacets),
        discountRanges = discountRanges.copy(availableFacets = other.discountRanges.availableFacets),
        categories = categories.copy(availableFacets = other.categories.availableFacets),
        genders = genders.copy(availableFacets = other.genders.availableFacets),
    )

    /**
     * Drops the facet with this code from whichever group holds it; a price code resets the price.
     */
    private fun FilterFacetsState.withoutFacet(code: String) = copy(
        brands = brands.copy(selectedFacets = brands.selectedFacets.filterNot { it.code == code }),
        colors = colors.copy(selectedFacets = colors.selectedFacets.filterNot { it.code == code }),
        sizes = sizes.copy(selectedFacets = sizes.selectedFacets.filterNot { it.code == code }),
        discountRanges = discountRanges.copy(selectedFacets = discountRanges.selectedFacets.filterNot { it.code == code }),
        categories = categories.copy(selectedFacets = categories.selectedFacets.filterNot { it.code == code }.toSet()),
        genders = genders.copy(selectedFacets = genders.selectedFacets.filterNot { it.code == code }),
        priceRange = if (code == priceRange.selectedPriceFacet.code) priceRange.copy(selectedPriceFacet = defaultAlgoliaPriceFacet) else priceRange,
    )
}
