/*
 * Loads one product and its CMS page components for a product code, combines them with the cached
 * cart, the wishlist and the brand category, and folds each result into a single
 * ProductDetailsScreenState held by a DefaultStateDelegate. The cart and wishlist flows are
 * started in init and run for the ViewModel's whole life. Each initialize cancels the previous
 * product's loads and starts four collectors over the same product and components flows: progress,
 * product with cart, carousels, and share points. Screen events arrive through handleEvent, which
 * routes them to navigation, wishlist, add-to-bag, analytics and state-toggle handlers. One-shot
 * messages go out on singleEventFlow, and wishlist calls from WishlistDelegate are forwarded to
 * the injected delegate.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import android.content.ActivityNotFoundException
import android.content.res.Resources
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.enums.cms.ComponentWsDTOTypeCode
import com.dranotix.android.common.domain.entities.enums.pages.PageTypes
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase
import com.dranotix.android.common_domain.usecases.FlowWishlistProductCodesUseCase
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase
import com.dranotix.android.common_domain.usecases.IsShowIncVatLabelUseCase
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.common_presentation.delegates.AnalyticsDelegate
import com.dranotix.android.common_presentation.delegates.add_to_bag.AddToBagDelegate
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegate
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistDelegate
import com.dranotix.android.common_presentation.entities.ProductCarouselBanner
import com.dranotix.android.common_presentation.mappers.color.ProductToColorPickerViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.ProductToSizePickerViewStateMapper
import com.dranotix.android.common_presentation.providers.AddToBagButtonProvider
import com.dranotix.android.feature.categories.page.domain.FetchCategoryUseCase
import com.dranotix.android.feature.product.details.presentation.R
import com.dranotix.android.feature.product.details.presentation.analytics.ProductDetailAnalyticsSender
import com.dranotix.android.feature.product.details.presentation.mapper.CategoryToAboutBrandContentStateMapper
import com.dranotix.android.feature.product.details.presentation.mapper.InstallmentsViewStateMapper
import com.dranotix.android.feature.product.details.presentation.mapper.ProductDetailsViewStateMapper
import com.dranotix.android.feature.product.details.presentation.mapper.ProductToAccordionViewStateMapper
import com.dranotix.android.feature.product.details.presentation.mapper.SharePointsViewStateMapper
import com.dranotix.android.feature.product.details.presentation.ui.fragments.ProductDetailsSingleEvent
import com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up.SizeColorBottomSheetFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.navigation.LocalProductNavigator
import com.dranotix.android.feature.product.details.presentation.ui.views.ProductImagesRatio
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.legacy.analytics.entities.ECommerceServiceEvents
import com.dranotix.android.legacy.data.helpers.ProductDetailHelper
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.library.compose.components.color.picker.ColorPickerViewState
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.library.gallery.mappers.GalleryItemFactory
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.WebViewNavigator
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.gallary.GalleryNavigator
import com.dranotix.android.navigation.product.ProductListNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import com.dranotix.android.user_common_presentation.interactors.PersonalInfoInteractor
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.launch

/**
 * Implements StateDelegate and WishlistDelegate itself and passes this into several state-update
 * and collector objects. The product code bound as PRODUCT_CODE only seeds the initial state;
 * later loads take their code from state or from events.
 */
class ProductDetailViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val productListNavigator: ProductListNavigator,
    private val webViewNavigator: WebViewNavigator,
    private val cmsNavigator: CMSNavigator,
    private val productNavigator: ProductNavigator,
    private val galleryNavigator: GalleryNavigator,
    private val localProductNavigator: LocalProductNavigator,
    private val cmsInteractor: CMSInteractor,
    private val getProduct: GetProductUseCase,
    private val flowCachedCart: FlowCachedCartUseCase,
    private val isShowIncVatLabel: IsShowIncVatLabelUseCase,
    internal val addToWishlist: AddToWishlistUseCase,
    internal val removeFromWishlist: RemoveFromWishlistUseCase,
    private val removeProductInterest: RemoveProductInterestUseCase,
    private val triggerAlgonomyClickRequest: TriggerAlgonomyClickRequestUseCase,
    private val groupAlgonomyComponentUseCase: GroupAlgonomyComponentUseCase,
    private val productDetailsViewStateMapper: ProductDetailsViewStateMapper,
    private val productToAccordionViewStateMapper: ProductToAccordionViewStateMapper,
    private val installmentsViewStateMapper: InstallmentsViewStateMapper,
    private val productToColorPickerViewStateMapper: ProductToColorPickerViewStateMapper,
    private val productToSizePickerViewStateMapper: ProductToSizePickerViewStateMapper,
    internal val categoryToAboutBrandContentStateMapper: CategoryToAboutBrandContentStateMapper,
    private val galleryItemFactory: GalleryItemFactory,
    private val sharePointsViewStateMapper: SharePointsViewStateMapper,
    private val wishlistDelegate: WishlistDelegate,
    internal val addToBagButtonProvider: AddToBagButtonProvider,
    internal val addToBagDelegate: AddToBagDelegate,
    private val getCategory: FetchCategoryUseCase,
    private val resourceReader: ResourceReader,
    private val productCarouselBanner: ProductCarouselBannerDelegate,
    private val personalInfoInteractor: PersonalInfoInteractor,
    private val algonomyGridDelegate: AlgonomyGridDelegate,
    private val analyticsDelegate: AnalyticsDelegate,
    private val resources: Resources,
    private val flowWishlist: FlowWishlistProductCodesUseCase,
    private val checkProductInWishlist: CheckProductInWishlistUseCase,
    @Named("PRODUCT_CODE") private val initialProductCode: String,
    internal val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
    private val analyticsSender: ProductDetailAnalyticsSender,
) : BaseViewModel(), StateDelegate<ProductDetailsScreenState>, WishlistDelegate {

    // These are getters, not stored values, so they read stateDelegate at call time even though it
    // is declared further down.
    override val state get() = stateDelegate.state
    override val stateFlow get() = stateDelegate.stateFlow

    // Holds the screen state, starting from ProductDetailsScreenState.initialState for the
    // injected code. This class writes to it through its updateState override, which forwards
    // here.
    private val stateDelegate = DefaultStateDelegate(
        initialState = ProductDetailsScreenState.initialState(initialProductCode),
    )

    // Each emission writes the cart into state. The flow is collected in init and also combined
    // with the product flow in collectProductAndCart, and each of those collections runs this
    // onEach for the values it receives.
    private val cartFlow = CartEventFlow(flowCachedCart())
        .onEach { cart ->
            internalMafLogInfo("get cart invoked")
            onGetCartCollect(cart)
        }

    // Used only as a trigger: the emitted codes are ignored, and onGetWishlist checks the current
    // product against the wishlist again.
    private val wishlistFlow = flowWishlist()
        .onEach {
            onGetWishlist()
        }

    // Only one product-and-cart collection runs at a time. This job is launched straight in
    // viewModelScope rather than under productLoadJob, so collectProductAndCart has to cancel it
    // by itself.
    private var cartAndProductCombineJob: Job? = null

    // Parent of the shown product's progress, carousel and share points loads. initialize cancels
    // it before loading another product, so an earlier product's answers cannot overwrite the
    // state of the one shown now.
    private var productLoadJob: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    // Last product loaded with content, emitted from onGetProductAndCartCollectSuccess. It is null
    // until then, so the tracking, brand navigation, size sheet and share paths read it with null
    // checks.
    private val productStateFlow = MutableStateFlow<Product?>(null)

    // Image index the media carousel opens on. It is handed to the mapper on each product result
    // and set back to 0 by tryToReinitialise.
    private var initialSelectedImagePosition: Int = 0

    // Created with no replay and no extra buffer. emit waits for the current collectors, and an
    // event emitted while nothing collects is dropped.
    private val _singleEventFlow = MutableSharedFlow<ProductDetailsSingleEvent>()
    val singleEventFlow: SharedFlow<ProductDetailsSingleEvent> = _singleEventFlow

    // Cart and wishlist collection start here in viewModelScope and stop only when the ViewModel
    // is cleared. Loading the product itself waits for an Initialize or TryToReinitialize event.
    init {
        cartFlow.launchIn(viewModelScope)
        wishlistFlow.launchIn(viewModelScope)
        viewModelScope.launch(Dispatchers.IO) {
            // The toolbar icon update runs on the IO dispatcher, off the main thread.
            updateState(ToolbarIconsStateUpdate(this@ProductDetailViewModel))
        }
    }

    // Runs on each wishlist emission and at the start of initialize. The lookup result sets the
    // selected state of the wishlist icon held in state.
    private fun onGetWishlist() {
        internalMafLogInfo("new data from wishlist")
        viewModelScope.launch(Dispatchers.IO) {
            // state is read when the coroutine runs, so the lookup uses whatever product is current
            // at that moment; the wishlist holds the base product's code.
            val buttonState = state.wishlistIconContentState
            // If baseProduct is null, the page's own product code is checked instead.
            val isInWishlist = checkProductInWishlist.invoke(state.product.baseProduct ?: state.productCode)
            buttonState.updateWishlistIconState(isInWishlist)
        }
    }

    // Takes effect on the next product-and-cart result, because only
    // onGetProductAndCartCollectSuccess reads this field.
    fun setInitialSelectedImagePosition(initialSelectedImagePosition: Int) {
        this.initialSelectedImagePosition = initialSelectedImagePosition
    }

    // A blank link leaves nothing to open, so the event is ignored. Otherwise the link in state is
    // opened on the main dispatcher.
    private fun showSharePointsTermsAndConditionsDialog() {
        if (state.sharePointsViewState.sharePointsLink.isNotBlank()) {
            viewModelScope.launch(Dispatchers.Main.immediate) {
                webViewNavigator.navigateToWebView(state.sharePointsViewState.sharePointsLink)
            }
        }
    }

    // Each media item becomes one gallery item in the same order, so selectedImagePosition indexes
    // the same list. The gallery is given the page's ProductImagesRatio.
    fun navigateToFullScreenGallery(media: List<MediaViewState>, selectedImagePosition: Int) {
        viewModelScope.launch {
            galleryNavigator.navigateToGalleryCarousel(
                media = media
                    .map { mediaViewState -> galleryItemFactory.createFromMediaViewState(mediaViewState) },
                selectedImagePosition = selectedImagePosition,
                imageHeightToWidthRatio = ProductImagesRatio,
            )
        }
    }

    // combine emits once both flows have produced a value, then again on each new product result
    // or cart, pairing the latest of each. The product therefore reaches state only after the cart
    // flow has emitted at least once. collectLatest cancels a handler that is still running when a
    // newer pair arrives.
    private fun collectProductAndCart(productFlow: Flow<MafResult<Product>>) {
        cartAndProductCombineJob?.cancel()
        cartAndProductCombineJob = viewModelScope.launch(dispatcherIOHandler) {
            internalMafLogInfo("get cart and product invoked")
            productFlow
                .combine(cartFlow) { productResult, cart -> productResult to cart }
                .collectLatest { (productResult, cart) -> onGetProductAndCartCollect(productResult, cart) }
        }
    }

    // zip pairs the n-th product result with the n-th components result. For example, three
    // product results and two components results give only two pairs to updateProgress. Running
    // under productLoadJob lets initialize cancel it.
    private fun collectProgress(
        productFlow: Flow<MafResult<Product>>,
        componentsFlow: Flow<MafResult<List<ComponentWsDTO>>>,
    ) = viewModelScope.launch(productLoadJob + dispatcherIOHandler) {
        internalMafLogInfo("check that page loading is in progress")
        productFlow
            .zip(componentsFlow) { productResult, componentsResult -> productResult to componentsResult }
            .collectLatest { (productResult, componentsResult) ->
                updateProgress(productResult to componentsResult)
            }
    }

    // Only pairs whose components result is content build carousels. A product result that is not
    // content is passed on as null, so algonomy sections are then requested without a product id.
    private fun collectProductCarouselComponents(
        productFlow: Flow<MafResult<Product>>,
        componentsFlow: Flow<MafResult<List<ComponentWsDTO>>>,
    ) = viewModelScope.launch(productLoadJob + dispatcherIOHandler) {
        productFlow
            .zip(componentsFlow) { productResult, componentsResult -> productResult to componentsResult }
            .collectLatest { (productResult, componentsResult) ->
                if (componentsResult.isContent) {
                    handleProductCarouselComponentsSuccess(
                        componentsResult.asContent(),
                        productResult.asContentOrNull()
                    )
                }
            }
    }

    // Runs under productLoadJob, so a carousel load for a product that has been replaced is
    // cancelled with it. Every group is started before any is awaited. Awaiting in list order
    // keeps one carousel list per group in the order the grouping use case returned, whatever
    // order the groups finish in.
    internal fun handleProductCarouselComponentsSuccess(
        components: List<ComponentWsDTO>,
        product: Product?
    ) {
        viewModelScope.launch(productLoadJob + dispatcherIOHandler) {
            //filter sliders that will be handled by algonomy
            val algonomyComponents = components
                .filter {
                    // Only advanced grid components with the product-carousel or algonomy-grid
                    // template are kept; every other component is dropped before grouping.
                    it.typeCode == ComponentWsDTOTypeCode.ADVANCED_GRID_COMPONENT.typeCode &&
                        (it.template == ComponentTemplate.PRODUCT_CAROUSEL.id ||
                            it.template == ComponentTemplate.GRID_ALGONOMY.id)
                }

            //group sliders by type and load every group in parallel
            val bannerFlowList = groupAlgonomyComponentUseCase(algonomyComponents)
            // Creates one Deferred per group as a child of the enclosing launch. An exception in
            // any group fails that launch, which cancels the other groups, and updateState is
            // never reached for this load.
            val deferedList = bannerFlowList.asFlow().map { groupedComponents ->
                async {
                    // A group made only of algonomy-grid components is loaded in one
                    // getAlgonomyProductCarouselBannerList call. Any other group is loaded
                    // component by component, and components with no tiles are dropped. An empty
                    // group takes the algonomy branch, because all is true for an empty list.
                    if (groupedComponents.all { it.template == ComponentTemplate.GRID_ALGONOMY.id }) {
                        getAlgonomyProductCarouselBannerList(groupedComponents, product)
                    } else {
                        groupedComponents.mapNotNull { onGetProductCarousel(it) }
                    }
                }
            }.toList()
            val productCarouselBanners = deferedList.map { it.await() }

            // The result is a list of carousel lists, one entry per group, in group order.
            updateState { withProductCarousels(productCarouselBanners) }
        }
    }

    // Returns null when the banner has no tiles, so the caller's mapNotNull drops it. Otherwise
    // the tiles are registered with analyticsSender under the component uid before mapping.
    internal suspend fun onGetProductCarousel(
        component: ComponentWsDTO,
    ): ProductCarouselBanner? {
        val tiles = productCarouselBanner.getProductTiles(component)
        if (tiles.isEmpty()) return null

        analyticsSender.setLoadedData(productsByUid = mapOf(component.uid to tiles))

        return productDetailsViewStateMapper.mapToProductCarousel(component, tiles)
    }

    // Pairs the i-th algonomy section with the i-th component by index, so the result depends on
    // the delegate returning sections in componentList order. A null section list gives an empty
    // result.
    internal suspend fun getAlgonomyProductCarouselBannerList(
        componentList: List<ComponentWsDTO>,
        product: Product?,
    ): List<ProductCarouselBanner> {
        val productCarouselBannerList = mutableListOf<ProductCarouselBanner>()

        //Get algonomy sliders data
        val algonomyProductIdProductSection = product?.getAlgonomyId()
        val algonomyProductSectionList = algonomyGridDelegate
            .getAlgonomyProductSectionList(componentList, algonomyProductIdProductSection)
        val loadedProducts: MutableMap<String, List<Product>> = mutableMapOf()
        //Make carousel state from algonomy data
        algonomyProductSectionList?.forEachIndexed { componentListIndex, algonomyProductSection ->
            val productList =
                algonomyProductSection.productCodeToAlgonomyGridMap.values.map { it.product }
            // Sections with no products, or with an index past the end of componentList, are
            // skipped. For example, with three components and four sections whose second is empty,
            // banners come from sections 0 and 2. Section 1 is skipped for having no products, and
            // section 3 has no component to pair with.
            if (productList.isNotEmpty() && componentListIndex < componentList.size) {
                val productCarouselState = productDetailsViewStateMapper
                    .mapToProductCarousel(
                        component = componentList[componentListIndex],
                        products = productList,
                        algonomyProductSection = algonomyProductSection
                    )
                productCarouselBannerList.add(productCarouselState)
                loadedProducts[componentList[componentListIndex].uid] = productList
            }
        }
        // Sent once per call with each uid that produced a banner, even when the map is empty.
        analyticsSender.setLoadedData(productsByUid = loadedProducts)
        return productCarouselBannerList
    }

    // Maps share points for each product and components pair, under productLoadJob like the other
    // per-product loads.
    private fun collectSharePointsInfo(
        productFlow: Flow<MafResult<Product>>,
        componentsFlow: Flow<MafResult<List<ComponentWsDTO>>>,
    ) = viewModelScope.launch(productLoadJob + dispatcherIOHandler) {
        internalMafLogInfo("get share points info is invoked")
        productFlow
            .zip(componentsFlow) { productResult, componentsResult -> productResult to componentsResult }
            .collectLatest { (productResult, componentsResult) ->
                onGetSharePointsInfo(productResult, componentsResult)
            }
    }

    // The product result must be content and the components result must pass isResult; components
    // that are not content become null. Any other pair maps share points from nulls, which
    // replaces any earlier value. runCatching logs an exception from mapping or the state update
    // instead of letting it end the collector.
    internal fun onGetSharePointsInfo(
        productResult: MafResult<Product>,
        componentsResult: MafResult<List<ComponentWsDTO>>,
    ) = runCatching {
        if (productResult.isContent && componentsResult.isResult) {
            val product = productResult.asContent()
            val components = componentsResult.asContentOrNull()
            // Only the first component with the share-link template is used; if there is none,
            // null goes to the mapper.
            val component = components?.find { it.template == ComponentTemplate.SHARE_LINK.id }
            onGetSharePointsInfoSuccess(product, component)
        } else {
            onGetSharePointsInfoSuccess()
        }
    }.onFailure { throwable ->
        internalMafLogError(throwable)
    }

    // The null defaults let the fallback path go through the same mapper with no product and no
    // component.
    private fun onGetSharePointsInfoSuccess(
        product: Product? = null,
        component: ComponentWsDTO? = null,
    ) {
        internalMafLogInfo("get share points success: Product(${product?.code}), Components(${component?.url})")
        updateState {
            copy(sharePointsViewState = sharePointsViewStateMapper.mapToSharePointsView(product, component))
        }
    }

    // Single entry point for screen events. Most branches hand off to one handler, and events not
    // listed fall to else and are ignored. Initialize reloads the code already in state, whereas
    // TryToReinitialize carries its own code.
    fun handleEvent(event: ProductDetailsScreenEvent) {
        internalMafLogInfo("handle event: $event")

        when (event) {
            is ProductDetailsScreenEvent.Initialize -> initialize(state.productCode)
            is ProductDetailsScreenEvent.StopNotifyEvent ->
                onStopNotify(event)
            ProductDetailsScreenEvent.NavigationBack ->
                popBackStack()
            ProductDetailsScreenEvent.NavigationShoppingBag ->
                navigationToShoppingBag()
            ProductDetailsScreenEvent.NavigationBrandProductList ->
                navigationToBrandProductList()
            is ProductDetailsScreenEvent.NavigationProductDetails -> {
                // The click-tracking request is fired in the background before navigating. A null
                // URL sends nothing, and a failed request does not block navigation.
                triggerAlgonomyProductClickEvent(event.clickURL)
                productNavigator.navigateToProductDetails(event.productCode)
            }
            ProductDetailsScreenEvent.ShareProductEvent ->
                shareProduct()
            ProductDetailsScreenEvent.NavigationSharePoints ->
                showSharePointsTermsAndConditionsDialog()
            is ProductDetailsScreenEvent.NavigationSizeColorPopUp ->
                showSizeColorPullUp(event)

            is ProductDetailsScreenEvent.NavigationWebView ->
                navigationToWebView(event)
            is ProductDetailsScreenEvent.CmsNavigation ->
                cmsNavigator.navigateFromCMS(event.entity)
            ProductDetailsScreenEvent.ChangeAboutBrandsExpandState ->
                onChangeAboutBrandsExpandState()
            is ProductDetailsScreenEvent.ProductCarouselWishlistIconClicked ->
                onProductCarouselWishlistIconClicked(event.productCode, event.state)
            is ProductDetailsScreenEvent.ChangeAccordionExpandState ->
                onChangeAccordionExpandState(event)
            is ProductDetailsScreenEvent.ChangeProductInWishlist ->
                onChangeProductInWishlist(event)
            is ProductDetailsScreenEvent.ChangeBottomNavVisibility ->
                changeBottomNavVisibility(event.isVisible)
            is ProductDetailsScreenEvent.AddToBag ->
                addToBagRequested(event.productCode)
            is ProductDetailsScreenEvent.TryToReinitialize -> tryToReinitialise(event)
            is ProductDetailsScreenEvent.Dispose -> handleDisposeEvent()
            is ProductDetailsScreenEvent.SetProductNotifiedData -> setProductNotifiedData(event)
            is ProductDetailsScreenEvent.ChangeSoundEvent -> {
                // Only logged; the sound change needs no work here.
                internalMafLogInfo("ChangeSoundEvent appearing in ProductDetailViewModel")
            }
            is ProductDetailsScreenEvent.ProductsCarouselShown -> {
                analyticsSender.viewItemListEvent(event.bannerTitle, event.id)
            }
            is ProductDetailsScreenEvent.CarouselItemSelectedEvent -> {
                analyticsSender.selectItemEvent(event.id, event.productCode)
            }

            else -> Unit
        }
    }

    // Skips the reload when the header already shows this product with content. Codes are compared
    // without regard to case, so 'ab12' matches 'AB12'. Otherwise the state is reset to the
    // initial state for the new code, and the image position is set to 0, before initialize starts
    // the loads.
    private fun tryToReinitialise(event: ProductDetailsScreenEvent.TryToReinitialize) {
        val productHeaderState = state.productHeaderContentState
        if (productHeaderState is ProductHeaderContentState.Success &&
            event.productCode.equals(productHeaderState.productCode, ignoreCase = true)
        ) return

        updateState { ProductDetailsScreenState.initialState(event.productCode) }
        initialSelectedImagePosition = 0
        initialize(event.productCode)
    }

    // Tracking and the Braze add-to-cart event use the loaded product with quantity set to 1, and
    // are skipped when no product has loaded. The add request still runs with that possibly null
    // product, and its result is collected by AddToBagResultCollector.
    private fun addToBagRequested(productCode: String) {
        val product = productStateFlow.value
        if (product != null) {
            analyticsSender.addToCartEvent(product = product.copy(quantity = 1L))

            EventUniversalHandler
                .setProduct(product = product.copy(quantity = 1L))
                .setAddToCart(true)
                .sendEventForBraze(eventName = BrazeServiceEvents.ADD_TO_CART)
        }
        viewModelScope.launch(Dispatchers.IO) {
            internalMafLogInfo("add to bag requested")

            wrapToResult {
                AddToBagRequestAction(this@ProductDetailViewModel, productCode, product)()
            }.collect(AddToBagResultCollector(this@ProductDetailViewModel))
        }
    }

    private fun changeBottomNavVisibility(isVisible: Boolean) {
        updateState { copy(bottomNavIsVisible = isVisible) }
    }

    // Toggles only when the about-brand section holds content; in any other state the event is
    // ignored.
    private fun onChangeAboutBrandsExpandState() {
        val currentState = state.aboutBrandContentState as? AboutBrandContentState.Content ?: return
        when (currentState.state) {
            AboutBrandContentState.State.Collapsed -> updateState(AboutBrandExpandedStateUpdate(currentState))
            AboutBrandContentState.State.Expanded -> updateState(AboutBrandCollapsedStateUpdate(currentState))
        }
    }

    private fun onChangeAccordionExpandState(event: ProductDetailsScreenEvent.ChangeAccordionExpandState) {
        updateState(AccordionExpandStateUpdate(event))
    }

    // ADD sends the event's code as is, REMOVE prefers the base product code, and other actions
    // are ignored.
    private fun onChangeProductInWishlist(event: ProductDetailsScreenEvent.ChangeProductInWishlist) {
        when (event.action) {
            ProductDetailsScreenEvent.ChangeProductInWishlist.Action.ADD ->
                onAddProductToWishlist(event.productCode)
            // The wishlist holds the base product's code, the page shows a variant's.
            ProductDetailsScreenEvent.ChangeProductInWishlist.Action.REMOVE ->
                onRemoveProductFromWishlist(state.product.baseProduct ?: event.productCode)
            else -> Unit
        }
    }

    // Tracking uses the loaded product and is skipped before it loads. The add goes through
    // wishlistDelegate with the icon state read when the coroutine runs, and its result is only
    // logged.
    private fun onAddProductToWishlist(productCode: String) {
        val product = productStateFlow.value
        if (product != null) {
            analyticsSender.addToWishlistEvent(product = product)
            EventUniversalHandler
                .setProduct(product = product)
                .sendEventForBraze(BrazeServiceEvents.ADD_TO_WISH_LIST)
        }

        viewModelScope.launch(Dispatchers.IO) {
            wishlistDelegate.addProductToWishlist(
                productCode,
                state.wishlistIconContentState
            ).also { internalMafLogInfo(it.toString()) }
        }
    }

    // The wishlist check and the product code update come first. productLoadJob is then replaced
    // before any per-product collector is launched, so the new collectors attach to the new job
    // while the old product's ones are cancelled. Both source flows are created once and handed to
    // all four collectors.
    private fun initialize(productCode: String) {
        internalMafLogInfo("invoke initialize event: $productCode")

        onGetWishlist()
        updateState(ProductCodeStateUpdate(productCode))
        productLoadJob.cancel()
        // The new SupervisorJob is parented to viewModelScope's job, so clearing the ViewModel
        // still cancels it, and one failed child does not cancel its siblings.
        productLoadJob = SupervisorJob(viewModelScope.coroutineContext[Job])

        val productFlow = wrapToSharedResult { getProduct(productCode) }
        // The page is looked up by product page type, with the product code as its label or id.
        val componentsFlow = wrapToSharedResult {
            cmsInteractor.getSortedPages(
                pageType = PageTypes.PRODUCT_PAGE.code,
                pageLabelOrId = productCode,
                code = ""
            )
        }
        collectProgress(productFlow, componentsFlow)

        collectProductAndCart(productFlow)

        collectProductCarouselComponents(productFlow, componentsFlow)

        collectSharePointsInfo(productFlow, componentsFlow)
    }

    // The icon state is read when the coroutine runs, and the delegate's result is only logged.
    private fun onRemoveProductFromWishlist(productCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            wishlistDelegate.removeProductFromWishlist(
                productCode,
                state.wishlistIconContentState
            ).also { internalMafLogInfo(it.toString()) }
        }
    }

    // Fetches the product again and decides add or remove from its inWishlist flag rather than
    // from the tapped icon's state. That state is passed on to the collector that handles the
    // result.
    private fun onProductCarouselWishlistIconClicked(
        productCode: String,
        state: WishlistIconViewState,
    ) {
        viewModelScope.launch(dispatcherIOHandler) {
            val product = getProduct(productCode)
            if (product.inWishlist) removeFromWishlistRequested(productCode, state)
            else addToWishlistRequested(product, productCode, state)
        }
    }

    // Analytics and the Braze event are sent before the request starts, so they do not depend on
    // its outcome.
    private fun addToWishlistRequested(
        product: Product,
        productCode: String,
        state: WishlistIconViewState,
    ) {
        analyticsSender.addToWishlistEvent(product = product)

        EventUniversalHandler
            .setProduct(product = product)
            .sendEventForBraze(BrazeServiceEvents.ADD_TO_WISH_LIST)

        viewModelScope.launch(dispatcherIOHandler) {
            wrapToResult {
                AddToWishlistAction(this@ProductDetailViewModel, productCode)()
            }.collect(WishlistResultCollector(this@ProductDetailViewModel, state))
        }
    }

    // No analytics are sent for removal. The result goes to WishlistRemoveCollector along with the
    // tapped icon's state.
    private fun removeFromWishlistRequested(
        productCode: String,
        state: WishlistIconViewState,
    ) {
        viewModelScope.launch(dispatcherIOHandler) {
            wrapToResult {
                removeFromWishlistRequest(this@ProductDetailViewModel, productCode)
            }.collect(WishlistRemoveCollector(this@ProductDetailViewModel, state))
        }
    }

    // Content maps the whole screen, and an error puts the header into Failure with its throwable.
    // A result that is neither content nor error changes nothing. runCatching logs any exception
    // from mapping instead of ending the combine collection.
    internal fun onGetProductAndCartCollect(
        productResult: MafResult<Product>,
        cartResult: Cart?,
    ) = runCatching {
        when {

            productResult.isContent ->
                onGetProductAndCartCollectSuccess(
                    product = productResult.asContent(),
                    cart = cartResult
                )

            productResult.isError -> updateState {
                internalMafLogError(productResult.asThrowable())
                copy(productHeaderContentState = ProductHeaderContentState.Failure(productResult.asThrowable()))
            }

        }
    }.onFailure { throwable ->
        internalMafLogError(throwable)
    }

    // Runs on every product result and every cart emission, so a cart change remaps all product
    // content. The view analytics, the Braze view event and the recently-viewed update run only
    // while state.isFirstOpen is true.
    private fun onGetProductAndCartCollectSuccess(
        product: Product,
        cart: Cart?,
    ) {
        internalMafLogInfo("get cart and product success: Product(${product.code}), Cart(${cart?.code})")
            .also {
                if (state.isFirstOpen) {
                    analyticsSender.updateProductDetails(product)
                    analyticsSender.viewItemEvent(product = product)

                    EventUniversalHandler
                        .setProduct(product = product)
                        .sendEventForBraze(BrazeServiceEvents.VIEW_PRODUCT_DETAILS)
                    ProductDetailHelper(
                        product,
                        resourceReader
                    ).updateRecentlyViewedProduct()
                }
                // Emitted in its own coroutine, so productStateFlow may still hold the previous
                // product right after this method returns.
                viewModelScope.launch { productStateFlow.emit(product) }
            }
        // The cart may be null here; the use case decides the VAT label from it.
        val cartState = isShowIncVatLabel(cart)
        // reinitKey grows by one each time a product is mapped while the header is already
        // Success, so 3 becomes 4. It starts at 0 when the header is in any other state.
        val productContentState = productDetailsViewStateMapper.mapToProductDetailsContentState(
            product = product,
            isShowIncVatLabel = cartState,
            defaultSelectedImagePosition = initialSelectedImagePosition,
            reinitKey = getProductViewState()?.mediaCarouselState?.reinitKey?.plus(1) ?: 0
        )
        val accordion = productToAccordionViewStateMapper.mapToAccordions(product = product)
        val installments = buildInstallmentsContentState(product = product)
        val colorPickerContentState = buildColorPickerContentState(product = product)
        // A null product code is passed to the mapper as an empty string.
        val sizePickerContentState = buildSizePickerContentState(
            baseOptions = product.baseOptions,
            productCode = product.code.orEmpty()
        )
        // The header, accordions, installments, pickers and cart are written together in one state
        // update.
        updateState(ProductAndCartStateUpdate(product, accordion, productContentState, installments, colorPickerContentState, sizePickerContentState, this, cart))

        // The brand category is fetched after the main state has been written, and only when the
        // product has a brand category code. The about-brand section then updates on its own.
        viewModelScope.launch(dispatcherIOHandler) {
            product.brandCategory?.code?.let { categoryCode ->
                val category = getCategory(categoryCode)
                updateState(CategoryAboutBrandStateUpdate(this@ProductDetailViewModel, category))
            }
        }
    }

    // Content only if at least one installment is available. An empty mapper result gives None,
    // because any is false on an empty list.
    private fun buildInstallmentsContentState(product: Product): InstallmentsContentState {
        val installments = installmentsViewStateMapper.map(product.price)
        return if (installments.any { it.isAvailable }) {
            InstallmentsContentState.Content(installments = installments)
        } else {
            InstallmentsContentState.None
        }
    }

    // Uses the first base option that has a selected value. The result is None when there is no
    // such option, when the mapper returns Empty, or when it yields fewer than two colours; a
    // single colour leaves nothing to pick.
    private fun buildColorPickerContentState(product: Product): ColorPickerContentState {
        val selectedOption = product.baseOptions?.firstOrNull { it.selected != null }

        return if (selectedOption != null) {
            val colorPickerViewState = productToColorPickerViewStateMapper
                .mapToColorPickerViewState(product.code.orEmpty(), selectedOption)

            if (colorPickerViewState.colors.size < 2 || colorPickerViewState == ColorPickerViewState.Empty) {
                ColorPickerContentState.None

            } else {
                ColorPickerContentState.Content(colorPickerViewState)
            }
        } else {
            ColorPickerContentState.None
        }
    }

    // Content only when the mapper yields at least one size. Null baseOptions are stored as an
    // empty list.
    private fun buildSizePickerContentState(
        baseOptions: List<BaseOption>?,
        productCode: String,
    ): SizePickerContentState {
        val sizePickerViewState = productToSizePickerViewStateMapper
            .mapToSizePickerViewState(productCode, baseOptions)
        return if (sizePickerViewState.sizes.isNotEmpty()) {
            SizePickerContentState.Content(
                sizePickerViewState = sizePickerViewState,
                baseOptions = baseOptions.orEmpty(),
            )
        } else {
            SizePickerContentState.None
        }
    }

    // Writes each cart emission, including null, into state.
    private fun onGetCartCollect(result: Cart?) {
        updateState(CartStateUpdate(result))
    }

    // After the interest is removed, Initialize is sent, so the product and its components are
    // fetched again for the code in state. If the removal throws, Initialize is not sent.
    private fun onStopNotify(event: ProductDetailsScreenEvent.StopNotifyEvent) {
        viewModelScope.launch {
            removeProductInterest(event.productCode)
                .also { handleEvent(ProductDetailsScreenEvent.Initialize) }
        }
    }

    private fun setProductNotifiedData(event: ProductDetailsScreenEvent.SetProductNotifiedData) {
        // The state update runs in its own coroutine rather than directly in the event call.
        viewModelScope.launch { updateState(ProductNotifiedStateUpdate(event)) }
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    private fun navigationToShoppingBag() {
        rootNavigator.navigateToShoppingBag()
    }

    // Needs a Success header; otherwise it only logs the state. With the Algolia feature on, the
    // product's baseCategory is used as both brand code and base category, and the header's brand
    // category code as the brand name. With it off, that header code is the category. A missing
    // product gives empty strings in the first case and a null baseCategory in the second.
    private fun navigationToBrandProductList() {
        internalMafLogInfo("invoke navigation to brand product list event")

        val productHeaderState = state.productHeaderContentState
        if (productHeaderState is ProductHeaderContentState.Success) {
            internalMafLogInfo("navigation to brand product success")

            val isAlgoliaImplemented = checkIfFeatureIsEnabled(Feature.ALGOLIA_IMPLEMENTATION)

            if (isAlgoliaImplemented) {
                productListNavigator.navigateToProductList(
                    brandCode = productStateFlow.value?.baseCategory.orEmpty(),
                    baseCategory = productStateFlow.value?.baseCategory.orEmpty(),
                    brandName = productHeaderState.brandCategoryCode,
                )

            } else {
                productListNavigator.navigateToProductList(
                    categoryCode = productHeaderState.brandCategoryCode,
                    baseCategory = productStateFlow.value?.baseCategory
                )
            }
        } else {
            internalMafLogError("navigation to brand product failure: $productHeaderState")
        }
    }

    // The arguments are built from state on the main dispatcher, and getUserEmail is called inside
    // the coroutine. A missing email or algonomy id becomes an empty string.
    private fun showSizeColorPullUp(event: ProductDetailsScreenEvent.NavigationSizeColorPopUp) {
        viewModelScope.launch(Dispatchers.Main) {
            val navigationArgs = SizeColorBottomSheetFragmentArgs(
                productCode = state.productCode,
                baseOptions = event.baseOptions.toTypedArray(),
                hasSizeGuide = state.hasSizeGuide,
                product = state.product,
                userEmail = personalInfoInteractor.getUserEmail().orEmpty(),
                algonomyProductId = productStateFlow.value?.getAlgonomyId().orEmpty()
            )
            navigationToSizeColorPullUp(navigationArgs)
        }
    }

    // Main.immediate shows the sheet without re-posting when it is already on the main thread.
    private fun navigationToSizeColorPullUp(navigationArgs: SizeColorBottomSheetFragmentArgs) {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            localProductNavigator.showSizeColorBottomSheet(navigationArgs)
        }
    }

    private fun navigationToWebView(event: ProductDetailsScreenEvent.NavigationWebView) {
        webViewNavigator.navigateToWebView(event.url, event.title)
    }

    // Does nothing before a product loads. If no activity can handle the share,
    // ActivityNotFoundException is caught and a snackbar message is emitted on singleEventFlow.
    // The share analytics are sent only after the share call returns normally.
    private fun shareProduct() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            try {
                productStateFlow.value?.let { product ->
                    localProductNavigator.shareProduct(
                        productName = product.name.orEmpty(),
                        brandName = product.getBrandName(),
                        webSiteUrl = "https://www.store.example",
                        productUrl = product.url.orEmpty()
                    )
                    sendShareProductAnalytics(product)
                }
            } catch (e: ActivityNotFoundException) {
                val shareErrorMessage =
                    resources.getString(R.string.share_product_error_message)
                _singleEventFlow.emit(ProductDetailsSingleEvent.ShowSnackbarEvent(shareErrorMessage))
            }
        }
    }

    private fun sendShareProductAnalytics(product: Product) {
        // Runs on the IO dispatcher after the share has been started. The product is set on
        // analyticsDelegate before the event is sent.
        viewModelScope.launch(Dispatchers.IO) {
            analyticsDelegate.apply {
                setProduct(product)
                sendEventForECommerceServices(ECommerceServiceEvents.PRODUCT_SHARED)
                FirebaseEventsHelper.sendEventShareTap(product.name)
            }
        }
    }

    // Null unless the header is in Success; the caller uses it to read the previous reinitKey.
    private fun getProductViewState() =
        state.productHeaderContentState as? ProductHeaderContentState.Success

    // Fire and forget: errors from the request are logged and never reach the caller.
    private fun triggerAlgonomyProductClickEvent(clickTrackingURL: String?) {
        clickTrackingURL?.let {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    triggerAlgonomyClickRequest(clickTrackingURL)
                } catch (throwable: Throwable) {
                    internalMafLogError(throwable)
                }
            }
        }
    }

    // Clears the banner ids analyticsSender has recorded as visited.
    private fun handleDisposeEvent() {
        analyticsSender.clearVisitedBannerIds()
    }

    // These WishlistDelegate members forward to the injected wishlistDelegate, so this ViewModel
    // can stand in wherever a WishlistDelegate is expected.
    override suspend fun addProductToWishlist(
        productCode: String,
        state: WishlistIconViewState
    ) = wishlistDelegate.addProductToWishlist(productCode, state)

    // Every updateState call in this class, with a lambda or an update object, goes through here
    // to stateDelegate.
    override fun updateState(reduce: ProductDetailsScreenState.() -> ProductDetailsScreenState) {
        stateDelegate.updateState(reduce)
    }

    override suspend fun removeProductFromWishlist(
        productCode: String,
        state: WishlistIconViewState,
    ) = wishlistDelegate.removeProductFromWishlist(productCode, state)

    // with brings wishlistDelegate into scope so the extension call resolves to the delegate's
    // member, not to this override.
    override suspend fun WishlistIconViewState.unlockWishlistIcon() =
        with(wishlistDelegate) { unlockWishlistIcon() }

    override suspend fun WishlistIconViewState.updateWishlistIconState(
        isSelected: Boolean,
    ) = with(wishlistDelegate) { updateWishlistIconState(isSelected) }
}
