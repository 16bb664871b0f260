/*
 * Shows the home tab: a Compose list of CMS banners under a fixed search bar, with
 * pull-to-refresh, while Braze content card updates are passed to the view model. Dagger injects
 * the view model factory in onAttach, before onViewCreated asks the view model for sorted content
 * and sets the Compose content. The binding exists only between layoutResource and onDestroyView.
 * Content is refreshed on resume, on a pull gesture and on the UPDATE_HOME_SCREEN_REQUEST fragment
 * result, and each content card load first removes the subscriber stored by the previous load. The
 * progress indicator follows the view model's isInProgress flow and is hidden when loading sorted
 * content fails.
 */
package com.dranotix.android.packeges.home.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.dranotix.android.R
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.entities.BannerUiEntity
import com.dranotix.android.common_presentation.extensions.getScreenNameWithShopType
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.views.banners.BannerFactory
import com.dranotix.android.databinding.FragmentMainTabHomeBinding
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.packeges.home.di.DaggerHomeComponent
import com.dranotix.android.packeges.home.di.HomeComponent
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class HomeFragment : BaseFragment() {

    /**
     * Holds the subscriber registered by the latest loadContentCards call, so the next call and
     * onDestroyView can unregister it from Braze.
     */
    private var contentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    private val viewModel by viewModels<HomeViewModel> { viewModelProvider }

    /**
     * Converts the pixel dimension back to dp for Compose padding, for example 168px at density
     * 3.0 gives 56.dp; lazy, so resources are read only on first use.
     */
    private val bottomNavigationHeight by lazy {
        (resources.getDimension(R.dimen.bottom_navigation_height) / resources.displayMetrics.density).dp
    }

    private var _binding: FragmentMainTabHomeBinding? = null

    /**
     * Throws NullPointerException if read before layoutResource or after onDestroyView.
     */
    private val binding
        get() = _binding!!

    private var contentCardsAdapter: ContentCardAdapter? = null

    companion object {
        const val UPDATE_HOME_SCREEN_REQUEST = "UPDATE_HOME_SCREEN_REQUEST"
        const val UPDATE_WISHLIST_STATE_REQUEST = "UPDATE_WISHLIST_STATE_REQUEST"

        /**
         * A getter, so the name is computed again on every read instead of being stored once.
         */
        val screenName: String
            get() = getScreenNameWithShopType(ScreenName.HOME_PAGE)
    }

    override fun screenName(): String = Companion.screenName

    override fun layoutResource(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ComposeView {
        _binding = FragmentMainTabHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the viewModels delegate builds the view
        // model with viewModelProvider; onAttach precedes onViewCreated, where viewModel is first
        // used.
        DaggerHomeComponent.factory()
            .create(
                commonComponent = requireCommonComponent,
                productCommonComponent = requireProductCommonComponent,
                algonomyComponent = requireAlgonomyComponent,
            )
            .inject(this)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        viewModel.fetchSortedContentForHomePage()
        binding.containerContent.setContent {
            MafTheme {
                HomeScreen()
            }
        }
        super.onViewCreated(view, savedInstanceState)
        initListeners()
        initObservers()
    }

    /**
     * Collected in the view lifecycle's scope, so collection ends when the fragment's view is
     * destroyed.
     */
    private fun initObservers() =
        viewModel
            .isInProgress
            .onEach(
                action = ::showProgress,
            )
            .launchIn(viewLifecycleOwner.lifecycleScope)

    override fun onResume() {
        super.onResume()

        // Runs on every resume with the force flag set, which the subscriber passes on to
        // updateContentCardUnviewedCount.
        loadContentCards(forceUpdateContentCard = true)
        analyticsDelegate.sendUpdateToolbarEvent(requireActivity(), toolbarType().name)
        bottomNavDelegate.sendUpdateBottomNavEvent(requireActivity(), bottomNavType)
    }

    override fun onPause() {
        super.onPause()
        contentCardsAdapter?.markOnScreenCardsAsRead()
    }

    /**
     * Unregisters the subscriber while the context is still reachable; after this, reading binding
     * throws until a new view is created.
     */
    override fun onDestroyView() {
        contentCardsAdapter = null
        _binding = null
        context?.let {
            Braze.getInstance(it)
                .removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
        }
        super.onDestroyView()
    }

    private fun initListeners() {
        // The error value is ignored; any emission only hides the progress indicator.
        viewModel.sortedContentPagesError.observe(viewLifecycleOwner) {
            onGetSortedContentPagesError()
        }

        // Registered on the activity's fragment manager with viewLifecycleOwner, so the listener
        // is removed when this view is destroyed and a result set under this key by other
        // fragments on that manager reaches it.
        activity?.supportFragmentManager?.setFragmentResultListener(
            UPDATE_HOME_SCREEN_REQUEST,
            viewLifecycleOwner,
        ) { _, _ ->
            refreshData(false)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            UPDATE_WISHLIST_STATE_REQUEST,
            viewLifecycleOwner,
        ) { _, _ ->
            viewModel.updateWishListIconState()
        }
    }

    /**
     * The flag affects only content card handling; the screen name event and the content fetch
     * happen on every refresh.
     */
    private fun refreshData(forceUpdateContentCard: Boolean) {
        FirebaseEventsHelper.sendEventScreenName(screenName)
        loadContentCards(forceUpdateContentCard)
        viewModel.fetchSortedContentForHomePage()
    }

    private fun onGetSortedContentPagesError() {
        hideProgress()
    }

    override fun toolbarType(): MafToolbarTypes = MafToolbarTypes.HOMEPAGE_TOOLBAR

    override fun onBackPressed() = Pair(false) {}

    private fun loadContentCards(forceUpdateContentCard: Boolean) {
        // Does nothing while the fragment has no context.
        context?.let {
            Braze.getInstance(it)
                .removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)

            // The lambda captures forceUpdateContentCard, so the flag from this call applies to
            // every later update until the next load replaces the subscriber.
            val subscriber =
                IEventSubscriber<ContentCardsUpdatedEvent> { event ->
                    viewModel.updateContentCardUnviewedCount(event.allCards, forceUpdateContentCard)
                    contentCardsAdapter?.replaceCards(event.allCards)
                }
            contentCardsUpdatedSubscriber = subscriber

            Braze.getInstance(it).subscribeToContentCardsUpdates(subscriber)
            // Refreshed cards arrive through the subscriber registered just above, which is why it
            // is subscribed first.
            Braze.getInstance(it).requestContentCardsRefresh(false)
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    internal fun HomeScreen() {
        val cmsItems = viewModel.cmsItems.collectAsState()

        // remember of a constant keeps this false for the life of the composition, so the
        // indicator shows only during the pull gesture, not while data loads.
        val isRefreshing = remember { false }

        val pullRefreshState =
            rememberPullRefreshState(
                refreshing = isRefreshing,
                onRefresh = { refreshData(forceUpdateContentCard = true) },
            )

        Box(
            modifier =
                Modifier
                    .fillMaxSize()
                    .pullRefresh(pullRefreshState),
        ) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(bottom = bottomNavigationHeight),
            ) {
                // The search bar is always the first row, even when cmsItems is empty.
                item {
                    BannerFactory(
                        item = BannerUiEntity.SearchBar,
                        screenEvent = viewModel::handleEvent,
                    )
                }
                // Reading cmsItems.value here makes the list recompose whenever the collected
                // value changes; the index is unused.
                itemsIndexed(cmsItems.value) { _, item ->
                    BannerFactory(
                        item = item,
                        screenEvent = viewModel::handleEvent,
                    )
                }
            }

            // Placed after the LazyColumn inside the Box so it is drawn on top of the list.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }

        // Keyed on Unit, so the effect is set up once when HomeScreen enters composition, and
        // onDispose runs when HomeScreen leaves it, for example when the ComposeView is torn down.
        DisposableEffect(Unit) {
            onDispose {
                viewModel.onScreenDisposed()
            }
        }
    }
}
