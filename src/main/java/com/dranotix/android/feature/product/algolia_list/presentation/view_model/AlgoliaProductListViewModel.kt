/*
 * Drives a paged product list screen backed by Algolia search, holding screen state in a delegated
 * state holder and changing it only through updateState calls. UI events enter through handleEvent
 * and are routed to navigation, wishlist, banner, analytics or the sort, filter and quick filter
 * compositions. getPageState builds a Pager for the current page content, wraps its flow in
 * PagedProductListFlow, caches it in viewModelScope and stores it in state. mapPagingResult turns
 * each loaded page into tiles with banners interleaved, using a banner counter that is shared
 * across pages. Each AlgoliaProductSearchPage put into productPaginationFlow is passed on to the
 * three compositions and then written into state.
 */
package com.dranotix.android.feature.product.algolia_list.presentation.view_model

import androidx.compose.runtime.mutableStateOf
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.flatMap
import androidx.paging.Pager
import androidx.paging.PagingConfig

import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.AlgoliaProduct
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase
import com.dranotix.android.feature.product.algolia_list.presentation.entities.AlgoliaPagingResult
import com.dranotix.android.feature.product.algolia_list.presentation.mapper.AlgoliaProductToProductTileViewStateMapper
import com.dranotix.android.feature.product.algolia_list.presentation.pagination.AlgoliaProductPagingSource
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetDestinations
import com.dranotix.android.feature.product.filterby.presentation.viewmodel.FilterByBottomSheetEvent
import com.dranotix.android.feature.product.list.domain.analytics.AlgoliaProductListAnalyticsSender
import com.dranotix.android.feature.product.list.domain.entity.AlgoliaProductSearchPage
import com.dranotix.android.feature.product.list.presentation.analytic.ProductListAnalytic
import com.dranotix.android.feature.product.list.presentation.entities.ProductListItem
import com.dranotix.android.feature.product.list.presentation.mapper.quick_filter.QuickFilterToViewStateMapper
import com.dranotix.android.feature.product.list.presentation.ui.quick_filter.delegate.UpdateQuickFilterStateDelegate
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.analytics_tracker.AnalyticsPromoParams
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.logging.describe
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.product.ProductListPromoParams
import com.dranotix.android.navigation.product.ProductNavigator

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * The initial screen state is built from the quick filter mapper with no data. pageTypeName is
 * matched against Enums.ProductListPageType names, and FROM_CMS is used when nothing matches.
 */
