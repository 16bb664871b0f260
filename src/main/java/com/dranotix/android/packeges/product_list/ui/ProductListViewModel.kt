/*
 * Drives a paged product list for one category: products come from the search service 20 at a
 * time, CMS banners and promo banners are fetched for the category page and spliced into the list
 * at their item numbers, and an optional category header is put in front. Product changes go
 * through an immutable view state in _state, and a mediator rebuilds the adapter list whenever
 * products, horizontal position or the category change. Call getPages before getProducts so the
 * product callback waits for the banners; without getPages that wait is already complete. Bag,
 * wishlist, back-in-stock and navigation actions report back through single-shot LiveData events.
 */
package com.dranotix.android.packeges.product_list.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_presentation.domain.usecases.GetProductInterestsUseCase
import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.common.domain.entities.enums.Fields
import com.dranotix.android.common.domain.entities.enums.cms.ComponentWsDTOTypeCode
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.category.CategoryResponse
import com.dranotix.android.common.domain.entities.feature.cms.CMSPageWsDTO
import com.dranotix.android.common.domain.entities.feature.cms.ListAdaptedComponents
import com.dranotix.android.common.domain.entities.feature.product.ComponentAdaptedData
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.ProductSearchPage
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_domain.utils.isEven
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.OpenCMSLink
import com.dranotix.android.common_presentation.extensions.readOnlyProperty
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.utils.urlCode
import com.dranotix.android.common_presentation.utils.urlType
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.library.logging.LogFingerprint
import com.dranotix.android.library.logging.mafLogInfo
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.packeges.product_list.ui.adapter.HandlingProductChangesDelegate
import com.dranotix.android.packeges.product_list.ui.entity.BannerUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.CategoryUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.LoadMoreUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductAdapterUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.ProductUiMapper
import com.dranotix.android.packeges.product_list.ui.entity.ProductWithOptionsUiEntity
import com.dranotix.android.packeges.product_list.ui.entity.PromoBannerSize
import com.dranotix.android.packeges.product_list.ui.entity.PromoBannerUiEntity
import com.dranotix.android.repositories.CmsService
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

const val CATEGORY_QUERY_KEY = "CATEGORY_QUERY_KEY"
const val RAW_QUERY_KEY = "RAW_QUERY_KEY"
const val URL_PARAM_QUERY_KEY = "URL_PARAM_QUERY_KEY"
/**
 * Products requested per page; page numbers start at 0, as in the initial state and the reset
 * after a failed first page.
 */
private const val PAGE_SIZE = 20

/**
 * Also implements HandlingProductChangesDelegate itself: it forwards to the injected delegate but
 * applies the results to its own state.
 */
