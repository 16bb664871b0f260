/*
 * Drives a product list screen: it pages products from a search source, places banner rows between
 * product tiles, and keeps the cart badge and wishlist hearts in sync with shared flows. UI input
 * arrives through handleEvent, and each branch either navigates, sends analytics or rewrites the
 * screen state through updateState. Initialize is expected first, because it stores the category
 * query that starts the first page load in getPageState. Later sort, filter and category changes
 * call getPageState again, which rebuilds the pager and clears the per-query tile and banner
 * bookkeeping. The latest search page is held in productSearchPageFlow, and the sort, filter and
 * result-count state are derived from it.
 */
package com.dranotix.android.feature.product.list.presentation.viewmodel

import androidx.compose.runtime.mutableStateOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.totalProductCountBadge
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.common_presentation.views.filter.FilterByHelper
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase
import com.dranotix.android.feature.product.filterby.presentation.mapper.FacetToFacetUiEntityMapper
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetDestinations
import com.dranotix.android.feature.product.list.domain.analytics.ProductListAnalyticsSender
import com.dranotix.android.feature.product.list.presentation.LocalProductListNavigator
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic
import com.dranotix.android.feature.product.list.presentation.entities.PagingResult
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.mapper.ProductToProductTileViewStateMapper
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper
import com.dranotix.android.feature.product.list.presentation.pagination.ProductPagingSource
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate
import com.dranotix.android.feature.product.sortby.presentation.mapper.SortToSortUiEntityMapper
import com.dranotix.android.feature.product.sortby.presentation.viewmodel.SortByBottomSheetEvent
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.compose.components.product.ProductTileViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.product.ProductListPromoParams
import com.dranotix.android.navigation.product.ProductNavigator

import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The quick filter delegate methods are forwarded to the injected updateQuickFilterStateDelegate.
 * Screen state lives in a DefaultStateDelegate seeded with quick filter view state mapped from no
 * filters and no state. The class also acts as a lifecycle observer so it can react to ON_RESUME.
 */