class AlgoliaProductListViewModel @Inject constructor(
    private val productListAnalytic: ProductListAnalytic,
    internal val productPagingSourceFactory: AlgoliaProductPagingSource.Factory,
    private val getCategory: FetchCategoryUseCase,
    internal val addToWishlist: AddToWishlistUseCase,
    internal val removeFromWishlist: RemoveFromWishlistUseCase,
    private val rootNavigator: RootNavigator,
    private val algoliaProductTileViewStateMapper: AlgoliaProductToProductTileViewStateMapper,
    private val productNavigator: ProductNavigator,
    internal val resourceReader: ResourceReader,
    private val quickFilterMapper: QuickFilterToViewStateMapper,
    private val cmsNavigator: CMSNavigator,
    internal val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
    private val updateQuickFilterStateDelegate: UpdateQuickFilterStateDelegate,
    internal val analyticsSender: AlgoliaProductListAnalyticsSender,
    private val pageTypeName: String,
    flowCachedCart: FlowCachedCartUseCase,
    sortByCompositionFactory: AlgoliaProductListViewModelSortByCompositionFactory,
    filterByCompositionFactory: AlgoliaProductListViewModelFilterByCompositionFactory,
    quickfilterCompositionFactory: AlgoliaProductListViewModelQuickfilterCompositionFactory
) : BaseViewModel(), LifecycleEventObserver, UpdateQuickFilterStateDelegate by updateQuickFilterStateDelegate,
    StateDelegate<AlgoliaProductListScreenState> by DefaultStateDelegate(
        initialState = AlgoliaProductListScreenState.getInitialState(
            quickFilterMapper.mapToViewState(
                null,
                null
            )
        )
    ) {

    // Any cache event other than CacheEvent.Content.Updated becomes a null cart, so
    // onGetCartCollect also runs, with null, for those events. The flow is cold until init
    // launches it.
    private val cartFlow = flowCachedCart()
        .map { event -> (event as? CacheEvent.Content.Updated)?.value }
        .onEach { cart ->
            internalMafLogInfo("get cached cart invoked")
            onGetCartCollect(cart)
        }
    // Counts the banners inserted into the list since the last reset. mapPagingResult uses it to
    // shift later tile positions. getPageState and paginationRefresh reset it so a new paging run
    // starts counting from zero.
    private var addedBannersCount = 0

    // Starts as null and is collected in init with collectLatest, so a newer value cancels the
    // handling of an older one that is still running.
    internal val productPaginationFlow = MutableStateFlow<AlgoliaProductSearchPage?>(null)
    internal val filterByNavigationFlow: SharedFlow<FilterByBottomSheetDestinations>
        get() = filterByComposition.filterByNavigationFlow

    // Collects every product passed through mapPagingResult. onProductClicked looks up clicked
    // codes here for the select-item analytics event.
    internal val products = mutableListOf<AlgoliaProduct>()

    // Kotlin initializes properties in declaration order, so filterByComposition must be built
    // first: the sort composition takes its facets flow and the quick filter composition takes the
    // composition itself. All three must stay above init, whose collector reaches them through
    // onProductListPaginationFlowCollect.
    internal val filterByComposition = filterByCompositionFactory.build(this)
    private val sortByComposition =
        sortByCompositionFactory.build(this, filterByComposition.filterFacetsStateFlow)
    internal val quickfilterComposition = quickfilterCompositionFactory.build(this, filterByComposition)

    // Feature toggles are requested first. Then the cart cache is observed. Then pages from
    // productPaginationFlow are fanned out on dispatcherIOHandler.
    init {
        getFeatureTogglesState()

        cartFlow.launchIn(viewModelScope)

        viewModelScope.launch(dispatcherIOHandler) {
            productPaginationFlow.collectLatest(::onProductListPaginationFlowCollect)
        }
    }

    // Runs on Dispatchers.IO. The toggle values are applied through FeatureTogglesStateUpdate,
    // which receives this view model.
    private fun getFeatureTogglesState() =
        viewModelScope.launch(Dispatchers.IO) {
            updateState(FeatureTogglesStateUpdate(this@AlgoliaProductListViewModel))
        }

    // Works in two steps. First, sort and index values are written into state at once and the
    // quick filter row is reset. Then a background coroutine builds a new Pager from the resulting
    // page content. When filtersCount is null, the count already in state is kept.
    internal fun getPageState(
        sortCode: String,
        sortName: String,
        indexName: String,
        filtersCount: Int? = null
    ) {
        updateState {
            val quickFilterContentState = state.quickFilterContentState.copy(
                filtersCount = filtersCount ?: state.quickFilterContentState.filtersCount,
                sortOptions = sortCode,
                sortName = sortName
            )
            // The sort code and name go into both the page content and the quick filter state. The
            // filter-by and sort-by sections are then refreshed from that copy.
            this.copy(
                pageContentState = this.pageContentState.copy(
                    sortCode = sortCode,
                    sortName = sortName,
                    indexName = indexName
                ),
                // the quick filter row starts again from its first item
                quickFilterContentState = quickFilterContentState.copy(
                    firstVisibleItemIndex = mutableStateOf(0),
                    firstVisibleItemScrollOffset = mutableStateOf(0)
                )
            ).updateFilterBy().updateSortBy()
        }

        // An exception in this block is only logged. The state then keeps the paging flow it had
        // before.
        viewModelScope.launch(
            Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
                internalMafLogInfo("getPageState failed: ${throwable.message}")
            }
        ) {
            // Uses the same name-to-enum matching as sendAnalyticsViewEvent, with FROM_CMS as the
            // fallback.
            val pageType =
                Enums.ProductListPageType.entries.firstOrNull { it.name == pageTypeName } ?: Enums.ProductListPageType.FROM_CMS
            // This is read inside the coroutine, after the synchronous updateState above, so it
            // already holds the new sort code, sort name and index name.
            var pageContentState = state.pageContentState

            // && binds tighter than ||, so the condition means either a search page with a
            // non-empty brandCode, or any brand page. In both cases the query and category filters
            // are dropped, and the search is narrowed to the single brandCode.
            if (pageType == Enums.ProductListPageType.FROM_SEARCH_PAGE && pageContentState.brandCode.isNotEmpty() ||
                pageType == Enums.ProductListPageType.FROM_BRAND_PAGE
            ) {
                pageContentState = pageContentState.copy(
                    deepLinkCategoryCodes = emptyList(),
                    query = "",
                    brandCodes = listOf(pageContentState.brandCode),
                    categoryCodes = emptyList()
                )
            }
            // The new pager starts from page zero, so banner positions must be counted from zero
            // again.
            addedBannersCount = 0
            // With 50 per load and initialLoadSize also 50, page n holds items n*50 to n*50+49,
            // which matches pageOffset in mapPagingResult. A prefetch distance of 1 requests the
            // next page only when the item one before the end is reached. Every paging source made
            // by the factory, including after invalidation, uses the pageContentState prepared
            // above rather than later state.
            val pager = Pager(
                config = PagingConfig(
                    pageSize = PRODUCT_LIST_PAGE_SIZE,
                    prefetchDistance = PRODUCT_LIST_FETCH_DISTANCE,
                    initialLoadSize = PRODUCT_LIST_PAGE_SIZE,
                ),
                pagingSourceFactory = {
                    productPagingSourceFactory.create(
                        pageContentState = pageContentState
                    )
                }
            )

            // cachedIn keeps loaded pages in viewModelScope, so collecting the flow again after
            // recomposition or a configuration change does not reload them.
            PagedProductListFlow(pager.flow, this@AlgoliaProductListViewModel)
                .cachedIn(viewModelScope)
                .let { productPagingFlow ->
                    updateState(PageStateUpdate(productPagingFlow))
                }
        }
    }

    // Banners are keyed by slot: a banner with key k goes before the tile whose real position is
    // 2k, and each banner counts as two positions. Example: on page 0 with banners {1: B}, tiles 0
    // and 1 have positions 0 and 1. Tile 2 has position 2, which is even, and key 1 exists, so B
    // is added and the count becomes 1. Position 4 then has no key, and tile 2 follows B. With {0:
    // A, 1: B}, both banners come before the first tile.
    internal fun mapPagingResult(result: AlgoliaPagingResult): List<ProductListItem> {
        products.addAll(result.algoliaProductSearchPage.algoliaProductList)
        val tiles = result.algoliaProductSearchPage.algoliaProductList.map {
            algoliaProductTileViewStateMapper.map(it)
        }
        val items = mutableListOf<ProductListItem>()
        val currentPage = result.algoliaProductSearchPage.currentPage
        val pageOffset = currentPage * PRODUCT_LIST_PAGE_SIZE
        tiles.forEachIndexed { index, tile ->
            // position in the whole list, where every banner takes the place of two tiles
            fun realItemPosition() = index + pageOffset + addedBannersCount * 2

            // A page number below zero gets no banners. Odd positions are skipped because banners
            // only start at even positions.
            while (currentPage > -1 && realItemPosition() % 2 == 0 &&
                result.banners.containsKey(realItemPosition() / 2)
            ) {
                result.banners[realItemPosition() / 2]?.let { banner ->
                    items.add(ProductListItem.Banner(banner))
                    addedBannersCount++
                }
            }
            items.add(ProductListItem.Tile(tile))
        }
        return items
    }

    // Every event is logged before dispatch. Sort-by, filter-by and quick filter events are passed
    // straight to their compositions.
    fun handleEvent(event: AlgoliaProductListScreenEvent) {
        internalMafLogInfo("HandleEvent: ${event.describe()}")
        when (event) {
            is AlgoliaProductListScreenEvent.Initialize -> initialize(event)

            is AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist ->
                changeProductInWishlist(event)

            is AlgoliaProductListScreenEvent.AlgoliaProductClicked -> onProductClicked(event)

            is AlgoliaProductListScreenEvent.OnBannerEvent -> handleBannerEvent(event.event)

            is AlgoliaProductListScreenEvent.NavigateBack -> popBackStack()

            is AlgoliaProductListScreenEvent.NavigateToShoppingBag -> navigateToShoppingBag()

            is AlgoliaProductListScreenEvent.PaginationRefresh -> paginationRefresh()

            is AlgoliaProductListScreenEvent.NavigateToSortBy -> navigateToSortBy()

            is AlgoliaProductListScreenEvent.SortByBottomSheetEvent ->
                sortByComposition.handleSortByEvent(event.event)

            AlgoliaProductListScreenEvent.Dispose -> handleDisposeEvent()

            is AlgoliaProductListScreenEvent.QuickFilterItemScrolled ->
                quickfilterComposition.quickFilterIsItemScrolled()

            AlgoliaProductListScreenEvent.NavigateToFilterBy -> navigateToFilterBy()

            is AlgoliaProductListScreenEvent.FilterByBottomSheetEvent ->
                filterByComposition.handleFilterByBottomSheetEvent(event.event)

            is AlgoliaProductListScreenEvent.QuickFilterPriceFilterClear ->
                quickfilterComposition.handleQuickFilterPriceFilterClear()

            is AlgoliaProductListScreenEvent.QuickfilterFilterSelected ->
                quickfilterComposition.handleQuickfilterSelect(event)
        }
    }

    // A non-blank categoryCode is taken to mean the screen was set up already. Repeated Initialize
    // events then only log, and no pager is built again.
    private fun initialize(event: AlgoliaProductListScreenEvent.Initialize) {
        if (!state.pageContentState.categoryCode.isBlank()) {
            internalMafLogInfo("screen is already initialized: ${event.describe()}")
            return
        }
        // This runs before initializeAppBar and getPageState because both read
        // state.pageContentState. The filter count is reset to 0 for a fresh screen.
        updateState(InitializeStateUpdate(event, this))
        initializeAppBar()
        getPageState(
            sortCode = event.sortCode,
            sortName = event.sortName,
            indexName = event.indexName,
            filtersCount = 0
        )
        internalMafLogInfo("State: ${state.describe()}")
    }

    // Runs on IO, and any failure is only logged. If categoryCode is blank, brandCode is used for
    // the category lookup. The category's HTML description is turned into plain text in compact
    // mode before it is stored.
    private fun initializeAppBar() = viewModelScope.launch(
        Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
            internalMafLogInfo("initializeAppBar failed: ${throwable.message}")
        }
    ) {
        getCategory(state.pageContentState.categoryCode.takeIf { it.isNotBlank() } ?: state.pageContentState.brandCode).let { category ->
            analyticsSender.setCategoryCode(category.uid)
            val description = HtmlCompat.fromHtml(category.description, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            updateState(InitializeAppBarStateUpdate(category, description))
        }
    }

    // Reports the page's products under the app bar category name and hands the page's banners to
    // the analytics sender.
    internal fun sendAnalyticsViewEvent(page: AlgoliaPagingResult) {
        val pageType = Enums.ProductListPageType.entries.firstOrNull { it.name == pageTypeName }
            ?: Enums.ProductListPageType.FROM_CMS
        analyticsSender.viewItemListEvent(
            categoryName = state.appbarContentState.categoryName,
            pageType = pageType,
            products = page.algoliaProductSearchPage.algoliaProductList
        )

        analyticsSender.setBanners(page.banners)
    }

    // The banner counter is cleared so remapped pages place banners from the start. The
    // recomposition indicator is then bumped.
    private fun paginationRefresh() {
        addedBannersCount = 0
        updateRecompositionIndicationState()
    }

    // Only ADD and REMOVE act. Any other action is ignored.
    private fun changeProductInWishlist(
        event: AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist
    ) {
        when (event.action) {
            AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist.Action.ADD ->
                addToWishlistRequested(event.productCode, event.state)

            AlgoliaProductListScreenEvent.ChangeAlgoliaProductInWishlist.Action.REMOVE ->
                removeFromWishlistRequested(event.productCode, event.state)

            else -> {}
        }
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    // The select-item analytics event is sent only if the code is found in products. Navigation
    // happens either way.
    private fun onProductClicked(event: AlgoliaProductListScreenEvent.AlgoliaProductClicked) {
        products.firstOrNull { it.code == event.productCode }?.let {
            analyticsSender.selectItemEvent(it)
        }
        navigateToPDP(event)
    }

    private fun navigateToPDP(event: AlgoliaProductListScreenEvent.AlgoliaProductClicked) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            productNavigator.navigateToProductDetails(event.productCode)
        }
    }

    // Sends the sort-by click analytics event on the main thread before the state update that
    // opens the sort sheet.
    private fun navigateToSortBy() = viewModelScope.launch(Dispatchers.Main.immediate) {
        productListAnalytic.sortByQuickfilterClickEvent()
        navigateToNewSortBy()
    }

    private fun navigateToNewSortBy() {
        updateState(NavigateToNewSortByUpdate)
    }

    private fun navigateToShoppingBag() {
        rootNavigator.navigateToShoppingBag()
    }