class ProductListViewModel @Inject constructor(
    private val mapper: ProductUiMapper,
    @Named("RAW_QUERY_KEY") private val rawQuery: String?,
    private val productChangesDelegate: HandlingProductChangesDelegate,
    @Named("CATEGORY_QUERY_KEY") private val categoryQuery: String,
    private val productRepository: ProductRepository,
    private val getProductInterests: GetProductInterestsUseCase,
    private val isUserLoggedIn: IsUserLoggedInUseCase,
    private val addProductInterest: AddProductInterestUseCase,
    private val removeProductInterest: RemoveProductInterestUseCase,
    private val cartRepository: CartRepository,
    private val localCheckoutNavigator: LocalCheckoutNavigator,
    private val sizeGuideNavigator: SizeGuideNavigator,
    private val productNavigator: ProductNavigator,
    private val cmsNavigator: CMSNavigator,
    private val rootNavigator: RootNavigator,
    private val addToWishlistUseCase: AddToWishlistUseCase,
) : BaseViewModel(), HandlingProductChangesDelegate {

    var isDataSyncingInBackground: Boolean = false

    /**
     * Holds the current ProductListViewState; each change replaces it with a copy, so the
     * distinctUntilChanged mappings below fire only for fields whose values changed.
     */
    private val _state = MutableLiveData(createInitialState())
    private val state by _state.readOnlyProperty()

    /**
     * What the adapter shows: an optional category header, then products with banners spliced in,
     * rebuilt by setItems.
     */
    private val _items = MediatorLiveData<List<ProductAdapterUiEntity>>()
    val items: LiveData<List<ProductAdapterUiEntity>> = _items

    val showModalProgress: LiveData<Boolean> = _state.map { it.showModalProgress }.distinctUntilChanged()

    /**
     * A successful load replaces banners entirely, while promoBanners only grows, skipping
     * components already present, until clear() empties both.
     */
    private val banners = mutableListOf<ComponentAdaptedData>()
    private val promoBanners = mutableListOf<ComponentAdaptedData>()
    private val _getPagesResponse = MutableLiveData<Event<CMSPageWsDTO?>>()
    private val _getProductsResponse = MutableLiveData<ProductSearchPage>()
    private val _onCategoryId = MutableLiveData<Event<CategoryResponse?>>()
    private val _onError = SingleLiveEvent<Event<String>>()
    private val _onAddProductToCartResponse = SingleLiveEvent<Product>()
    private val _showSizeBottomSheet = SingleLiveEvent<ProductWithOptionsUiEntity>()
    private val _showProductSubscribedBottomSheet = SingleLiveEvent<Unit>()
    private val _showNotifyForGuestBottomSheet = SingleLiveEvent<VariantOption>()
    private val _onDoNotNotifyMeEvent = SingleLiveEvent<Unit>()

    /**
     * Gate that getProducts awaits before building the list. It starts completed, so product loads
     * without a prior getPages are not held back; getPages swaps in a fresh one and completes it
     * when both banner requests end or the page request fails.
     */
    private var awaitBanners: CompletableDeferred<Unit> = CompletableDeferred<Unit>().apply {
        complete(Unit)
    }

    init {
        // Each source rebuilds the list; distinctUntilChanged keeps state copies that only flip a
        // field such as isLoading from triggering a rebuild.
        _items.addSource(_state.map { it.products }.distinctUntilChanged()) {
            setItems()
        }
        // A new horizontal position also re-emits the list, although setItems does not read
        // currentX.
        _items.addSource(_state.map { it.currentX }.distinctUntilChanged()) {
            setItems()
        }
        // The arrival of the category may add the header row in front of the products.
        _items.addSource(_onCategoryId) {
            setItems()
        }
    }

    val onPagesResponse: LiveData<Event<CMSPageWsDTO?>>
        get() = _getPagesResponse

    val onProductsResponse: LiveData<ProductSearchPage>
        get() = _getProductsResponse

    val onCategoryId: LiveData<Event<CategoryResponse?>>
        get() = _onCategoryId

    val onErrorAction: LiveData<Event<String>>
        get() = _onError

    val onAddProductToCartResponse: LiveData<Product>
        get() = _onAddProductToCartResponse

    val showSizeBottomSheet: LiveData<ProductWithOptionsUiEntity> get() = _showSizeBottomSheet

    val showProductSubscribedBottomSheet: LiveData<Unit> get() = _showProductSubscribedBottomSheet

    val showNotifyForGuestBottomSheet: LiveData<VariantOption> get() = _showNotifyForGuestBottomSheet

    val onDoNotNotifyMeEvent: LiveData<Unit> get() = _onDoNotNotifyMeEvent

    fun getPages(pageCode: String) {
        mafLogInternal("get pages invoked: $pageCode")
        // Replaced before the request starts, so a product page that succeeds in the meantime
        // waits for these banners.
        awaitBanners = CompletableDeferred()
        CmsService.getPages(
            "CategoryPage",
            pageCode,
            null,
            object : ServiceCallback<CMSPageWsDTO?> {
                override fun onSuccess(result: CMSPageWsDTO?) {
                    _getPagesResponse.postValue(Event(result))
                    // The banner callbacks fill the two lists on this IO coroutine, and the gate
                    // opens only after both awaits return.
                    viewModelScope.launch(Dispatchers.IO) {
                        // both banner requests run in parallel
                        val promoBannersIsCompleted = async {
                            // A promo slot whose bannersIds is null is still requested, with an
                            // empty string, whereas the plain banner request below is skipped when
                            // its ids are null.
                            result?.findContentSlot(ComponentWsDTOTypeCode.PRODUCTION_PROMO_BANNER.typeCode)
                                ?.getAvailableBannersComponent()
                                ?.let { getPromoBanner(it.bannersIds ?: "") }
                        }
                        val bannersIsCompleted = async {
                            result?.findContentSlot(ComponentWsDTOTypeCode.PRODUCT_LIST_SLOT.typeCode)
                                ?.getAvailableBannersComponent()
                                ?.bannersIds
                                ?.let { getBanners(it) }
                        }
                        // If the page is null or has neither slot, both deferreds yield null at
                        // once and the gate opens immediately.
                        promoBannersIsCompleted.await()
                        bannersIsCompleted.await()
                        awaitBanners.complete(Unit)
                    }
                }

                // Failure still opens the gate, so waiting product loads continue without banners.
                override fun onFailure(error: String?, errors: ErrorList?) {
                    awaitBanners.complete(Unit)
                    this@ProductListViewModel.mafLogInfo(error, fingerprint = LogFingerprint.Network)
                }
            },
        )
    }

    /**
     * Turns the callback API into a suspend call: the deferred is completed on success and on
     * failure alike, so the caller's await does not hang on a failed request.
     */
    private suspend fun getPromoBanner(bannersId: String) {
        val completable = CompletableDeferred<Unit>()
        CmsService.getBanners(
            bannersId,
            object : ServiceCallback<ListAdaptedComponents?> {
                override fun onSuccess(result: ListAdaptedComponents?) {
                    result?.component?.forEach {
                        // contains relies on the equality of ComponentAdaptedData, so a repeated
                        // getPages does not add the same promo twice.
                        if (!promoBanners.contains(it)) promoBanners.add(it)
                    }
                    completable.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    mafLogInfo(error)
                    completable.complete(Unit)
                }
            },
        )
        completable.await()
    }

    /**
     * Same callback-to-suspend bridge as getPromoBanner, but a success replaces the whole banner
     * list, and a failure keeps the previous banners.
     */
    private suspend fun getBanners(componentIds: String? = "") {
        val completable = CompletableDeferred<Unit>()
        CmsService.getBanners(
            componentIds,
            object : ServiceCallback<ListAdaptedComponents?> {
                override fun onSuccess(result: ListAdaptedComponents?) {
                    banners.clear()
                    result?.component?.let { components -> banners.addAll(components) }
                    completable.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    this@ProductListViewModel.mafLogInfo(error, fingerprint = LogFingerprint.Network)
                    completable.complete(Unit)
                }
            },
        )
        completable.await()
    }

    /**
     * Requests the next page only when idle and when another page exists. With pageNumber 1 and
     * totalPage 3 it loads page 2; with pageNumber 2 it stops, since 3 < 3 is false.
     */
    fun loadMore() {
        val page = state.pageNumber
        val totalInPage = state.totalPage
        if (!state.isLoading && page + 1 < totalInPage) getProducts(page + 1)
    }

    /** Page [pageNumber] of products/search for the category's query; the CMS banners go in once their requests end. */
    fun getProducts(pageNumber: Int) {
        // Set synchronously, so a second loadMore before the response arrives is ignored.
        _state.value = state.copy(isLoading = true)
        ProductOldService.getProducts(categoryQuery, "relevance", pageNumber, PAGE_SIZE, Fields.full, object : ServiceCallback<ProductSearchPage?> {
            override fun onSuccess(result: ProductSearchPage?) {
                // The wait runs in viewModelScope, so the service callback returns at once and the
                // state is updated only after the banner gate opens.
                viewModelScope.launch {
                    awaitBanners.await()
                    // A missing pagination gives totalPage 0, which makes loadMore stop.
                    _state.value = state.copy(products = updateProducts(result?.getProducts().orEmpty(), pageNumber), pageNumber = pageNumber,
                        totalPage = result?.pagination?.totalPages ?: 0, isLoading = false)
                    // The raw page is published only after the state has been updated.
                    _getProductsResponse.value = result
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                _state.value = handleFailureSearchResult(state, pageNumber)
                _onError.value = Event(error.orEmpty())
            }
        })
    }

    fun navigateToGoToBag() {
        localCheckoutNavigator.navigateToGoToBag()
    }

    /**
     * A failed first page empties the list and resets the horizontal position; a failed later page
     * keeps what is loaded and only clears isLoading, so loadMore can ask for it again.
     */
    private fun handleFailureSearchResult(
        state: ProductListViewState,
        pageNumber: Int
    ): ProductListViewState {
        val stateUpdated = state.copy(isLoading = false)
        return if (pageNumber == 0) {
            stateUpdated.copy(
                products = listOf(),
                pageNumber = pageNumber,
                currentX = 0
            )
        } else {
            stateUpdated
        }
    }


    /**
     * Looks up the category for rawQuery and feeds it to the header row through _onCategoryId; a
     * failure is ignored and leaves no header.
     */
    fun getCategoryId() {
        ProductOldService.getCategory(rawQuery, object : ServiceCallback<CategoryResponse?> {
            override fun onSuccess(result: CategoryResponse?) {
                _onCategoryId.postValue(Event(result))
            }

            override fun onFailure(error: String?, errors: ErrorList?) {}
        })
    }

    override fun onCleared() {
        super.onCleared()
        clear()
    }

    /**
     * Resets the state and drops both banner lists on the main thread, running right away if
     * already there, because _state is set with .value.
     */
    fun clear() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _state.value = createInitialState()
            banners.clear()
            promoBanners.clear()
        }
    }

    /**
     * The header row comes first, and only when the category has a background image; the products,
     * with banners already spliced in, follow it.
     */
    private fun setItems() {
        val list = mutableListOf<ProductAdapterUiEntity>()
        getCategory()?.let {
            if (it.getBackgroundImageUrl() != null) {
                list.add(CategoryUiEntity(it))
            }
        }
        list.addAll(state.products)
        _items.postValue(list)
    }

    /**
     * Null until getCategoryId has delivered a category.
     */
    private fun getCategory(): CategoryResponse? {
        return onCategoryId.value?.peekContent()
    }

    /**
     * Merges a fetched page into the current list and places all banners again against the merged
     * list.
     */
    private fun updateProducts(products: List<Product>, pageNumber: Int): List<ProductAdapterUiEntity> {
        val items = state.products.toMutableList()

        // Page 0 starts from scratch; later pages append to what is already loaded.
        if(pageNumber == 0) {
            items.clear()
        }
        //Remove Load More Item from List
        if (items.lastOrNull() is LoadMoreUiEntity) {
            items.removeLast()
        }
        //Removed Banners From the List
        items.removeAll {
            it is BannerUiEntity || it is PromoBannerUiEntity
        }
        items.addAll(products.map { mapper.toAdapterUiEntity(it) })

        // Banners go in in list order, each at its itemNumber, or at the end when that index is
        // past the end. Each insertion shifts the items after it, so a later banner's index also
        // counts the banners before it. For example, with 20 items, itemNumber 4 lands at index 4
        // and itemNumber 30 is appended as the 22nd item.
        banners.forEach {
            if (it.itemNumber > items.size) {
                items.add(mapper.toAdapterUiEntity(Product(it)))
            } else {
                items.add(it.itemNumber, mapper.toAdapterUiEntity(Product(it)))
            }
        }

        // A promo banner whose itemSize matches no PromoBannerSize is skipped.
        promoBanners.forEach {
            var position = it.itemNumber
            val size = PromoBannerSize.findSize(it.itemSize) ?: return@forEach

            if (it.itemSize == PromoBannerSize.FULL_ROW.fieldName && !position.isEven()) position-- // a full-row banner has to start at an even position, i.e. at the start of a row of two product cells
            if (position > items.size) return@forEach
            it.getBanner()?.let {
                items.add(
                    element = PromoBannerUiEntity(
                        code = it.uid ?: "",
                        imageUrl = it.backgroundImage?.mobile?.url ?: "",
                        cmsLink = OpenCMSLink(
                            it.link?.urlType ?: "",
                            it.link?.urlCode ?: "",
                        ),
                        size = size,
                    ),
                    index = position,
                )
            }
        }
        return items
    }

    /**
     * Applies the wishlist change to the products held in state rather than to the passed list,
     * posts the result as the new state, and returns null so the caller has no list of its own to
     * apply. A null result from the delegate leaves the state unchanged.
     */
    override fun inWishlistStateChanged(
        items: List<ProductAdapterUiEntity>,
        productCode: String,
        inWishlist: Boolean,
    ): List<ProductAdapterUiEntity>? {
        val result = productChangesDelegate.inWishlistStateChanged(
            state.products,
            productCode,
            inWishlist
        )
        result?.let {
            _state.postValue(
                state.copy(
                    products = it
                )
            )
        }
        return null
    }

    /**
     * Same pattern as inWishlistStateChanged, for a product added to the bag.
     */
    override fun addInBag(
        items: List<ProductAdapterUiEntity>,
        product: Product
    ): List<ProductAdapterUiEntity>? {
        val result = productChangesDelegate.addInBag(state.products,product)
        result?.let {
            _state.postValue(
                state.copy(
                    products = it
                )
            )
        }
        return null
    }

    /**
     * Main.immediate lets a caller on any thread update the state with .value.
     */
    fun changedHorizontalPosition(x: Int) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            _state.value = state.copy(currentX = x)
        }
    }

    /**
     * The state's categoryQuery stays null; requests use the injected categoryQuery instead.
     */
    private fun createInitialState(): ProductListViewState {
        return ProductListViewState(
            products = listOf(),
            pageNumber = 0,
            totalPage = 0,
            isLoading = false,
            showModalProgress = false,
            null,
            )
    }

    /**
     * Loads the product and its interests on IO and posts them for the size sheet; any exception
     * goes through the handler to onErrorAction.
     */
    fun showSizeBottomSheet(productCode: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler{ _, ex ->
            ex.printStackTrace()
            _onError.postValue(Event(ex.message ?: "$ex"))
        }) {
            val currentProduct = productRepository.getProduct(productCode)
            val productInterests = getProductInterests(currentProduct)
            val result = ProductWithOptionsUiEntity(mapper.toUiEntity(currentProduct), productInterests)
            _showSizeBottomSheet.postValue(result)
        }
    }

    fun variantOptionNotifyMe(option: VariantOption) { //Add Interest Api and show product subscribed fragment from list screen
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler{ _, ex ->
            ex.printStackTrace()
            _onError.postValue(Event(ex.message ?: "$ex"))
        }) {
            // Guests are not subscribed; they get the guest sheet with the option instead.
            if (!isUserLoggedIn()){
                _showNotifyForGuestBottomSheet.postValue(option)
                return@launch
            }
            // If this throws, the handler posts the error and the subscribed sheet is not shown.
            addProductInterest(productCode = option.code)
            _showProductSubscribedBottomSheet.postValue(Unit)
        }
    }

    fun variantOptionDoNotNotifyMe(option: VariantOption) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler{ _, ex ->
            ex.printStackTrace()
            _onError.postValue(Event(ex.message ?: "$ex"))
        }) {//Delete Product Interest and refresh list after delete is success
            // The done event is posted only after the removal returns without throwing.
            removeProductInterest(option.code)
            _onDoNotNotifyMeEvent.postValue(Unit)
        }
    }

    fun navigateToSizeGuide(option: VariantOption){
        viewModelScope.launch {
            sizeGuideNavigator.navigateToSizeGuide(productCode = option.code)
        }
    }

    /**
     * Adds one unit of the product and handles every result that the wrapped call emits.
     */
    fun createCartEntry(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { cartRepository.createEntry(code, 1) }.collect {
                onCartEntryCollect(code, it)
            }
        }
    }

    /**
     * On content, the product is looked up by code among the cart entries, and a cart without it
     * is reported as an error. Result kinds other than content and error are ignored.
     */
    private fun onCartEntryCollect(code: String, result: MafResult<Cart>) {
        when (result) {
            is MafResult.Content<Cart> -> {
                val product =
                    result.value.entries?.map { it.product }?.find { it.code == code }
                if (product != null) {
                    _onAddProductToCartResponse.postValue(product)
                } else _onError.postValue(Event("Couldn't find product in the cart"))
            }

            is MafResult.MafResultError -> {
                _onError.postValue(Event(result.throwable.message ?: "$result"))
            }
            else -> Unit
        }
    }

    fun addProductToWishlist(productCode: String) {
        viewModelScope.launch(dispatcherIOHandler) {
            addToWishlistUseCase(productCode)
        }
    }

    fun navigateToProductDetails(productCode: String) {
        productNavigator.navigateToProductDetails(productCode)
    }

    fun navigateFromCMS(type: String, code: String) {
        cmsNavigator.navigateFromCMS(type, code)
    }

    fun navigateToWishlist() {
        rootNavigator.popBackStackToWishlist()
    }
}
