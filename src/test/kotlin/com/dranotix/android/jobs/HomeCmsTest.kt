package com.dranotix.android.jobs

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.TestGraph
import com.dranotix.android.cart_common_domain.interactors.AddToCartUseCase
import com.dranotix.android.common_presentation.entities.BannerUiEntity.HomeProductCarouselBanner
import com.dranotix.android.common_presentation.views.banners.BannersScreenEvent
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragment
import com.dranotix.android.feature.landing.page.presentation.di.DaggerLandingPageComponent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageContentState
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageScreenEvent
import com.dranotix.android.feature.landing.page.presentation.viewmodel.LandingPageViewModel
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.compose.components.wishlist.WishlistIconViewState
import com.dranotix.android.onBackend
import com.dranotix.android.packeges.home.presentation.HomeViewModel
import com.dranotix.android.packeges.home.presentation.HomeFragment
import com.dranotix.android.packeges.home.di.DaggerHomeComponent
import com.dranotix.android.product_common_presentation.di.DaggerProductCommonComponent
import com.dranotix.android.cart_common_presentation.di.DaggerCartCommonComponent
import com.dranotix.android.R
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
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

    private fun homeViewModel(): HomeViewModel {
        val fragment = HomeFragment()
        DaggerHomeComponent.factory().create(graph.common, DaggerProductCommonComponent.factory().create(graph.common, graph.storage), graph.algonomy).inject(fragment)
        return fragment.viewModelProvider.create(HomeViewModel::class.java)
    }

    private suspend fun HomeViewModel.load() = apply { fetchSortedContentForHomePage() }.cmsItems.first { it.isNotEmpty() }

    private fun List<BannerUiEntity>.ids() = map { it.id }.filterNot { it.startsWith("space_above") }
    private fun List<BannerUiEntity>.carouselCodes() =
        filterIsInstance<HomeProductCarouselBanner>().single().state.bannerState.products.map { it.code }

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
        DaggerLandingPageComponent.factory().create(graph.common, DaggerCartCommonComponent.factory().create(graph.common), graph.algonomy).inject(fragment)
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
