/*
 * Shows the user's Braze content cards as a notification list. onAttach injects the view-model
 * factory. onViewCreated then builds a RecyclerView around a ContentCardAdapter, observes the view
 * model's screen state and subscribes to Braze card updates, whose cards go to the view model.
 * Each Success state replaces the adapter's cards. onPause marks the visible cards as read, and
 * onDestroyView drops the binding and adapter and unsubscribes from Braze.
 */
package com.dranotix.android.packeges.notification_center.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import com.braze.ui.contentcards.recycler.ContentCardsDividerItemDecoration
import com.dranotix.android.R
import com.dranotix.android.common_domain.entities.enums.MafToolbarTypes
import com.dranotix.android.common_presentation.bases.BaseFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.enums.MafBottomNavTypes
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.databinding.FragmentNotificationCenterBinding
import com.dranotix.android.legacy.presentation.extensions.Utils
import com.dranotix.android.packeges.notification_center.di.DaggerNotificationComponent
import com.dranotix.android.packeges.notification_center.ui.NotificationCenterViewModel.ScreenState
import javax.inject.Inject

class NotificationCenterFragment : BaseFragment() {

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    /**
     * The view model is created lazily on first access, so viewModelProvider must already be
     * injected; onAttach does this before onViewCreated first reads viewModel.
     */
    private val viewModel by viewModels<NotificationCenterViewModel> { viewModelProvider }

    private var _binding: FragmentNotificationCenterBinding? = null

    /**
     * Valid only between layoutResource and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override val bottomNavType = MafBottomNavTypes.HIDE

    private var contentCardsAdapter: ContentCardAdapter? = null

    /**
     * Kept so that the same listener instance can later be removed, both on resubscribing and in
     * onDestroyView.
     */
    private var contentCardsUpdatedSubscriber: IEventSubscriber<ContentCardsUpdatedEvent>? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs after super.onAttach so the fields are filled before any lifecycle callback reads
        // viewModelProvider.
        DaggerNotificationComponent
            .factory()
            .create(requireCommonComponent)
            .inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentNotificationCenterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        viewModel.screenState.observe(viewLifecycleOwner) {
            observeScreenState(it)
        }

        // Mark notifications as viewed
        viewModel.notificationsViewed()

        // Subscribe to Braze Card Changes
        subscribeToBrazeCards()
    }

    private fun initViews() = with(binding) {
        // Passing 0 for all four sides removes any drawables from the title text.
        appbar.toolbarTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        appbar.toolbarTitle.text = Utils.capitalizeWords(getString(R.string.notification_center))
        appbar.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }

        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // If the fragment has no context, the adapter stays null and every later
        // contentCardsAdapter?. call does nothing.
        context?.let {
            // Starts with an empty list; cards arrive only through replaceCards when a Success
            // state is observed.
            contentCardsAdapter = ContentCardAdapter(
                it,
                layoutManager,
                ArrayList<Card>(),
                DateContentCardsViewBindingHandler()
            )
            recyclerView.adapter = contentCardsAdapter
            recyclerView.layoutManager = layoutManager
            recyclerView.addItemDecoration(ContentCardsDividerItemDecoration(it))
        }
    }

    /**
     * Success shows only the list, and NoNotifications shows only the image and text. Any other
     * state hides all three views.
     */
    private fun observeScreenState(state: ScreenState) = with(binding) {
        recyclerView.isVisible = state is ScreenState.Success
        imageNoNotifications.isVisible = state is ScreenState.NoNotifications
        textNoNotifications.isVisible = state is ScreenState.NoNotifications

        if (state is ScreenState.Success) {
            contentCardsAdapter?.replaceCards(state.notifications)
        }
    }

    private fun subscribeToBrazeCards() {
        context?.let {
            val brazeManager = Braze.getInstance(it)
            // Removing the previous listener before adding a new one keeps a single subscriber
            // when the view is recreated.
            brazeManager.removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
            val subscriber = IEventSubscriber<ContentCardsUpdatedEvent> { cardsUpdatedEvent ->
                viewModel.updateNotifications(cardsUpdatedEvent.allCards)
            }
            contentCardsUpdatedSubscriber = subscriber
            brazeManager.subscribeToContentCardsUpdates(subscriber)
            // Asks Braze for a fresh card list, which is delivered to the subscriber above.
            brazeManager.requestContentCardsRefresh(false)
        }
    }

    override fun onBackPressed(): Pair<Boolean, () -> Unit> {
        return Pair(false) {}
    }

    override fun onPause() {
        super.onPause()
        // Delay Setting to Viewed Until Screen has Closed (Paused)
        contentCardsAdapter?.markOnScreenCardsAsRead()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The adapter holds the view's layout manager, so it is released along with the binding.
        contentCardsAdapter = null
        context?.let {
            // The field still holds the old subscriber, so the next subscribeToBrazeCards call
            // removes it again before adding a new one.
            Braze.getInstance(it).removeSingleSubscription(contentCardsUpdatedSubscriber, ContentCardsUpdatedEvent::class.java)
        }
    }

    companion object {
        private const val SCREEN_NAME = "NOTIFICATION CENTER"

        /**
         * Creates a fragment with no arguments.
         */
        fun get() = NotificationCenterFragment()
    }

    // region BaseFragment
    override fun screenName(): String {
        return SCREEN_NAME
    }

    override fun toolbarType(): MafToolbarTypes {
        return MafToolbarTypes.HIDE_MAIN_TOOLBAR
    }
    // endregion
}
