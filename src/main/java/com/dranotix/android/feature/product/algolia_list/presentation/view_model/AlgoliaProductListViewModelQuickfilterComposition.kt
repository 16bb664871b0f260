/*
 * Drives the quick-filter strip of the Algolia product list. It turns the shared filter facet
 * state and a search page into suggested category tiles, applied-filter tiles and a price tile,
 * and it turns quick-filter taps back into edits of that facet state. The facet state lives in the
 * flow owned by filterByComposition. The single-facet handlers edit one facet group on
 * Dispatchers.IO in the view model's scope and then, when that job completes, call
 * applyFilterByBottomSheet so the selection is reapplied. Errors in those jobs go to
 * filterByComposition.handleFilterByUpdateStateError. updateQuickFilterState is the read path: it
 * derives every tile from the current facet state and writes them in one view model state update.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.lifecycle.viewModelScope
import com.dranotix.android.common_domain.utils.isNotNullAndNotEmpty
import com.dranotix.android.feature.categories.page.domain.GetUserSelectedGenderCategoryCodeUseCase
import com.dranotix.android.feature.product.algolia_list.presentation.entities.FilterFacetsState
import com.dranotix.android.feature.product.filterby.presentation.FilterByBottomSheetSubscreen
import com.dranotix.android.feature.product.algolia_list.presentation.entities.selectedFacetsCount
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaFacetToQuickfilterDynamicItem
import com.dranotix.android.feature.product.list.domain.GetAlgoliaProductsPageUseCase
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaCategoryFacet
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.domain.entity.exactCode
import com.dranotix.android.feature.product.list.domain.entity.findSubcategoryDfs
import com.dranotix.android.feature.product.list.domain.entity.flattenSubcategories
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.QuickFilterTileViewState
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

//TODO: /migration Разобраться с логикой, нейминг, все херня
class AlgoliaProductListViewModelQuickfilterComposition(
    internal val viewModel: AlgoliaProductListViewModel,
    private val getUserSelectedGenderCategoryCodeUseCase: GetUserSelectedGenderCategoryCodeUseCase,
    private val getAlgoliaProductsPage: GetAlgoliaProductsPageUseCase,
    private val quickFilterMapper: QuickFilterToViewStateMapper,
    private val algoliaFacetToQuickfilterDynamicItem: AlgoliaFacetToQuickfilterDynamicItem,
    private val updateQuickFilterStateDelegate: UpdateQuickFilterStateDelegate,
    internal val filterByComposition: AlgoliaProductListViewModelFilterByComposition,
): AlgoliaProductListViewModelComposition(), UpdateQuickFilterStateDelegate by updateQuickFilterStateDelegate {
        /**
         * Starts as null. updateQuickFilterState gets its page as an argument, not from this flow.
         */
        internal val productPaginationFlow = MutableStateFlow<AlgoliaProductSearchPage?>(null)

        /**
         * Same flow object as filterByComposition's, exposed here as a read-only StateFlow. The
         * handlers below that write facets reach the mutable flow through filterByComposition
         * directly.
         */
        private val filterFacetsStateFlow: StateFlow<FilterFacetsState> = filterByComposition.filterFacetsStateFlow

    /**
     * Inside a single updateState call, sets isScrolled and then runs updateAfterScroll on the
     * copied state. The quick-filter part is read from viewModel.state, not from the lambda
     * receiver.
     */
    fun quickFilterIsItemScrolled() {
        viewModel.updateState { val prevState = this
            val currentQuickFilterContentState = viewModel.state.quickFilterContentState
            prevState
                .copy(
                    quickFilterContentState = currentQuickFilterContentState.copy(
                        isScrolled = true
                    )
                )
                .updateAfterScroll()
        }
    }

    fun handleQuickfilterSelect(
        event: AlgoliaProductListScreenEvent.QuickfilterFilterSelected
    ) {
        // This snapshot is taken before the transform below runs. The later available-facets
        // request receives this pre-transform value, not the trimmed state.
        val filterFacetsState = filterFacetsStateFlow.value
        // This method is useless until we have indexName in a state
        if (viewModel.state.pageContentState.indexName.isEmpty()) return

        // TODO: Move to some util method or delegate with same code from AlgoliaProductsListViewModelFilterComposition
        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            // Keeps only the facet group whose route matches the tapped tile and resets every
            // other group to the FilterFacetsState defaults. For example, tapping the Size tile
            // leaves only sizes. Gender yields a fully default state, and an unknown code returns
            // the state unchanged.
            filterByComposition.updateFilterByBottomSheetFacetsState(transform = { facetsState ->
                when (event.code) {
                    FilterByBottomSheetSubscreen.Category.route ->
                        FilterFacetsState(categories = facetsState.categories)

                    FilterByBottomSheetSubscreen.PriceRange.route ->
                        FilterFacetsState(priceRange = facetsState.priceRange)

                    FilterByBottomSheetSubscreen.Size.route ->
                        FilterFacetsState(sizes = facetsState.sizes)

                    FilterByBottomSheetSubscreen.Colors.route ->
                        FilterFacetsState(colors = facetsState.colors)

                    FilterByBottomSheetSubscreen.Brands.route ->
                        FilterFacetsState(brands = facetsState.brands)

                    FilterByBottomSheetSubscreen.SaleDiscount.route ->
                        FilterFacetsState(discountRanges = facetsState.discountRanges)

                    FilterByBottomSheetSubscreen.Gender.route ->
                        FilterFacetsState()

                    else -> facetsState
                }
            })

            // Runs in the same coroutine after the transform has returned, so it is ordered after
            // the facets update. It uses the page queries and the index name as they are at this
            // moment.
            filterByComposition.updateFilterByBottomSheetAvailableFacetsState(
                pageQueries = filterByComposition.buildPageQueries(),
                indexName = viewModel.state.pageContentState.indexName,
                facetsState = filterFacetsState
             )
        }
    }


    /**
     * Removes facetCode from the selected genders and then reapplies filters. The new selection
     * and the available list come from a snapshot taken before launch. Only the genders group is
     * replaced; the other groups come from prevState at update time. For example, selected [male,
     * female] with facetCode male gives [female]. A code not in the selection leaves it unchanged,
     * but filters are still reapplied.
     */
    internal suspend fun handleQuickfilterGenderSelect(facetCode: String) {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow
        val value = filterFacetsState.value

        val selectedFacets = value.genders.selectedFacets.filterNot {
            it.code == facetCode
        }

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            // update retries its lambda if the flow changed concurrently, so the other groups are
            // never lost. The genders values themselves always come from the snapshot.
            filterFacetsState.update { prevState ->
                prevState.copy(
                    genders = prevState.genders.copy(
                        selectedFacets = selectedFacets,
                        availableFacets = value.genders.availableFacets
                    )
                )
            }
        }.invokeOnCompletion {
            // Registered on the launched job, so it runs after the update finishes. It also runs
            // when the job fails or is cancelled, which means filters are reapplied even after an
            // error.
            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Same remove-and-reapply flow as the gender handler, applied to discount ranges. Only the
     * discountRanges group changes.
     */
    internal suspend fun handleQuickfilterDiscountRangeSelect(facetCode: String) {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow
        val value = filterFacetsState.value

        val selectedFacets = value.discountRanges.selectedFacets.filterNot {
            it.code == facetCode
        }

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            filterFacetsState.update { prevState ->
                prevState.copy(
                    discountRanges = prevState.discountRanges.copy(
                        selectedFacets = selectedFacets,
                        availableFacets = value.discountRanges.availableFacets
                    )
                )
            }
        }.invokeOnCompletion {
            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Same remove-and-reapply flow, applied to sizes. Selected sizes whose code equals facetCode
     * are dropped and the others keep their order.
     */
    internal suspend fun handleQuickfilterSizeSelect(facetCode: String) {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow
        val value = filterFacetsState.value

        val selectedFacets = value.sizes.selectedFacets.filterNot {
            it.code == facetCode
        }

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            filterFacetsState.update { prevState ->
                prevState.copy(
                    sizes = prevState.sizes.copy(
                        selectedFacets = selectedFacets,
                        availableFacets = value.sizes.availableFacets
                    )
                )
            }
        }.invokeOnCompletion {
            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Same remove-and-reapply flow, applied to brands. Matching is by code only, so every selected
     * brand with that code is removed.
     */
    internal suspend fun handleQuickfilterBrandSelect(facetCode: String) {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow
        val value = filterFacetsState.value

        val selectedFacets = value.brands.selectedFacets.filterNot {
            it.code == facetCode
        }

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            filterFacetsState.update { prevState ->
                prevState.copy(
                    brands = prevState.brands.copy(
                        selectedFacets = selectedFacets,
                        availableFacets = value.brands.availableFacets
                    )
                )
            }
        }.invokeOnCompletion {
            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Same remove-and-reapply flow, applied to colors. The available colors are restored from the
     * snapshot taken before launch.
     */
    internal suspend fun handleQuickfilterColorSelect(facetCode: String) {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow
        val value = filterFacetsState.value

        val selectedFacets = value.colors.selectedFacets.filterNot {
            it.code == facetCode
        }

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            filterFacetsState.update { prevState ->
                prevState.copy(
                    colors = prevState.colors.copy(
                        selectedFacets = selectedFacets,
                        availableFacets = value.colors.availableFacets
                    )
                )
            }
        }.invokeOnCompletion {
            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Toggles one category chosen from the unfiltered category tree. It then stores the resulting
     * category codes on the page state and reapplies filters. Unlike the other handlers, it calls
     * getAlgoliaProductsPage in the caller's coroutine before anything is launched.
     */
    internal suspend fun handleQuickfilterCategorySelect(facetCode: String) {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow

        // We should request available categories without any filters
        val pageQueries = filterByComposition.buildPageQueries().copy(
            priceRange = null, brandNames = emptyList(), brandCodes = emptyList(), colorCodes = emptyList(),
            sizeCodes = emptyList(), discountRangeCodes = emptyList(), categoryCodes = emptyList(), genderCodes = emptyList()
        )
        val indexName = viewModel.state.pageContentState.indexName

        // Page 0 with pageSize 0 asks for no products. Only the category facets of the response
        // are read below.
        val algoliaSearchPage = getAlgoliaProductsPage(
            index = indexName,
            pageQueries = pageQueries,
            page = 0,
            pageSize = 0
        )

        val availableFacets = algoliaSearchPage.facets.categories
        // Finds the first category in the unfiltered tree, searched depth-first, whose exactCode
        // starts with facetCode. If none matches, the method returns and nothing is selected,
        // updated or applied.
        val targetFacet = availableFacets.findSubcategoryDfs { it.exactCode.startsWith(facetCode) }
            ?: return

        // A target that is already selected is removed together with all of its flattened
        // descendants, so no child of it stays selected. An unselected target is added alone,
        // without its children. Membership uses the facet's own equality, not just its code.
        val selectedFacets = filterFacetsState.value.categories.selectedFacets.toMutableSet().apply {
            if (filterFacetsState.value.categories.selectedFacets.contains(targetFacet)) {
                remove(targetFacet)
                removeAll(targetFacet.flattenSubcategories().toSet())
            } else {
                add(targetFacet)
            }
        }

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            // availableFacets becomes the unfiltered tree fetched above. Later prefix checks in
            // getAppliedCategoryFilters run against this list.
            filterFacetsState.update { prevState ->
                prevState.copy(
                    categories = prevState.categories.copy(
                        selectedFacets = selectedFacets,
                        availableFacets = availableFacets
                    )
                )
            }
        }.invokeOnCompletion {
            // Runs after the facet update, so buildPageQueries sees the new category selection.
            // The category codes are saved before applyFilterByBottomSheet is called. The completion
            // handler also runs if the job failed or was cancelled.
            viewModel.updateState { val prevState = this
                prevState.copy(
                    pageContentState = prevState.pageContentState.copy(
                        categoryCodes = filterByComposition.buildPageQueries().categoryCodes
                    )
                )
            }

            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Picks the subcategory list to suggest. With nothing selected it returns the default list.
     * With a selection it looks only at the deepest selected level.
     */
    private fun getSuggestedSubcategories(
        filterFacetsState: FilterFacetsState,
        algoliaProductPagination: AlgoliaProductSearchPage,
    ): List<AlgoliaCategoryFacet> {
        val selectedCategories = filterFacetsState.categories.selectedFacets
        val categoriesByGender = algoliaProductPagination.categoryFacetsByGender ?: emptyList()
        val categoriesByCode = algoliaProductPagination.categoryFacetsByCode ?: emptyList()
        // The gender category whose exactCode equals the page's lowercased general category code is dropped,
        // so the page's own category is not offered as a subcategory of itself.
        val subcategoriesDefault =  categoriesByCode +  categoriesByGender.filter { it.exactCode != algoliaProductPagination.request.pageQueries.generalCategoryCode?.lowercase() }

        if (selectedCategories.isEmpty()) {
            return subcategoriesDefault
        }

        // Sorting by level, deepest first, puts the deepest selected facets at the front of the
        // list.
        val sortedCategories = selectedCategories
            .sortedByDescending { it.level }
        val maxLevelCategory = sortedCategories
            // Filter by only same level categories
            .filter { it.level == sortedCategories.first().level }

        // Only a single unambiguous deepest selection is drilled into. Selected levels [1, 2]
        // return the children of the level-2 facet. Selected levels [1, 2, 2] fall back to the
        // default list.
        return if (maxLevelCategory.size != 1) {
            subcategoriesDefault
        } else {
            maxLevelCategory.first().subcategories
        }
    }

    /**
     * Builds the category tiles. It chooses a base list by page type, keeps only categories below
     * the deepest selection, adds on-sale roots when no filter is active, and puts selected tiles
     * first.
     */
    private fun getSuggestedCategories(
        filterFacetsState: FilterFacetsState,
        algoliaProductPagination: AlgoliaProductSearchPage,
    ): List<QuickFilterTileViewState.DynamicItem> {
        val onSaleCategories = algoliaProductPagination.categoryRootOnSale
        val editsCategoryRoot = algoliaProductPagination.categoryRootEdits
        val genderOptions = algoliaProductPagination.categoryFacetsByGender
        val generalOptions = algoliaProductPagination.categoryFacetsByCode
        val subcategories = getSuggestedSubcategories(
            filterFacetsState = filterFacetsState,
            algoliaProductPagination = algoliaProductPagination
        )

        // If page has set up subcategories on page - use only them
        // Otherwise, we want to navigate user through first category level
        val categories = when {
            // The checks are ordered by priority: code facets, then gender facets, then the edits
            // root, then all categories. The first matching branch wins.
            generalOptions.isNotNullAndNotEmpty() -> {
                subcategories
            }

            genderOptions.isNotNullAndNotEmpty() -> {
                // Gender pages fall back to the gender facets themselves when the subcategory list
                // is empty.
                subcategories.ifEmpty { genderOptions ?: emptyList() }
            }

            editsCategoryRoot != null -> {
                // Subcategories with a blank title are dropped, so no empty tile is shown.
                editsCategoryRoot.subcategories.filterNot { it.title.isBlank() }
            }

            else -> {
                algoliaProductPagination.categoryFacetsAll
            }
        }

        // Add selected categories to suggested in case when selected facet is a sub facet
        val selectedParent = filterFacetsState.categories
            .selectedFacets
            .maxByOrNull { it.level }
        // With any selection, keeps a category if it is deeper than the deepest selected facet or
        // if its code is selected. For example, with the deepest selection at level 2, a level-3
        // facet stays, while a level-1 facet stays only if it is itself selected. Without a
        // selection the list passes through unchanged.
        val categoriesWithSelectedParents = selectedParent?.let { facet ->
            categories.filter { facet.level < it.level || filterFacetsState.categories.selectedFacets.any { selected -> selected.code == it.code } }
        } ?: categories

        // On-sale is detected by the substring "on-sale" in the code. These facets are split off
        // so they can be shown only when no filter is active.
        val (onSaleCategoriesSorted, otherCategories) = categoriesWithSelectedParents.partition {
            it.code.contains("on-sale")
        }

        // selectedFacetsCount covers all facet groups, not just categories. Any active filter
        // therefore drops the on-sale tiles entirely. With none active, on-sale facets from the
        // list are used, or categoryRootOnSale if the list has none.
        val parentCategories = if (filterFacetsState.selectedFacetsCount == 0) {
            onSaleCategoriesSorted.takeUnless { it.isEmpty() } ?: onSaleCategories
        } else {
            emptyList()
        }

        // sortedBy is stable and false sorts before true. Selected tiles therefore move to the
        // front and keep their relative order, and so do the unselected tiles.
        return (parentCategories + otherCategories).map { facet ->
            val isSelected = filterFacetsState.categories.selectedFacets.any { selected ->
                selected.code == facet.code
            }
            algoliaFacetToQuickfilterDynamicItem.map(facet, isSelected)
        }.sortedBy { !it.isSelected }
    }

    /**
     * Lists every selected facet as a selected tile, in the fixed group order brands, colors,
     * sizes, discounts, genders, then categories. The price range is not included here; it gets
     * its own tile.
     */
    private fun getAppliedFilters(
        filterFacetsState: FilterFacetsState,
    ): List<QuickFilterTileViewState.DynamicItem> {
        return (
                filterFacetsState.brands.selectedFacets +
                        filterFacetsState.colors.selectedFacets +
                        filterFacetsState.sizes.selectedFacets +
                        filterFacetsState.discountRanges.selectedFacets +
                        filterFacetsState.genders.selectedFacets +
                        getAppliedCategoryFilters(filterFacetsState)
                ).map { facet ->
            algoliaFacetToQuickfilterDynamicItem.map(facet, true)
        }
    }

    /**
     * Collapses the category selection. A selected parent whose listed children are all selected
     * is shown alone, in place of those children.
     */
    private fun getAppliedCategoryFilters(filterFacetsState: FilterFacetsState): List<AlgoliaCategoryFacet> {
        val selectedFacets: Set<AlgoliaCategoryFacet> = filterFacetsState.categories.selectedFacets
        val selectedCodeMap = selectedFacets.associateBy { it.code }
        val result = mutableListOf<AlgoliaCategoryFacet>()
        val visitedPrefixes = mutableSetOf<String>()

        for (facet in selectedFacets) {
            // A child is any available facet whose code starts with the parent's code and is not
            // equal to it. The check is a plain prefix match on the availableFacets list as
            // stored.
            val children = filterFacetsState.categories.availableFacets
                .filter { it.code.startsWith(facet.code) && it.code != facet.code }
                .map { it.code }
                .toSet()

            // For example, selected {a, a-b, a-c} with available {a, a-b, a-c} gives children
            // {a-b, a-c}, all selected. Only a is kept, and both child codes are recorded.
            if (children.isNotEmpty() && children.all { it in selectedCodeMap }) {
                result.add(facet)
                visitedPrefixes.addAll(children)
                continue
            }

            // This skip catches children that come after their parent in the set order.
            if (facet.code !in visitedPrefixes) {
                result.add(facet)
            }
        }

        // Children met before their parent were added above, so they are removed here. The result
        // does not depend on the set's iteration order.
        result.removeAll { facet -> facet.code in visitedPrefixes }

        return result
    }

    /**
     * Resets only the price range to the FilterFacetsState default, keeps every other group, then
     * reapplies filters when the job completes.
     */
    fun handleQuickFilterPriceFilterClear() {
        val filterFacetsState = filterByComposition.filterFacetsStateFlow

        viewModel.viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            filterByComposition.handleFilterByUpdateStateError(throwable)
        }) {
            filterFacetsState.update { prevState ->
                prevState.copy(priceRange = FilterFacetsState().priceRange)
            }
        }.invokeOnCompletion {
            filterByComposition.applyFilterByBottomSheet()
        }
    }

    /**
     * Recomputes the whole quick-filter strip from the given page and the current facet state,
     * then applies it in one updateState call.
     */
    fun updateQuickFilterState(
        algoliaProductPagination: AlgoliaProductSearchPage,
    ) {
        val filterBottomSheet = filterByComposition.filterFacetsStateFlow
        val selectedPriceFacet = filterBottomSheet.value.priceRange.selectedPriceFacet

        // The price tile shows the selected price bounds, taken from the facet state rather than
        // from the page.
        val defaultPriceItem = QuickFilterTileViewState.PriceItem(
            maxPrice = selectedPriceFacet.maxPrice,
            minPrice = selectedPriceFacet.minPrice
        )

        val currentQuickFilterContentState = viewModel.state.quickFilterContentState
        val newQuickFilterContentState = currentQuickFilterContentState
            .copy(
                filtersCount = filterBottomSheet.value.selectedFacetsCount
            )

        // Mapped with an empty filter list. The applied and suggested tiles are passed separately
        // in the update below.
        val initial = quickFilterMapper.mapToViewState(
            filters = emptyList(),
            state = newQuickFilterContentState,
        )

        val suggestedCategories = getSuggestedCategories(
            filterFacetsState = filterBottomSheet.value,
            algoliaProductPagination = algoliaProductPagination
        )

        val appliedFilters = getAppliedFilters(
            filterFacetsState = filterBottomSheet.value
        )

        // All four parts go into one update, so the UI never sees the price, applied and suggested
        // tiles out of step with each other.
        viewModel.updateState(
           QuickFilterStateUpdate(
               appliedFilters = appliedFilters,
               priceQuickFilterTile = defaultPriceItem,
               suggestedCategories = suggestedCategories,
               stateResult = initial,
           )
        )
    }
}
