/*
 * Tests the home and landing-page view models outside any running screen. Each one is built by
 * injecting a bare fragment through its Dagger component factory, wired from this test's
 * TestGraph. The view model then comes from the fragment's injected viewModelProvider. Each test
 * body runs inside onBackend and waits on view-model flows with first. The wishlist tests send
 * heart-click events and read the wishlist in the graph until it agrees. The last test calls the
 * banners use case directly on a page that has no content slots.
 */
package com.dranotix.android.packeges.home

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import com.dranotix.android.TestGraph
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
import com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs
import com.dranotix.android.feature.landing.page.presentation.usecase.GetBannersUiEntitiesWithAnalyticsUseCase
import com.dranotix.android.feature.cms.domain.entity.CmsPage
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.GetSortedComponentsUseCase
import com.dranotix.android.common_presentation.mappers.banners.BannerUiEntitiesMapper
import com.dranotix.android.feature.product.list.presentation.ProductListFragmentArgs
import com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details.ProductDetailsFragmentArgs
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.mockito.Mockito
import org.robolectric.RobolectricTestRunner

/** The home and CMS screens' view models built as their Dagger components build them, against the backend replacement. */
@RunWith(RobolectricTestRunner::class)
class HomeCmsTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so each test gets its own graph
     * and wishlist.
     */
    private val graph = TestGraph()

    private fun homeViewModel(): HomeViewModel {
        val fragment = HomeFragment()
        // The home component takes the common graph, a product-common component built from common
        // and storage, and algonomy. inject fills the fragment's fields, viewModelProvider
        // included.
        DaggerHomeComponent.factory().create(graph.common, DaggerProductCommonComponent.factory().create(graph.common, graph.storage), graph.algonomy).inject(fragment)
        return fragment.viewModelProvider.create(HomeViewModel::class.java)
    }

    /**
     * Starts the home-page fetch, then suspends until cmsItems emits a non-empty list and returns
     * that list; if no such list is emitted, it waits indefinitely.
     */
    private suspend fun HomeViewModel.load() = apply { fetchSortedContentForHomePage() }.cmsItems.first { it.isNotEmpty() }


    @Test
    fun heartOnAHomeCarouselTileAddsThenRemovesTheProductAndTheTileFollows() = onBackend {
        // The category is set before the view model is built and loaded.
        UserHelper.setSelectedCategory("men")
        val vm = homeViewModel()
        vm.load()
        // [selected] is the heart's state after the tap. The helper sends the click, waits for the
        // wishlist to agree, refreshes the icons, and then waits for P111's carousel tile to show
        // that state.
        suspend fun tap(selected: Boolean): Boolean {
            vm.handleEvent(BannersScreenEvent.WishlistIconClickedEvent("P111", "Men picks", WishlistIconViewState(mutableStateOf(selected))))
            // Polls every 20 ms with no time limit until P111's presence in the wishlist matches
            // the requested state.
            while (graph.wishlist.isProductExist("P111") != selected) delay(20)
            vm.updateWishListIconState()
            // first returns only a list whose P111 tile matches, so a true result means the tile
            // caught up with the wishlist.
            return vm.cmsItems.first { items ->
                items.filterIsInstance<HomeProductCarouselBanner>().first { b -> b.state.bannerState.products.any { it.code == "P111" } }.state.bannerState.products.first { it.code == "P111" }.wishlistIconState.isSelected.value == selected
            }.isNotEmpty()
        }
        assertTrue(tap(true))
        assertTrue("P111" in graph.wishlist.getWishlist().entries.orEmpty().map { it.product.code })
        assertTrue(tap(false))
        assertFalse("P111" in graph.wishlist.getWishlist().entries.orEmpty().map { it.product.code })
    }

    @Test
    fun aHeartWhoseProductLookupFailsTurnsBackAndCanBeTappedAgain() = onBackend {
        // Unlike the carousel test, this one does not load home content before sending the event.
        val vm = homeViewModel()
        // the heart as a tap on an empty one leaves it: filled, and locked until the request ends
        val heart = WishlistIconViewState(mutableStateOf(true), mutableStateOf(false))
        // The property names the product path that this test expects to fail. It is cleared in
        // finally, so later requests are not affected even if the tap throws.
        System.setProperty("backend.fail", "/products/P112")
        try {
            vm.handleEvent(BannersScreenEvent.WishlistIconClickedEvent("P112", "Men picks", heart))
            // Waits up to 5000 ms for the heart to be enabled again; on timeout it returns null,
            // and the assertions below report the state.
            withTimeoutOrNull(5000) { while (!heart.isEnabled.value) delay(20) }
        } finally {
            System.clearProperty("backend.fail")
        }
        // After the failed lookup, the heart must be unlocked and back to empty, so it can be
        // tapped again.
        assertTrue(heart.isEnabled.value)
        assertFalse(heart.isSelected.value)
    }

    private fun landingPage(): LandingPageViewModel {
        val fragment = LandingPageFragment()
        // The landing component takes a cart-common component, where the home component takes a
        // product-common component.
        DaggerLandingPageComponent.factory().create(graph.common, DaggerCartCommonComponent.factory().create(graph.common), graph.algonomy).inject(fragment)
        return fragment.viewModelProvider.create(LandingPageViewModel::class.java)
    }

    @Test
    fun anUnknownLandingPageShowsTheErrorStateAndAnotherCodeCanStillLoad() = onBackend {
        val vm = landingPage()
        vm.handleEvent(LandingPageScreenEvent.Initialize("noSuchPage"))
        // For an unknown page code, the first state after Initial must be Error.
        assertEquals(LandingPageContentState.Error, vm.stateFlow.first { it.contentState !is LandingPageContentState.Initial }.contentState)
        // The same view model is initialized again with a known code and must reach Content with
        // the page's title.
        vm.handleEvent(LandingPageScreenEvent.Initialize("saleLanding"))
        assertEquals("Sale", vm.stateFlow.first { it.contentState is LandingPageContentState.Content }.topAppBarContentState.title)
    }

    @Test
    fun aLandingPageWithoutContentSlotsGivesNoBanners() = onBackend {
        // The use case is built by hand from the common CMS repository, with a Mockito mock as the
        // mapper.
        val banners = GetBannersUiEntitiesWithAnalyticsUseCase(CMSInteractor(graph.common.cMSRepository, GetSortedComponentsUseCase()), Mockito.mock(BannerUiEntitiesMapper::class.java))
        // contentSlots = null is the case under test; the other fields only give the page an
        // identity.
        val page = CmsPage(uid = "emptyLanding", uuid = "emptyLanding", title = "Empty", template = "LandingPageTemplate", typeCode = "ContentPage", name = "Empty", contentSlots = null)
        assertEquals(emptyList<Any>(), banners(page))
    }
}
