/*
 * Drives a landing screen built from a CMS content page. It fetches the page by its landing code,
 * turns the page into banner UI entities, and publishes them through the shared state delegate.
 * Alongside that, it mirrors the cached cart size into the top app bar. Banner events are sent on
 * to the navigators, the analytics sender, the click-tracking use case or the wishlist delegate.
 * Initialize must arrive before RefreshData, because the fetch reads the landing code that
 * Initialize stores in state.
 */
package com.dranotix.android.feature.landing.page.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common.domain.entities.enums.pages.PageTypes
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegate
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.cms.domain.GetCmsPageUseCase
import com.dranotix.android.feature.cms.domain.entity.CmsPage
import com.dranotix.android.feature.landing.page.presentation.analytics.LandingPageAnalyticsSender
import com.dranotix.android.feature.landing.page.presentation.usecase.GetBannersUiEntitiesWithAnalyticsUseCase
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class LandingPageViewModel @Inject constructor(
    private val flowCachedCart: FlowCachedCartUseCase,
    private val getCmsPage: GetCmsPageUseCase,
    private val getBannerUiEntities: GetBannersUiEntitiesWithAnalyticsUseCase,
    private val cmsNavigator: CMSNavigator,
    private val wishlistIconClicked: WishlistIconClickedDelegate,
    private val productNavigator: ProductNavigator,
    private val rootNavigator: RootNavigator,
    private val triggerAlgonomyClickRequest: TriggerAlgonomyClickRequestUseCase,
    private val analyticsSender: LandingPageAnalyticsSender,
) : BaseViewModel(), StateDelegate<LandingPageScreenState> by DefaultStateDelegate(
    initialState = LandingPageScreenState.initialState(),
) {

    /**
     * Only Updated content events carry a cart. Every other cache event maps to null, which resets
     * the bar count to 0 in onGetCartFlowCollect.
     */
    private val cartFlow = flowCachedCart()
        .map { if (it is CacheEvent.Content.Updated) it.value else null }
        .onEach { onGetCartFlowCollect(it) }

    init {
        // Collection starts as soon as the ViewModel is built and is tied to viewModelScope, so it
        // ends when the ViewModel is cleared.
        cartFlow.launchIn(viewModelScope)
    }

    /**
     * Single entry point for screen events. Each case delegates to one private handler.
     */
    fun handleEvent(event: LandingPageScreenEvent) {
        when (event) {
            is LandingPageScreenEvent.Initialize -> initialize(event.landingPageCode)
            is LandingPageScreenEvent.Dispose -> handleDisposeEvent()
            is LandingPageScreenEvent.RefreshData -> fetchSortedContentForLandingPage()
            is LandingPageScreenEvent.LandingBannerEvent -> handleBannersEvent(event.bannerEvent)
            is LandingPageScreenEvent.NavigateBack -> popBackStack()
            is LandingPageScreenEvent.NavigateToShoppingBag -> navigateToShoppingBag()
        }
    }

    private fun handleBannersEvent(event: BannersScreenEvent) {
        when (event) {
            is BannersScreenEvent.OpenCMSLinkEvent -> {
                openCMSLink(event.entity)
            }

            is BannersScreenEvent.NavigateToPDPEvent -> {
                // The tracking request runs in its own IO coroutine, so navigation to the product
                // page does not wait for it.
                triggerAlgonomyProductClickEvent(event.clickURL)
                productNavigator.navigateToProductDetails(event.productCode)
            }

            is BannersScreenEvent.ViewPromotionAnalyticEvent -> {

            }

            is BannersScreenEvent.SearchClickEvent -> {

            }

            is BannersScreenEvent.WishlistIconClickedEvent -> {
                // The add-to-wishlist analytics event is sent only when the icon state reads as
                // selected at handling time. The delegate call itself always runs on IO.
                if (event.wishlistIconState.isSelected.value) analyticsSender.addToWishListEvent(event.productCode)
                viewModelScope.launch(Dispatchers.IO) {
                    wishlistIconClicked.wishlistIconClicked(
                        productCode = event.productCode,
                        wishlistIconState = event.wishlistIconState,
                    )
                }
            }

            is BannersScreenEvent.ProductsBannerShown -> {
                analyticsSender.viewItemListEvent(event.bannerTitle, event.id)
            }

            is BannersScreenEvent.CarouselItemSelectedEvent -> {
                analyticsSender.selectItemEvent(event.id, event.productCode)
            }

            is BannersScreenEvent.ChangeSoundEvent -> {
                // Sound changes are only logged here; no state changes.
                internalMafLogInfo("ChangeSoundEvent appearing in LandingPageViewModel")
            }
        }
    }

    private fun initialize(landingPageCode: String) {
        // Once content has loaded, later Initialize events are ignored, so the code and banners
        // already shown are kept. After an Error state, Initialize can run the fetch again.
        if (state.contentState is LandingPageContentState.Content) return
        // The code must be stored before fetching, because fetchSortedContentForLandingPage reads
        // it back from state.
        updateState { copy(dataState = LandingPageDataState(landingPageCode)) }
        fetchSortedContentForLandingPage()
    }

    private fun fetchSortedContentForLandingPage() {
        internalMafLogInfo("on fetch sorted landing page content invoked")
        // Acts as a re-entry guard. Refreshes that arrive while a fetch is running are dropped.
        // The flag is cleared only when content (Initial) or an error arrives.
        if (state.screenState is LandingPageLoadingState.InProgress) {
            internalMafLogInfo("fetch sorted content is not invoked. It's already in a progress")
            return
        }
        updateState { copy(screenState = LandingPageLoadingState.InProgress) }
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                getCmsPage(
                    PageTypes.CONTENT_PAGE.code,
                    state.dataState.landingPageCode,
                    null,
                )
            }
                .collect { collectPageContentResult(it) }
        }
    }

    private suspend fun collectPageContentResult(result: MafResult<CmsPage>) {
        // Results other than content or error are ignored. screenState then stays InProgress until
        // one of those two arrives.
        when (result) {
            is MafResult.Content -> collectPageContentResultContent(result)
            is MafResult.MafResultError -> collectPageContentResultError(result)
            else -> Unit
        }
    }

    private suspend fun collectPageContentResultContent(result: MafResult.Content<CmsPage>) =
        withContext(Dispatchers.IO) {
            internalMafLogInfo("on get sorted content success: ${result.value}")
            // The title is published before the banner mapping runs, so the app bar can show it
            // while banners are still being built.
            updateState {
                copy(topAppBarContentState = topAppBarContentState.copy(title = result.value.title))
            }
            val bannersWithAnalytics = getBannerUiEntities.invoke(result.value)

            // Analytics receives the grouped banners before they are flattened for the UI.
            analyticsSender.setLoadedData(bannersWithAnalytics)
            updateState {
                // Groups are concatenated in order. For example, groups of 3 and 2 banners give a
                // list of 5, with the first group's banners first.
                val fullList = bannersWithAnalytics.flatMap { it.banners }
                copy(
                    contentState = LandingPageContentState.Content(fullList),
                    screenState = LandingPageLoadingState.Initial,
                )
            }
        }

    private fun collectPageContentResultError(result: MafResult.MafResultError) {
        internalMafLogError("on get sorted content failure: ${result.throwable}")
        updateState {
            // Content and loading state are both set to Error. This clears the in-progress guard,
            // so RefreshData or Initialize can retry.
            copy(
                contentState = LandingPageContentState.Error,
                screenState = LandingPageLoadingState.Error,
            )
        }
    }

    private fun openCMSLink(entity: CMSNavigationEntity) {
        // Main.immediate runs navigation on the main thread, and runs it at once when the caller
        // is already there.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            cmsNavigator.navigateFromCMS(entity.type, entity.code)
        }
    }

    private fun popBackStack() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            rootNavigator.popBackStack()
        }
    }

    private fun navigateToShoppingBag() {
        viewModelScope.launch(Dispatchers.Main.immediate) {
            rootNavigator.navigateToShoppingBag()
        }
    }

    private fun onGetCartFlowCollect(cart: Cart?) {
        updateState {
            internalMafLogInfo("cached cart collected: $cart")
            copy(
                topAppBarContentState = topAppBarContentState.copy(
                    cartItemsCount = cart?.totalProductsCount ?: 0,
                ),
            )
        }
    }

    private fun triggerAlgonomyProductClickEvent(clickTrackingURL: String?) {
        // A null URL sends no tracking request.
        clickTrackingURL?.let {
            viewModelScope.launch(Dispatchers.IO) {
                // A failed tracking request is logged instead of propagating to the coroutine.
                runCatching {
                    triggerAlgonomyClickRequest.invoke(clickTrackingURL = clickTrackingURL)
                }.onFailure {
                    internalMafLogError(it)
                }
            }
        }
    }

    private fun handleDisposeEvent() {
        // Only the banner ids stored by the analytics sender are cleared. State and running
        // coroutines are left as they are.
        analyticsSender.clearVisitedBannerIds()
    }
}
