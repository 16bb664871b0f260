/*
 * Drives the home screen. It loads the CMS content page for the selected category, turns its
 * components into banner UI entities and exposes them through cmsItems. isInProgress blocks
 * overlapping loads, and a one-shot event reports load failures. fetchSortedContentForHomePage
 * starts a load whose results arrive in handleResult, and each group is mapped on the IO
 * dispatcher before the list is published. handleEvent routes banner screen events to navigation,
 * analytics, wishlist and sound handling. Sound toggles and wishlist refreshes rebuild the list
 * from a snapshot and publish it on the main thread only if cmsItems still holds that snapshot.
 */
package com.dranotix.android.packeges.home.presentation

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.braze.models.cards.Card
import com.dranotix.android.common.domain.entities.enums.pages.PageTypes
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegate
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.entities.BannerUiEntity.HeroBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.HomeProductCarouselBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.PromoBanner
import com.dranotix.android.common_presentation.entities.BannerUiEntity.SplitBannerCarousel
import com.dranotix.android.common_presentation.entities.BannerUiEntity.TBanner
import com.dranotix.android.common_presentation.entities.MediaBanner
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper
import com.dranotix.android.common_presentation.mappers.banners.UiWithAnalytics
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.library.banners.product.ProductTileViewState
import com.dranotix.android.library.compose.components.media.MediaViewState
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.cms.CMSNavigationEntity
import com.dranotix.android.navigation.cms.CMSNavigator
import com.dranotix.android.navigation.product.ProductListPromoParams
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSender
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel @Inject constructor(
    private val cmsInteractor: CMSInteractor,
    private val updateNotifications: UpdateNotificationsUseCase,
    private val cmsNavigator: CMSNavigator,
    private val productNavigator: ProductNavigator,
    private val rootNavigator: RootNavigator,
    private val bannerUiEntitiesMapper: BannerUiEntitiesMapper,
    private val wishlistIconClicked: WishlistIconClickedDelegate,
    private val triggerAlgonomyClickRequest: TriggerAlgonomyClickRequestUseCase,
    private val groupAlgonomyComponentUseCase: GroupAlgonomyComponentUseCase,
    private val checkProductInWishlistUseCase: CheckProductInWishlistUseCase,
    private val analyticsSender: HomeAnalyticsSender
) : BaseViewModel() {
    /**
     * True from the moment a load is requested until handleResult receives a result whose isResult
     * is set; while it is true, further fetch requests return early.
     */
    private val _isInProgress = MutableStateFlow(false)
    val isInProgress: StateFlow<Boolean>
        get() = _isInProgress

    /**
     * The flattened banners shown on screen. The list is always replaced as a whole and never
     * changed in place, so compareAndSet can tell whether another update came in.
     */
    private val _cmsItems = MutableStateFlow<List<BannerUiEntity>>(emptyList())
    val cmsItems: StateFlow<List<BannerUiEntity>>
        get() = _cmsItems

    /**
     * Fires once per load failure with the throwable's message; postValue is used because results
     * are handled on the IO dispatcher.
     */
    private val _sortedContentPagesError = SingleLiveEvent<String>()
    val sortedContentPagesError: LiveData<String>
        get() = _sortedContentPagesError

    fun fetchSortedContentForHomePage() {
        internalMafLogInfo("on fetch sorted content invoked")
        // The flag is checked and set on the calling thread before the coroutine starts, so a
        // second request during a load launches no duplicate request.
        if (_isInProgress.value) {
            internalMafLogInfo("fetch sorted content is not invoked. It's already in a progress")
            return
        }
        _isInProgress.value = true

        sortedContentRequested()
    }

    //region Event
    fun handleEvent(event: BannersScreenEvent) {
        internalMafLogInfo("on handle banner event: $event")
        when (event) {
            is BannersScreenEvent.NavigateToPDPEvent -> {
                // The click-tracking request is launched without waiting, so navigation to the
                // product page happens at once whether or not tracking succeeds.
                triggerAlgonomyProductClickEvent(event.clickURL)
                productNavigator.navigateToProductDetails(event.productCode)
            }

            is BannersScreenEvent.OpenCMSLinkEvent -> {
                // Promo params are read before the select-promotion event is sent, and they are
                // then passed on to the CMS navigation.
                val promoParams = analyticsSender.getPromoParams(event.entity.code)
                analyticsSender.selectPromotionEvent(event.entity.code)
                openCMSLink(event.entity, promoParams)
            }

            is BannersScreenEvent.WishlistIconClickedEvent -> {
                // Add-to-wishlist analytics goes out only when isSelected reads true as the event
                // is handled, before the delegate runs; a false value sends no analytics here.
                if (event.wishlistIconState.isSelected.value) {
                    analyticsSender.addToWishListEvent(event.productCode, event.bannerTitle)
                }
                // The wishlist change runs on the IO dispatcher and is not awaited.
                viewModelScope.launch(Dispatchers.IO) {
                    wishlistIconClicked.wishlistIconClicked(
                        event.productCode,
                        event.wishlistIconState
                    )
                }
            }

            BannersScreenEvent.SearchClickEvent -> rootNavigator.navigateToSearchActivity()
            is BannersScreenEvent.ChangeSoundEvent -> handleChangeSoundEvent(event)
            is BannersScreenEvent.CarouselItemSelectedEvent -> {
                analyticsSender.selectItemEvent(
                    bannerId = event.id,
                    bannerTitle = event.bannerTitle,
                    productCode = event.productCode
                )
            }

            is BannersScreenEvent.ViewPromotionAnalyticEvent -> {
                analyticsSender.viewPromotionEvent(bannerId = event.id)
            }

            is BannersScreenEvent.ProductsBannerShown -> {
                analyticsSender.viewItemListEvent(
                    bannerTitle = event.bannerTitle,
                    bannerId = event.id
                )
            }
        }
    }
    //endregion

    //region Get Sorted Content
    private fun sortedContentRequested() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult {
                // The page label is built from the category selected in UserHelper at the time of
                // the call, so another category's page needs a new fetch; every emission of the
                // wrapped flow goes to handleResult.
                cmsInteractor.getSortedPages(
                    pageType = PageTypes.CONTENT_PAGE.code,
                    code = "",
                    pageLabelOrId = "that${UserHelper.getSelectedCategory()}MobileHomepageRevamp"
                )
            }.collect(::handleResult)
        }
    }

    @VisibleForTesting
    suspend fun handleResult(result: MafResult<List<ComponentWsDTO>>) {
        if (result is MafResult.Content) {
            onHandleResultContent(result)
        } else if (result is MafResult.MafResultError) {
            onHandleResultError(result)
        }
        if (result.isResult) {
            _isInProgress.value = result.isInProgress
        }
    }

    private fun onHandleResultError(result: MafResult.MafResultError) {
        mafLogInternal(message = "on get sorted content failure: ${result.throwable}")
        _sortedContentPagesError.postValue(result.throwable.message)
    }

    private suspend fun onHandleResultContent(result: MafResult.Content<List<ComponentWsDTO>>) = withContext(Dispatchers.IO) {
        mafLogInternal(message = "on get sorted content success: ${result.value}")
        // Each group from groupAlgonomyComponentUseCase is mapped in its own async child of this
        // withContext scope. The groups are mapped at the same time and then awaited in list
        // order, which keeps the page order. A group whose mapping throws or returns null becomes
        // UiWithAnalytics.EMPTY, so one bad component does not drop the rest of the page. For
        // groups [A, B, C] where B throws, the list is [A, EMPTY, C].
        val uiResult = result.value
            .let { groupAlgonomyComponentUseCase(componentList = it) }
            .asFlow()
            .map { bannerComponents ->
                async {
                    try {
                        bannerUiEntitiesMapper.mapBannerUiEntities(bannerComponents)
                    } catch (error: Throwable) {
                        internalMafLogError(error)
                        null
                    } ?: UiWithAnalytics.EMPTY
                }
            }
            .toList()
            .map { it.await() }
            .toMutableList()
        // Items from getDefaultItems are placed ahead of the CMS entries; it returns an empty
        // list, so the order stays that of the groups.
        uiResult.addAll(index = 0, elements = getDefaultItems())
        // analyticsSender gets the grouped list before it is flattened below.
        analyticsSender.setLoadedData(uiResult) // Set Data for analytics sending events

        // Only each group's banners reach the screen, concatenated in group order.
        _cmsItems.value = uiResult.flatMap { it.banners }
    }

    private fun getDefaultItems() = emptyList<UiWithAnalytics>()
    //endregion

    //region Feature - Braze Content Cards
    private var isFirstCardsUpdate: Boolean = true
    /**
     * The first call always updates the notification count. Later calls do so only when isRefresh
     * is true, so repeated card updates without a refresh are ignored.
     */
    fun updateContentCardUnviewedCount(cards: List<Card>, isRefresh: Boolean) {
        if (isFirstCardsUpdate || isRefresh) {
            isFirstCardsUpdate = false
            viewModelScope.launch(Dispatchers.IO) {
                updateNotifications(cards = cards)
            }
        }
    }
    //endregion

    //region Handel most events inside the view model
    private fun openCMSLink(
        entity: CMSNavigationEntity,
        promoParams: ProductListPromoParams?
    ) {
        // Main.immediate runs the navigation at once when already on the main thread instead of
        // posting it.
        viewModelScope.launch(context = Dispatchers.Main.immediate) {
            cmsNavigator.navigateFromCMS(
                entity.type,
                entity.code,
                promoParams = promoParams
            )
        }
    }

    private fun triggerAlgonomyProductClickEvent(clickTrackingURL: String?) {
        // A null tracking URL sends nothing. Failures are logged and swallowed inside the
        // coroutine, so they never reach the event handler.
        clickTrackingURL?.let {
            viewModelScope.launch(context = Dispatchers.IO) {
                try {
                    triggerAlgonomyClickRequest(clickTrackingURL = clickTrackingURL)
                } catch (error: Throwable) {
                    // fail silently and log the errors only
                    internalMafLogError(error)
                }
            }
        }
    }

    private fun handleChangeSoundEvent(event: BannersScreenEvent.ChangeSoundEvent) {
        val oldValue = cmsItems.value
        // The new list is computed on the calling thread from the current snapshot. Only media
        // banners with a video view state can change; everything else is passed through as it is.
        val newValue = (oldValue.map { uiEntity ->
            if (uiEntity is MediaBanner) {

                val viewState = uiEntity.bannerMediaState.mediaViewState
                // Banners whose media is not a video are kept unchanged.
                if (viewState !is MediaViewState.Video) { return@map uiEntity }

                // when sound must be turned off, mute the banner with this id if it plays sound;
                // otherwise toggle the sound of the banner with this id and mute all others
                if (event.shouldTurnOffBannerSound) {
                    if (viewState.shouldSound && uiEntity.id == event.id) {
                        return@map copyBannerUiEntity(bannerUiEntity = uiEntity, shouldSound = false)
                    }
                } else {
                    // Worked example: banner 1 plays sound and banner 2 is silent, and the event
                    // id is 2. Banner 1 gets newShouldSound false because its id differs. Banner 2
                    // gets !false, which is true. The sound therefore moves from 1 to 2. A second
                    // event for id 2 turns banner 2 off and leaves no banner playing.
                    if (viewState.shouldSound || uiEntity.id == event.id) {
                        val newShouldSound = uiEntity.id == event.id && !viewState.shouldSound
                        return@map copyBannerUiEntity(bannerUiEntity = uiEntity, shouldSound = newShouldSound)
                    }
                }
            }
            uiEntity
        })
        // newValue is built from the list as it was when the event arrived. It is set on the main
        // thread only if that list is still the current one.
        viewModelScope.launch(context = Dispatchers.Main.immediate) {
            _cmsItems.compareAndSet(expect = oldValue, update = newValue)
        }
    }

    // Refreshes the wishlist icons of product banners from the current wishlist
    fun updateWishListIconState() {
        // Uses the same snapshot and compareAndSet step as the sound toggle. If cmsItems changed
        // in between, this refresh is dropped without a retry.
        val oldValue = cmsItems.value
        val newValue = oldValue.map { uiEntity ->
            var banner: BannerUiEntity = uiEntity

            // Only these two banner types carry product tiles; each call resolves to a private
            // overload through the smart-cast type.
            if (uiEntity is HomeProductCarouselBanner) {
                banner = updateWishListIconState(uiEntity)
            } else if (uiEntity is SplitBannerCarousel) {
                banner = updateWishListIconState(uiEntity)
            }

            banner
        }
        viewModelScope.launch(context = Dispatchers.Main.immediate) {
            _cmsItems.compareAndSet(expect = oldValue, update = newValue)
        }
    }

    private fun updateWishListIconState(banner: HomeProductCarouselBanner): BannerUiEntity {
        // Rebuilds the nested immutable states from the inside out, since only the product list
        // changes.
        val products = updateProductTileViewState(banner.state.bannerState.products)
        val bannerState = banner.state.bannerState.copy(products = products)
        val state = banner.state.copy(bannerState = bannerState)
        return banner.copy(state = state)
    }

    private fun updateWishListIconState(banner: SplitBannerCarousel): BannerUiEntity {
        val products = updateProductTileViewState(banner.bannerState.splitBannerState.products)
        val splitBannerState = banner.bannerState.splitBannerState.copy(products = products)
        val bannerState = banner.bannerState.copy(splitBannerState = splitBannerState)
        return banner.copy(bannerState = bannerState)
    }

    private fun updateProductTileViewState(productTileViewStateList: List<ProductTileViewState>): List<ProductTileViewState> {
        return productTileViewStateList.map {
            // The wishlist lookup runs once per product, on the thread that called
            // updateWishListIconState.
            val isInWishList = checkProductInWishlistUseCase(it.code)
            // A new mutableStateOf is created instead of writing to the existing one, so the tiles
            // in the old snapshot are left untouched.
            val wishlistIconState = it.wishlistIconState.copy(isSelected = mutableStateOf(isInWishList))
            it.copy(wishlistIconState = wishlistIconState)
        }
    }

    /**
     * Returns a copy of a video banner with the given sound state; other banners are returned as they are.
     */
    private fun copyBannerUiEntity(bannerUiEntity: BannerUiEntity, shouldSound: Boolean): BannerUiEntity {
        // The cast to Video relies on the caller passing only banners whose media view state was
        // checked to be a video. Banner types not listed here are returned unchanged.
        return when(bannerUiEntity) {
            is HeroBanner -> {
                val mediaViewState = bannerUiEntity.bannerState.mediaViewState as MediaViewState.Video
                val bannerState = bannerUiEntity.bannerState.copy(
                    mediaViewState = mediaViewState.copy(shouldSound = shouldSound)
                )
                bannerUiEntity.copy(bannerState = bannerState)
            }
            is PromoBanner -> {
                val mediaViewState = bannerUiEntity.bannerState.mediaViewState as MediaViewState.Video
                val bannerState = bannerUiEntity.bannerState.copy(
                    mediaViewState = mediaViewState.copy(shouldSound = shouldSound)
                )
                bannerUiEntity.copy(bannerState = bannerState)
            }
            is TBanner -> {
                val mediaViewState = bannerUiEntity.bannerState.mediaViewState as MediaViewState.Video
                val bannerState = bannerUiEntity.bannerState.copy(
                    mediaViewState = mediaViewState.copy(shouldSound = shouldSound)
                )
                bannerUiEntity.copy(bannerState = bannerState)
            }
            else -> bannerUiEntity
        }
    }
    //endregion

    internal fun onScreenDisposed() = analyticsSender.clearVisitedBannerIds()
}