//region ProductsActions
    private fun addToWishlistRequested(
        productCode: String,
        state: WishlistIconViewState
    ) {
        // The use case call is wrapped into a result flow. WishlistResultCollector receives the
        // icon state and product code, so it can update or unlock that icon.
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { addToWishlist(productCode) }
                .collect(WishlistResultCollector<Unit>(this@AlgoliaProductListViewModel, state, productCode))
        }
    }

    private fun removeFromWishlistRequested(
        productCode: String,
        state: WishlistIconViewState
    ) {
        // Same flow as adding. The remove collector gets only the icon state, not the product
        // code.
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { removeFromWishlist(productCode) }
                .collect(RemoveFromWishlistCollector(this@AlgoliaProductListViewModel, state))
        }
    }

    // Icon changes are moved to Dispatchers.Main.immediate, so callers on IO threads can use them.
    internal fun WishlistIconViewState.updateWishlistIconState(isSelected: Boolean) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            setWishlistIconSelected(this@updateWishlistIconState, isSelected)
        }
    }

    internal fun WishlistIconViewState.unlockWishlistIcon() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            enableWishlistIcon(this@unlockWishlistIcon)
        }
    }
//endregion

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Each resume bumps the recomposition indicator; other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            updateRecompositionIndicationState()
        }
    }

    private fun updateRecompositionIndicationState() {
        updateState {
            IncrementRecompositionIndication(this)
        }
    }

    // Only CMS links, product detail navigation and promotion views lead to actions. Sound changes
    // are only logged, and all other banner events are ignored.
    private fun handleBannerEvent(event: BannersScreenEvent) {
        when (event) {
            is BannersScreenEvent.OpenCMSLinkEvent -> openCMSLink(event.entity)
            is BannersScreenEvent.NavigateToPDPEvent ->
                productNavigator.navigateToProductDetails(event.productCode)

            is BannersScreenEvent.ChangeSoundEvent ->
                internalMafLogInfo("ChangeSoundEvent appearing in ProductListViewModel")

            is BannersScreenEvent.ViewPromotionAnalyticEvent -> {
                analyticsSender.viewPromotionEvent(event.id)
            }

            BannersScreenEvent.SearchClickEvent -> {}

            is BannersScreenEvent.WishlistIconClickedEvent -> {}

            else -> {}
        }
    }

    // Promo params are read before selectPromotionEvent is sent. They are then converted for
    // navigation, or passed as null when the sender has none.
    private fun openCMSLink(entity: CMSNavigationEntity) {
        internalMafLogInfo("openCMSLink: ${entity.describe()}")
        analyticsSender.getPromoParams(entity.code).also { promoParams ->
            analyticsSender.selectPromotionEvent(entity.code)
            viewModelScope.launch(Dispatchers.Main.immediate) {
                cmsNavigator.navigateFromCMS(entity, promoParams?.toNavigationParams())
            }
        }
    }

    private fun onGetCartCollect(cart: Cart?) {
        internalMafLogInfo("cached cart collected: ${cart?.describe()}")
        updateState(OnGetCartCollectUpdate(cart))
    }

    // Each value, null included, is sent to the sort, filter and quick filter compositions in that
    // order. State is updated only for a non-null page.
    internal suspend fun onProductListPaginationFlowCollect(
        algoliaProductSearchPage: AlgoliaProductSearchPage?
    ) {
        sortByComposition.productPaginationFlow.emit(algoliaProductSearchPage)
        filterByComposition.productPaginationFlow.emit(algoliaProductSearchPage)
        quickfilterComposition.productPaginationFlow.emit(algoliaProductSearchPage)

        algoliaProductSearchPage?.let {
            internalMafLogInfo("onProductListPaginationFlowCollect request: ${algoliaProductSearchPage.request.describe()}")
            internalMafLogInfo("onProductListPaginationFlowCollect state: ${state.pageContentState}")

            updateState(ProductListPaginationUpdate(it, this@AlgoliaProductListViewModel))
        }
    }

    // Copies the four promotion fields into the parameter type the product list navigation
    // expects.
    private fun AnalyticsPromoParams.toNavigationParams() =
        ProductListPromoParams(
            promotionId = promotionId,
            promotionName = promotionName,
            creativeName = creativeName,
            creativeSlot = creativeSlot
        )

    // Clears visited banner ids so banner views can be reported again on the next visit.
    private fun handleDisposeEvent() {
        analyticsSender.clearVisitedBannerIds()
    }

    // Opening the filter sheet goes through the same handler as the sheet's own events.
    private fun navigateToFilterBy() {
        filterByComposition.handleFilterByBottomSheetEvent(FilterByBottomSheetEvent.ShowFilterByBottomSheet)
    }

    companion object {
        /**
         * Also used as the page offset multiplier in mapPagingResult, so it must match the Pager's
         * page size.
         */
        private const val PRODUCT_LIST_PAGE_SIZE = 50
        private const val PRODUCT_LIST_FETCH_DISTANCE = 1
    }
}