class ProductListViewModel @Inject constructor(
    private val productListAnalytic: ProductListAnalytic,
    internal val productPagingSourceFactory: ProductPagingSource.Factory,
    private val getCategory: FetchCategoryUseCase,
    private val flowCachedCart: FlowCachedCartUseCase,
    internal val addToWishlist: AddToWishlistUseCase,
    internal val removeFromWishlist: RemoveFromWishlistUseCase,
    private val rootNavigator: RootNavigator,
    private val productTileViewStateMapper: ProductToProductTileViewStateMapper,
    private val productNavigator: ProductNavigator,
    internal val resourceReader: ResourceReader,
    private val updateQuickFilterStateDelegate: UpdateQuickFilterStateDelegate,
    private val quickFilterMapper: QuickFilterToViewStateMapper,
    private val sortToSortUiEntityMapper: SortToSortUiEntityMapper,
    private val facetToFacetUiEntityMapper: FacetToFacetUiEntityMapper,
    private val localNavigator: LocalProductListNavigator,
    private val flowWishlistEntries: FlowWishlistProductCodesUseCase,
    private val checkProductInWishlist: CheckProductInWishlistUseCase,
    private val cmsNavigator: CMSNavigator,
    internal val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
    internal val analyticsSender: ProductListAnalyticsSender,
    private val pageTypeName: String
) : BaseViewModel(), LifecycleEventObserver, UpdateQuickFilterStateDelegate by updateQuickFilterStateDelegate,
    StateDelegate<ProductListScreenState>
    by DefaultStateDelegate(
        ProductListScreenState.getInitialState(quickFilterMapper.mapToViewState(null, null))
    ) {
    // Starts as null, and the old filter and sort flows and applySortByBottomSheet return early
    // while it is null. It is collected with collectLatest, so a newer page cancels the handling
    // of one still being processed.
    internal val productSearchPageFlow = MutableStateFlow<ProductSearchPage?>(null)

    // Each cached cart emission updates the app bar counters, but only once init has launched the
    // flow.
    private val cartFlow = CartUpdateFlow(flowCachedCart())
        .onEach { onGetCartFlowCollect(it) }

    // Every page's products are appended here so that onProductClicked can find the clicked
    // product for analytics.
    internal val products = mutableListOf<Product>()
    // Copy-on-write lets wishlistFlow iterate a snapshot while paging adds tiles or getPageState
    // clears them on another thread.
    private val tiles = CopyOnWriteArrayList<ProductTileViewState>()

    // On each wishlist emission, every known tile is checked again through checkProductInWishlist
    // by product code.
    private val wishlistFlow = flowWishlistEntries()
        .onEach { wishlistKeys ->
            tiles.forEach { tile ->
                val checkValue = checkProductInWishlist(tile.code)
                // The icon is written only when its value changes, which avoids needless state
                // writes for unchanged tiles.
                if (tile.wishlistIconState.isSelected.value != checkValue) {
                    tile.wishlistIconState.isSelected.value = checkValue
                }
            }
        }

    // Counts the banners inserted so far for the current query across all pages. realItemPosition
    // uses it to shift later tiles, and it goes back to 0 on a new query or a refresh.
    private var addedBannersCount = 0

    // A MutableSharedFlow with default settings keeps no replay, so a collector only sees values
    // emitted after it subscribes.
    private val _filterByNavigationFlow = MutableSharedFlow<FilterByBottomSheetDestinations>()
    val filterByNavigationFlow: SharedFlow<FilterByBottomSheetDestinations> = _filterByNavigationFlow

    // Both flows run in viewModelScope, so they stop when the ViewModel is cleared.
    init {
        cartFlow.launchIn(viewModelScope)
        wishlistFlow.launchIn(viewModelScope)

        viewModelScope.launch(Dispatchers.IO) {
            productSearchPageFlow.collectLatest(::onProductSearchPageFlowCollect)
        }
        // The feature flag is read once, and it chooses between the new state-driven sort and
        // filter sheets and the old navigator screens.
        viewModelScope.launch(Dispatchers.IO) { updateState { copy(shouldUseAlgoliaPlp = checkIfFeatureIsEnabled(Feature.ALGOLIA_IMPLEMENTATION)) } }
    }

    // This is the single entry point for UI events. FilterByBottomSheetEvent is deliberately
    // ignored here.
    fun handleEvent(event: ProductListScreenEvent) {
        when (event) {
            is ProductListScreenEvent.Initialize -> initialize(event)
            is ProductListScreenEvent.Dispose -> handleDisposeEvent()
            ProductListScreenEvent.NavigateBack -> popBackStack()
            ProductListScreenEvent.NavigateToFilterBy -> navigateToFiltersBy()
            ProductListScreenEvent.NavigateToSortBy -> navigateToSortBy()
            ProductListScreenEvent.NavigateToShoppingBag -> navigateToShoppingBag()

            is ProductListScreenEvent.ChangeProductInWishlist -> changeProductInWishlist(event)
            is ProductListScreenEvent.ProductClicked -> onProductClicked(event)
            is ProductListScreenEvent.FilterSelected -> changeSelectedCategory(event)
            ProductListScreenEvent.QuickFilterItemScrolled -> quickFilterIsItemScrolled()
            is ProductListScreenEvent.OnBannerEvent -> handleBannerEvent(event.event)
            ProductListScreenEvent.PaginationRefresh -> paginationRefresh()
            is ProductListScreenEvent.SortByBottomSheetEvent -> handleSortByEvent(event.event)
            is ProductListScreenEvent.FilterByBottomSheetEvent -> Unit
        }
    }

    // An Initialize that arrives again is ignored once a non-blank query is stored. If the first
    // event carries a blank query, the guard stays open and a later Initialize runs again.
    private fun initialize(event: ProductListScreenEvent.Initialize) {
        if (state.productPaginationContentState.categoryQuery.isNotBlank()) {
            internalMafLogInfo("screen is already initialized: $event")
            return
        }
        internalMafLogInfo("invoke initialize event $event")
        // The state update runs before the coroutine starts, because the coroutine reads
        // categoryCode back from state.
        updateState(InitializeStateUpdate(event, this))
        // If the category fetch fails, the exception goes to InitializeExceptionHandler instead of
        // crashing the scope.
        viewModelScope.launch(Dispatchers.IO + InitializeExceptionHandler(CoroutineExceptionHandler, this@ProductListViewModel)) {
            val categoryCode = state.productPaginationContentState.categoryCode
            val category = getCategory(categoryCode)
            analyticsSender.setCategoryCode(category.uid)
            // COMPACT mode turns the HTML category description into plain text with tags removed.
            val plainDesc = HtmlCompat.fromHtml(
                category.description,
                HtmlCompat.FROM_HTML_MODE_COMPACT
            ).toString()
            updateState(InitializeCategoryUpdate(category, plainDesc))
        }

        // A filter count of 0 is passed here, so the quick filter badge resets on initialisation
        // instead of keeping an older count.
        getPageState(event.categoryQuery, event.sortCode, event.sortName, 0)
    }

    // A null filtersCount keeps the current badge count. The quick filter bar scroll position is
    // reset to the start with fresh state holders.
    private fun getPageState(
        categoryQuery: String,
        sortCode: String,
        sortName: String,
        filtersCount: Int? = null
    ) {
        updateState {
            copy(
                productPaginationContentState = productPaginationContentState.copy(
                    categoryQuery = categoryQuery,
                    sortCode = sortCode,
                    sortName = sortName
                ),
                quickFilterContentState = state.quickFilterContentState.copy(
                    firstVisibleItemIndex = mutableStateOf(0),
                    firstVisibleItemScrollOffset = mutableStateOf(0),
                    sortName = sortName,
                    sortOptions = sortCode,
                    filtersCount = filtersCount ?: state.quickFilterContentState.filtersCount
                )
            ).updateFilterBy().updateSortBy()
        }

        // Banner and tile bookkeeping is cleared before the new pager exists, so positions for the
        // new query start again from 0.
        viewModelScope.launch(Dispatchers.IO + GetPageStateExceptionHandler(CoroutineExceptionHandler, this@ProductListViewModel)) {
            addedBannersCount = 0
            tiles.clear()
            // The initial load is set to the page size, so the first load asks for the same count
            // as later pages. This matches the PRODUCT_LIST_PAGE_SIZE multiplier used in
            // mapPagingResult. cachedIn keeps the loaded pages shared for the life of
            // viewModelScope.
            val flow = ProductPagingFlow(Pager(
                config = PagingConfig(
                    pageSize = PRODUCT_LIST_PAGE_SIZE,
                    prefetchDistance = PRODUCT_LIST_FETCH_DISTANCE,
                    initialLoadSize = PRODUCT_LIST_PAGE_SIZE
                ),
                initialKey = null,
                pagingSourceFactory = ProductPagingSourceProvider(this@ProductListViewModel),
            ).flow, this@ProductListViewModel)
                .cachedIn(viewModelScope)

            updateState(ProductTilesStateUpdate(flow))
        }
    }

    // Turns one loaded page into list items, putting banners ahead of the tile whose grid slot
    // matches a banner row key. A missing pagination gives -20, so no banners are placed. Example
    // on page 0 with banner keys 0 and 1: index 0 is at slot 0, key 0 matches and a banner is
    // added (count 1). The slot becomes 2, key 1 matches and another banner is added (count 2).
    // The slot becomes 4, key 2 is absent, and tile 0 is added. Index 1 is then at slot 5, which
    // is odd, so it becomes a plain tile.
    internal fun mapPagingResult(result: PagingResult): List<ProductListItem> {
        products.addAll(result.searchPage.getProducts())
        val currentTiles = result.searchPage.getProducts().map(productTileViewStateMapper::map)
        tiles.addAll(currentTiles)

        val pagedList = mutableListOf<ProductListItem>()
        // This is the absolute tile offset of the page, for example page 2 gives 40.
        val currentPage =
            ((result.searchPage.pagination?.currentPage ?: -1) * PRODUCT_LIST_PAGE_SIZE)
        currentTiles.forEachIndexed { index, tile ->
            // Banners sit at even positions and are keyed by their row (two tiles per row)
            while (currentPage > -1
                && realItemPosition(index, currentPage) % 2 == 0
                && result.banners.containsKey(realItemPosition(index, currentPage) / 2)
            ) {
                result.banners[realItemPosition(index, currentPage) / 2]?.let {
                    pagedList.add(ProductListItem.Banner(it))
                    addedBannersCount++
                }
            }
            // The tile is always added after any banners that belong before it, so the number of
            // tiles always equals the number of products on the page.
            pagedList.add(ProductListItem.Tile(tile))
        }
        return pagedList
    }

    // Each banner takes a full row, which counts as two tile slots, so a banner added on an
    // earlier page shifts every later slot by 2.
    private fun realItemPosition(index: Int, currentPage: Int) =
        index + currentPage + (addedBannersCount * 2)

    // If pageTypeName matches no enum name, FROM_CMS is used. The page's banners are handed to the
    // sender as well, so later promotion events can be matched to them.
    internal fun sendAnalyticsViewEvent(page: PagingResult) {
        val pageType =
            Enums.ProductListPageType.values().firstOrNull { plp -> plp.name == pageTypeName }
                ?: Enums.ProductListPageType.FROM_CMS
        analyticsSender.viewItemListEvent(
            categoryName = state.appbarContentState.categoryName,
            pageType = pageType,
            products = page.searchPage.getProducts()
        )
        analyticsSender.setBanners(page.banners)
    }

    // Banner slots are recounted from 0 because a refresh reloads the pages from the start.
    private fun paginationRefresh() {
        addedBannersCount = 0
        updateRecompositionIndicationState()
    }

    // The badge count comes from the facets of the latest search page. With no page yet, null
    // facets and null quick filters are passed to the helpers.
    internal fun updateQuickFilterState() {
        val value = productSearchPageFlow.value
        val filtersCount = FilterByHelper.countSelectedFilters(value?.facets)
        val quickFilterContentState = state.quickFilterContentState.copy(
            filtersCount = filtersCount
        )
        val quickFilterViewState = quickFilterMapper.mapToViewState(
            filters = value?.quickFilters,
            state = quickFilterContentState
        )
        updateState(QuickFilterStateUpdate(quickFilterViewState))
    }

    // Any action other than ADD or REMOVE is ignored.
    private fun changeProductInWishlist(event: ProductListScreenEvent.ChangeProductInWishlist) {
        when (event.action) {
            ProductListScreenEvent.ChangeProductInWishlist.Action.ADD -> {
                addToWishlistRequested(
                    productCode = event.productCode,
                    state = event.state
                )
            }
            ProductListScreenEvent.ChangeProductInWishlist.Action.REMOVE -> {
                removeFromWishlistRequested(
                    productCode = event.productCode,
                    state = event.state
                )
            }
            else -> Unit
        }
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    // If the clicked code is not among the loaded products, the analytics and Braze events are
    // skipped, but navigation still happens.
    private fun onProductClicked(event: ProductListScreenEvent.ProductClicked) {
        products.find { it.code == event.productCode }?.let { product ->
            analyticsSender.selectItemEvent(product)
            EventUniversalHandler
                .setProduct(product = product)
                .sendEventForBraze(BrazeServiceEvents.SELECT_ITEM)
        }
        navigateToPDP(event)
    }

    private fun navigateToPDP(event: ProductListScreenEvent.ProductClicked) {
        // Main.immediate runs the navigation on the main thread, and runs it at once if the caller
        // is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            productNavigator.navigateToProductDetails(event.productCode)
        }
    }

    // The click analytic is sent before the flag picks the new sheet, which only changes state, or
    // the old navigator screen.
    private fun navigateToFiltersBy() = viewModelScope.launch(Dispatchers.Main.immediate) {
        productListAnalytic.filterByQuickfilterClickEvent()
        if (state.shouldUseAlgoliaPlp) {
            navigateToNewFilterBy()
        } else {
            navigateToOldFilterBy()
        }
    }

    private fun navigateToNewFilterBy() {
        updateState(NavigateToNewFilterByUpdate)
    }

    // This does nothing until a search page has loaded. The callback reloads the list with the
    // returned query and sort, using "relevance" when no sort comes back. It keeps the current
    // sort name and takes the filter count from the callback.
    private fun navigateToOldFilterBy() {
        val value = productSearchPageFlow.value ?: return
        localNavigator.navigateToFilterBy(
            productSearchPageResult = value,
            categoryCode = state.productPaginationContentState.categoryCode,
            pageType = state.productPaginationContentState.pageType
        ) { sort, query, filterCount ->
            getPageState(
                categoryQuery = query.orEmpty(),
                sortCode = sort ?: "relevance",
                sortName = state.productPaginationContentState.sortName,
                filtersCount = filterCount
            )
        }
    }

    private fun navigateToSortBy() = viewModelScope.launch(Dispatchers.Main.immediate) {
        productListAnalytic.sortByQuickfilterClickEvent()
        if (state.shouldUseAlgoliaPlp) {
            navigateToNewSortBy()
        } else {
            navigateToOldSortBy()
        }
    }

    private fun navigateToNewSortBy() {
        updateState(NavigateToNewSortByUpdate)
    }

    // The filter count is computed from the page captured when the sheet opened, not from a page
    // loaded later.
    private fun navigateToOldSortBy() {
        val value = productSearchPageFlow.value ?: return
        localNavigator.navigateToSortBy(productSearchPageResult = value) { sort, query, sortName ->
            getPageState(
                categoryQuery = query.orEmpty(),
                sortCode = sort ?: "relevance",
                sortName = sortName.orEmpty(),
                filtersCount = FilterByHelper.countSelectedFilters(value.facets)
            )
            updateRecompositionIndicationState()
        }
    }

    private fun navigateToShoppingBag() {
        rootNavigator.navigateToShoppingBag()
    }

    // Changing the category keeps the current sort. Because filtersCount is null, the badge count
    // is kept as well.
    private fun changeSelectedCategory(event: ProductListScreenEvent.FilterSelected) {
        val category = event.category
        val productPaginationContentState = state.productPaginationContentState
        getPageState(
            categoryQuery = category.query,
            sortCode = productPaginationContentState.sortCode,
            sortName = productPaginationContentState.sortName
        )

        updateRecompositionIndicationState()
    }

    private fun quickFilterIsItemScrolled() {
        updateState {
            copy(
                quickFilterContentState = state.quickFilterContentState.copy(isScrolled = true)
            ).updateAfterScroll()
        }
    }

    // A null page gives a result count of 0 and empty sort and facet lists. The total is narrowed
    // to Int.
    internal fun onProductSearchPageFlowCollect(productSearchPage: ProductSearchPage?) {
        val totalResults = productSearchPage?.pagination?.totalResults?.toInt() ?: 0
        updateState(CategoryItemsCountUpdate(totalResults))

        val sorts = productSearchPage?.sorts ?: emptyList()
        val sortEntities = sortToSortUiEntityMapper.map(sorts = sorts)
        val facets = productSearchPage?.facets?.map(facetToFacetUiEntityMapper::map).orEmpty()
        updateState(SearchPageResultsUpdate(sortEntities, facets, this, productSearchPage))
    }

    // With no cart, the count shows 0 and the badge shows an empty string.
    private fun onGetCartFlowCollect(cart: Cart?) {
        updateState {
            internalMafLogInfo("cached cart collected: $cart")
            copy(
                appbarContentState = appbarContentState.copy(
                    cartItemsCount = cart?.totalProductsCount ?: 0,
                    cartItemsBadge = cart?.totalProductCountBadge ?: ""
                )
            )
        }
    }

    // The request runs on IO and its wrapped result goes to a collector that holds the icon state
    // and the product code.
    private fun addToWishlistRequested(
        productCode: String,
        state: WishlistIconViewState
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { addToWishlist(productCode) }
                .collect(AddToWishlistResultCollector(this@ProductListViewModel, state, productCode))
        }
    }

    private fun removeFromWishlistRequested(productCode: String, state: WishlistIconViewState) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { removeFromWishlist(productCode) }
                .collect(WishlistRemoveResultCollector(this@ProductListViewModel, state))
        }
    }

    // The work switches to the main dispatcher before the icon state is changed, because the
    // wishlist requests run on IO.
    internal fun WishlistIconViewState.updateWishlistIconState(
        isSelected: Boolean
    ) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            setWishlistIconSelected(
                state = this@updateWishlistIconState,
                selected = isSelected
            )
        }
    }

    internal fun WishlistIconViewState.unlockWishlistIcon() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            setWishlistIconEnabled(state = this@unlockWishlistIcon)
        }
    }

    // Only ON_RESUME has an effect, and it requests a recomposition indication. Every other
    // lifecycle event is ignored.
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) updateRecompositionIndicationState()
    }

    private fun updateRecompositionIndicationState() {
        updateState(RecompositionIndicationUpdate)
    }

    // PDP navigation from a banner is called directly on the caller's thread, unlike
    // navigateToPDP, which launches on Main.immediate. Wishlist and search clicks and unlisted
    // events are ignored, and sound changes are only logged.
    private fun handleBannerEvent(event: BannersScreenEvent) {
        when (event) {
            is BannersScreenEvent.OpenCMSLinkEvent -> openCMSLink(event.entity)
            is BannersScreenEvent.NavigateToPDPEvent -> productNavigator.navigateToProductDetails(
                event.productCode
            )
            is BannersScreenEvent.WishlistIconClickedEvent -> Unit
            is BannersScreenEvent.ChangeSoundEvent -> internalMafLogInfo("ChangeSoundEvent appearing in ProductListViewModel")
            is BannersScreenEvent.ViewPromotionAnalyticEvent -> analyticsSender.viewPromotionEvent(
                event.id
            )
            BannersScreenEvent.SearchClickEvent -> Unit
            else -> Unit
        }
    }

    // The promo parameters stored for the entity code are read and passed as navigation
    // parameters. If none are stored, null is passed.
    private fun openCMSLink(entity: CMSNavigationEntity) {
        val promoParams = analyticsSender.getPromoParams(entity.code)
        analyticsSender.selectPromotionEvent(entity.code)

        viewModelScope.launch(Dispatchers.Main.immediate) {
            cmsNavigator.navigateFromCMS(entity, promoParams?.toNavigationParams())
        }
    }

    private fun handleSortByEvent(event: SortByBottomSheetEvent) {
        when (event) {
            SortByBottomSheetEvent.HideSortByBottomSheet -> hideSortByBottomSheet()
            SortByBottomSheetEvent.ShowSortByBottomSheet -> showSortByBottomSheet()
            is SortByBottomSheetEvent.ApplySortByBottomSheet -> applySortByBottomSheet(event)
        }
    }

    private fun showSortByBottomSheet() {
        updateState(ShowSortByBottomSheetUpdate)
    }

    private fun hideSortByBottomSheet() {
        updateState(HideSortByBottomSheetUpdate)
    }

    // Used by the new sort sheet. The current query text must exist, or nothing happens. Every
    // occurrence of the old sort code in the text is replaced with the new one, so
    // "shirts:relevance" with the new code "price-asc" becomes "shirts:price-asc". Choosing the
    // sort already selected does nothing.
    private fun applySortByBottomSheet(event: SortByBottomSheetEvent.ApplySortByBottomSheet) {
        val productSearchPage = productSearchPageFlow.value ?: return
        val searchText = productSearchPage.currentQuery?.query?.value ?: return
        val oldSortCode = productSearchPage.getSelectedSort()
        val newSortCode = event.code
        val updatedSearchText = searchText.replace(oldSortCode, newSortCode)
        if (oldSortCode == newSortCode) return

        // If the new code is not among the available sorts, an empty name is used.
        val resultSortName = productSearchPage.sorts?.find { it.code == newSortCode }?.name ?: ""
        productListAnalytic.sortByApplySortEvent(resultSortName)
        getPageState(
            categoryQuery = updatedSearchText,
            sortCode = newSortCode,
            sortName = resultSortName,
            filtersCount = FilterByHelper.countSelectedFilters(productSearchPage.facets)
        )
    }

    // The four promo fields are mapped by position, so the ProductListPromoParams constructor
    // order must match this order.
    private fun AnalyticsPromoParams.toNavigationParams() = ProductListPromoParams(
        promotionId,
        promotionName,
        creativeName,
        creativeSlot
    )

    // The banner ids the sender has recorded as seen are cleared when the screen is disposed.
    private fun handleDisposeEvent() {
        analyticsSender.clearVisitedBannerIds()
    }

    companion object {
        /**
         * This value is the page size, the initial load size and the per-page multiplier in
         * mapPagingResult, so changing it affects all three. Prefetch begins one item before the
         * end of the loaded list.
         */
        private const val PRODUCT_LIST_PAGE_SIZE = 20
        private const val PRODUCT_LIST_FETCH_DISTANCE = 1
    }
}
