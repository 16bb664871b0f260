package com.dranotix.android.jobs

import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.TestGraph
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.cart_common_presentation.di.CartCommonComponent
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.AlgoliaPrepareProductUseCase
import com.dranotix.android.common.product.domain.use_cases.GetProductUseCase
import com.dranotix.android.common.product.domain.use_cases.RemoveFromWishlistUseCase
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCategoryUseCase
import com.dranotix.android.common.product.domain.use_cases.SearchProductsByCodesUseCase
import com.dranotix.android.common_domain.usecases.CheckProductInWishlistUseCase
import com.dranotix.android.common_domain.usecases.GroupAlgonomyComponentUseCase
import com.dranotix.android.common_presentation.delegates.banners.ProductCarouselBannerDelegateImpl
import com.dranotix.android.common_presentation.delegates.wishlist.WishlistIconClickedDelegateImpl
import com.dranotix.android.common_presentation.di.algonomy.DaggerAlgonomyComponent
import com.dranotix.android.common_presentation.di.common.BannerModule
import com.dranotix.android.common_presentation.entities.BannerUiEntity.HomeProductCarouselBanner
import com.dranotix.android.common_presentation.mappers.banners.BannerHeaderViewStateMapper
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntityMapper
import com.dranotix.android.common_presentation.mappers.banners.BannersUiToAnalyticsPromoMapper
import com.dranotix.android.common_presentation.mappers.banners.ContentAlignmentMapper
import com.dranotix.android.common_presentation.mappers.banners.EntityToBannerViewStateMapper
import com.dranotix.android.common_presentation.mappers.banners.ProductCarouselBannerMapper
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerEntityMapper
import com.dranotix.android.common_presentation.mappers.banners.top.TopBannerStateMapper
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesBannerStateMapper
import com.dranotix.android.common_presentation.mappers.banners.top_categories.TopCategoriesUiEntityMapper
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerStateMapper
import com.dranotix.android.common_presentation.mappers.banners.wide.WideBannerUiEntityMapper
import com.dranotix.android.common_presentation.mappers.cms.CMSNavigationEntityMapper
import com.dranotix.android.common_presentation.mappers.media.MediaViewStateMapper
import com.dranotix.android.common_presentation.mappers.money.MoneyViewStateMapper
import com.dranotix.android.common_presentation.mappers.price.PriceViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.ProductBannerViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.badge.BadgeProductViewStateMapper
import com.dranotix.android.common_presentation.mappers.product.color.ColorViewStateMapper
import com.dranotix.android.common_presentation.mappers.wishlist.WishlistIconViewStateMapper
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragment
import com.dranotix.android.feature.landing.page.presentation.di.DaggerLandingPageComponent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageContentState
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.analytics_tracker.AnalyticsTrackerImp
import com.dranotix.android.library.analytics_tracker.ProductParamsDelegateImpl
import com.dranotix.android.library.analytics_tracker.di.AnalyticsTrackerModule
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsEventToFirebaseBundleMapper
import com.dranotix.android.library.analytics_tracker.mapper.MafAnalyticsItemToFirebaseBundleMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductListToAnalyticsItemsMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToAnalyticsItemMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductToSelectItemEventMapper
import com.dranotix.android.library.analytics_tracker.mapper.ProductWithParamsToAnalyticsItemMapper
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.noOp
import com.dranotix.android.onBackend
import com.dranotix.android.packeges.home.analytics.HomeAnalyticsSenderImpl
import com.dranotix.android.packeges.home.presentation.HomeViewModel
import com.dranotix.android.packeges.notification_center.data.NotificationIdsProviderImpl
import com.dranotix.android.packeges.notification_center.domain.UpdateNotificationsUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.dranotix.android.legacy.data.helpers.CartHelper
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 13 (home and CMS): the screens' view models built as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeCmsTest {
    private val graph = TestGraph()

    /** HomeViewModel as DaggerHomeComponent builds it (that component stays out with HomeFragment in the start's import loop). */
    private fun homeViewModel(): HomeViewModel {
        val common = graph.common
        val algonomy = DaggerAlgonomyComponent.factory().create(common)
        val components = BannerModule.provideComponentMapper()
        val cms = BannerModule.provideCMSInteractor(common.cMSRepository, BannerModule.provideGetSortedComponentsUseCase())
        val header = BannerHeaderViewStateMapper(components)
        val productState = ProductBannerViewStateMapper(PriceViewStateMapper(MoneyViewStateMapper()), ColorViewStateMapper(),
            BadgeProductViewStateMapper(graph.resources), WishlistIconViewStateMapper(AlgoliaPrepareProductUseCase(graph.wishlist)), header)
        val banners = BannerUiEntitiesMapper(
            BannerUiEntityMapper(CMSNavigationEntityMapper(), EntityToBannerViewStateMapper(MediaViewStateMapper(common.baseUrl), components, graph.resources, header, ContentAlignmentMapper()),
                productState, components, ProductCarouselBannerMapper(CMSNavigationEntityMapper(), productState, components)),
            ProductCarouselBannerDelegateImpl(SearchProductsByCategoryUseCase(graph.products), SearchProductsByCodesUseCase(graph.products), components),
            algonomy.algonomyGridDelegate, cms,
            TopBannerEntityMapper(TopBannerStateMapper(graph.resources, ContentAlignmentMapper()), CMSNavigationEntityMapper()),
            WideBannerUiEntityMapper(CMSNavigationEntityMapper(), WideBannerStateMapper()),
            TopCategoriesUiEntityMapper(TopCategoriesBannerStateMapper(), CMSNavigationEntityMapper()), BannersUiToAnalyticsPromoMapper())
        val getProduct = GetProductUseCase(graph.products)
        val itemMapper = ProductWithParamsToAnalyticsItemMapper(ProductToAnalyticsItemMapper())
        val analytics = HomeAnalyticsSenderImpl(
            AnalyticsTrackerImp(graph.app, MafAnalyticsEventToFirebaseBundleMapper(MafAnalyticsItemToFirebaseBundleMapper()), ProductParamsDelegateImpl(AnalyticsTrackerModule.provideAnalyticsParamsRepo())),
            ProductListToAnalyticsItemsMapper(ProductToAnalyticsItemMapper()), itemMapper, ProductToSelectItemEventMapper(itemMapper))
        return HomeViewModel(cms, UpdateNotificationsUseCase(NotificationIdsProviderImpl(common.dataStore)), common.cMSNavigator, common.productNavigator,
            common.rootNavigator, banners, WishlistIconClickedDelegateImpl(AddToWishlistUseCase(getProduct, graph.wishlist), RemoveFromWishlistUseCase(getProduct, graph.wishlist), getProduct),
            algonomy.triggerAlgonomyClickRequestUseCase, GroupAlgonomyComponentUseCase(), CheckProductInWishlistUseCase(graph.wishlist), analytics)
    }

    private suspend fun HomeViewModel.load() = apply { fetchSortedContentForHomePage() }.cmsItems.first { it.isNotEmpty() }

    private fun List<com.dranotix.android.common_presentation.entities.BannerUiEntity>.ids() = map { it.id }.filterNot { it.startsWith("space_above") }
    private fun List<com.dranotix.android.common_presentation.entities.BannerUiEntity>.carouselCodes() =
        filterIsInstance<HomeProductCarouselBanner>().single().state.bannerState.products.map { it.code }

    @Test
    fun homeShowsTheSelectedCategorysPageInSlotOrderWithCarouselProducts() = onBackend {
        UserHelper.setSelectedCategory("men")
        val men = homeViewModel().load()
        assertEquals(listOf("menHeroBanner", "menRotatingBanner", "menProductCarousel", "menSaleBanner"), men.ids())
        assertEquals((110..118).map { "P$it" }, men.carouselCodes())
        UserHelper.setSelectedCategory("women")
        val women = homeViewModel().load()
        assertEquals(listOf("womenHeroBanner", "womenRotatingBanner", "womenProductCarousel", "womenSaleBanner"), women.ids())
        assertEquals((101..109).map { "P$it" }, women.carouselCodes())
    }

    @Test
    fun heartOnAHomeCarouselTileAddsThenRemovesTheProductAndTheTileFollows() = onBackend {
        UserHelper.setSelectedCategory("men")
        val vm = homeViewModel()
        vm.load()
        suspend fun tap(selected: Boolean): Boolean {
            vm.handleEvent(BannersScreenEvent.WishlistIconClickedEvent("P111", "Men picks", WishlistIconViewState(mutableStateOf(selected))))
            while (graph.wishlist.isProductExist("P111") != selected) delay(20)
            vm.updateWishListIconState()
            return vm.cmsItems.first { items ->
                items.filterIsInstance<HomeProductCarouselBanner>().single().state.bannerState.products.first { it.code == "P111" }.wishlistIconState.isSelected.value == selected
            }.isNotEmpty()
        }
        assertTrue(tap(true))
        assertTrue("P111" in graph.wishlist.getWishlist().entries.orEmpty().map { it.product.code })
        assertTrue(tap(false))
        assertFalse("P111" in graph.wishlist.getWishlist().entries.orEmpty().map { it.product.code })
    }

    private fun landingPage(): LandingPageViewModel {
        val fragment = LandingPageFragment()
        DaggerLandingPageComponent.factory().create(graph.common, noOp<CartCommonComponent>(), DaggerAlgonomyComponent.factory().create(graph.common)).inject(fragment)
        return fragment.viewModelProvider.create(LandingPageViewModel::class.java)
    }

    @Test
    fun landingPageShowsThePagesBannersAndTheBagCountFollowsTheCart() = onBackend {
        val vm = landingPage()
        vm.handleEvent(LandingPageScreenEvent.Initialize("saleLanding"))
        val state = vm.stateFlow.first { it.contentState !is LandingPageContentState.Initial }
        assertEquals("Sale", state.topAppBarContentState.title)
        val banners = (state.contentState as LandingPageContentState.Content).bannerUiEntities
        assertEquals(listOf("saleLandingBanner", "saleLandingCarousel"), banners.ids())
        assertEquals(listOf("P101", "P104", "P106", "P109", "P110", "P113", "P115", "P118", "P119", "P122", "P123", "P126"), banners.carouselCodes())
        CartHelper.clear() // a bag of this test's own (the guest cart's id is kept statically)
        try {
            AddToCartUseCase(graph.cart)("P104_black_XS", 3)
            assertEquals(3, vm.stateFlow.first { it.topAppBarContentState.cartItemsCount > 0 }.topAppBarContentState.cartItemsCount)
        } finally {
            CartHelper.clear()
        }
    }

    @Test
    fun anUnknownLandingPageShowsTheErrorStateAndAnotherCodeCanStillLoad() = onBackend {
        val vm = landingPage()
        vm.handleEvent(LandingPageScreenEvent.Initialize("noSuchPage"))
        assertEquals(LandingPageContentState.Error, vm.stateFlow.first { it.contentState !is LandingPageContentState.Initial }.contentState)
        vm.handleEvent(LandingPageScreenEvent.Initialize("saleLanding"))
        assertEquals("Sale", vm.stateFlow.first { it.contentState is LandingPageContentState.Content }.topAppBarContentState.title)
    }
}
