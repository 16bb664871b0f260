/*
 * A full-screen bottom sheet that lets the user choose between home delivery and
 * click-and-collect, shown as two tabs over a ViewPager2. Dependencies are injected in onAttach,
 * and onViewCreated subscribes to the view model. Address-empty and cart emissions rebuild the
 * pager adapter and the tab titles. Store results show or hide the tabs and alert, then pick the
 * starting tab after a short delay. Each adapter rebuild registers fragment-result listeners for
 * delivery errors, empty addresses and manual address updates, which onDestroy clears by key.
 * Cancelling the sheet posts an empty UPDATE_CART_FORCE_REQUEST result.
 */
package com.dranotix.android.packeges.delivery_mode.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.clearFragmentResult
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.dranotix.android.R
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.hasHomeDelivery
import com.dranotix.android.common_domain.entities.observeEvent
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.setupKeyboardEventsListener
import com.dranotix.android.databinding.BottomSheetDeliveryModeBinding
import com.dranotix.android.packeges.delivery_mode.di.DaggerDeliveryModeComponent
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.entities.CheckoutDeliveryMode
import com.dranotix.android.user_common_presentation.utils.requireUserCommonComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeliveryModeBottomSheet : IBaseBottomSheetFragment() {
    private var _binding: BottomSheetDeliveryModeBinding? = null
    /**
     * requireNotNull throws outside the window between layoutResource and onDestroyView, so
     * callbacks that touch the binding must only run while the view exists.
     */
    private val binding get() = requireNotNull(_binding)
    private val args: DeliveryModeBottomSheetArgs by navArgs()
    /**
     * Replaced on every showTabsContent call; whether it holds a manual address fragment decides
     * the branch in the manual address listener.
     */
    private var adapter: DeliveryModePagerAdapter? = null

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory
    /**
     * The factory is resolved lazily, so viewModel must not be read before onAttach has injected
     * viewModelProvider.
     */
    private val viewModel: DeliveryModeViewModel by viewModels { viewModelProvider }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerDeliveryModeComponent
            .factory()
            .create(
                requireCommonComponent,
                requireCheckoutComponent,
                requireUserCommonComponent,
                requireAddressCommonComponent
            )
            .inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        screenMafLogInfo("OnCreateView: $args")
        super.onCreate(savedInstanceState)
        // Set in onCreate so the full-screen style is in place before the dialog itself is built.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BottomSheetDeliveryModeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setTransparentDialogBackground()
        setFullScreenDialogMode(binding.constraintDeliveryModeContainer)
        setThatProgressbarView(binding.constraintDeliveryModeContainer)

        binding.viewDeliveryModeHeader.setCloseDialogListener {
            // cancel rather than dismiss, so onCancel runs and the cart update result is posted.
            dialog?.cancel()
        }

        handleObservers()
        binding.constraintDeliveryModeContainer.setupKeyboardEventsListener(
            ::onKeyboardOpened,
            ::onKeyboardClosed
        )
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setActivityResult("UPDATE_CART_FORCE_REQUEST", Bundle())
    }

    /**
     * Only the bottom padding changes, to the keyboard height, so content stays above it; for
     * example padding 600 gives bottom padding 600 and keeps the other sides.
     */
    private fun onKeyboardOpened(padding: Int) {
        binding.constraintDeliveryModeContainer.run {
            setPadding(paddingLeft, paddingTop, paddingRight, padding)
        }
    }

    /**
     * The passed padding is ignored; the bottom is always reset to 0.
     */
    private fun onKeyboardClosed(padding: Int) {
        binding.constraintDeliveryModeContainer.run {
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
    }

    /**
     * Called from showTabsContent, so the same three keys are registered again on every adapter
     * rebuild.
     */
    private fun initListeners() {
        setOnDeliveryErrorListener()
        setOnAddressIsEmptyListener()
        setOnManualAddressUpdateListener()
    }


    private fun setOnDeliveryErrorListener() {
        // A snackbar is shown only when a message string is present; clearing the result keeps a
        // stale error from being delivered again.
        setActivityResultListener("DELIVERY_SHOW_ERROR_REQUEST") { _, bundle ->
            bundle.getString("DELIVERY_ERROR_MESSAGE_KEY")?.let(::showDialogSnackbar)
            clearFragmentResult("DELIVERY_SHOW_ERROR_REQUEST")
        }
    }

    private fun setOnAddressIsEmptyListener() {
        setActivityResultListener("ADDRESSES_IS_EMPTY_REQUEST") { _, bundle ->
            if (bundle.getBoolean("ADDRESSES_IS_EMPTY_KEY", false)) {
                showTabsContent(true)
            }
            clearFragmentResult("ADDRESSES_IS_EMPTY_REQUEST")
        }
    }

    private fun setOnManualAddressUpdateListener() {
        setActivityResultListener("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST") { _, bundle ->
            val addressId = bundle.getString("MANUAL_LOCATION_UPDATED_ADDRESS_ID")
            val openFromSelectAddress =
                bundle.getBoolean("MANUAL_ADDRESS_OPENED_FROM_SELECT_ADDRESS", false)
            screenMafLogInfo("On manual address updated: $addressId")
            // If the current adapter already holds a manual address fragment, the flow moves on to
            // shipping and payment. Otherwise the tabs are rebuilt in non-empty mode with the new
            // address id preselected, which may be null.
            if (adapter?.getManualAddressFragment() != null) viewModel.navigateToShippingAndPayment(
                openFromSelectAddress
            )
            else showTabsContent(isAddressesEmpty = false, defaultSelectedAddressId = addressId)

            clearFragmentResult("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST")
        }
    }


    private fun handleObservers() {
        viewModel.apply {
            // Each emission rebuilds the adapter, makes the pager visible and attaches a new tab
            // mediator.
            addressIsEmpty.observe(viewLifecycleOwner) { isEmpty ->

                showTabsContent(isEmpty)
                binding.pagerDeliveryMode.isVisible = true
                setTabItems()
            }
            cart.observe(viewLifecycleOwner) { it.peekContent().handleOnCartObserver() }
            inProgress.observe(viewLifecycleOwner) { showProgress(it) }
            // A null store list, an empty one and an error all take the no-stores path.
            stores.observeEvent(viewLifecycleOwner) { onGetStores(it?.stores.isNullOrEmpty()) }
            error.observeEvent(viewLifecycleOwner) { onGetStores(true) }
        }
    }

    private fun Cart.handleOnCartObserver() {
        screenMafLogInfo("On cart: $this")
        // Cart updates always rebuild in empty-address mode and pass the cart's delivery address
        // only when the cart has home delivery.
        showTabsContent(true, null, if (hasHomeDelivery) deliveryAddress else null)
        binding.pagerDeliveryMode.isVisible = true
        setTabItems()
    }


    /**
     * With no stores, the tabs are hidden, the alert is shown, swiping is disabled and the
     * delivery tab is forced.
     */
    private fun onGetStores(isStoresEmpty: Boolean) {
        binding.tabsDeliveryMode.isVisible = !isStoresEmpty
        binding.alertDeliveryMode.isVisible = isStoresEmpty
        binding.pagerDeliveryMode.isUserInputEnabled = !isStoresEmpty
        lifecycleScope.launch(Dispatchers.Main) {
            // The tab is chosen DELAY ms later; if the tab is not there by then, getTabAt returns
            // null. Example: isDeliveryMode false with stores present selects the
            // CLICK_AND_COLLECT index.
            delay(DELAY)
            if (args.isDeliveryMode || isStoresEmpty)
                // Enum ordinals serve as tab indices, so the enum order must match the title order
                // in setTabItems.
                selectTabByIndex(CheckoutDeliveryMode.DELIVERY.ordinal)
            else selectTabByIndex(CheckoutDeliveryMode.CLICK_AND_COLLECT.ordinal)
        }

    }

    private fun setTabItems() {
        with(binding.tabsDeliveryMode) {
            val tabs = arrayOf(
                getString(CheckoutDeliveryMode.DELIVERY.titleRes),
                getString(CheckoutDeliveryMode.CLICK_AND_COLLECT.titleRes),
            )
            // The mediator's configure callback leaves tabs untitled; titles come from the setTabs
            // call below, in DELIVERY then CLICK_AND_COLLECT order.
            TabLayoutMediator(this, binding.pagerDeliveryMode)
            { _, _ -> }.attach()

            setTabs(tabs.toList())
        }
    }

    private fun selectTabByIndex(index: Int) {
        binding.tabsDeliveryMode.apply {
            // An index outside the tab count makes getTabAt return null.
            selectTab(getTabAt(index))
        }
    }


    private fun showTabsContent(
        isAddressesEmpty: Boolean,
        defaultSelectedAddressId: String? = null,
        questAddress: Address? = null
    ) {
        // A new adapter is built on each call, hosted by the activity, so pages from the previous
        // adapter are replaced rather than updated.
        adapter = DeliveryModePagerAdapter(
            requireActivity(),
            isAddressesEmpty,
            defaultSelectedAddressId,
            questAddress
        )
        binding.pagerDeliveryMode.adapter = adapter
        initListeners()
    }


    override fun onDestroyView() {
        // The adapter is detached while the binding still exists, before the binding reference is
        // dropped.
        binding.pagerDeliveryMode.adapter = null
        _binding = null
        adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        // Listeners are removed here rather than in onDestroyView, so they survive view recreation
        // until the fragment itself is destroyed.
        clearFragmentResultListener("COUNTRY_SELECTED_REQUEST")
        clearFragmentResultListener("CITY_SELECTED_REQUEST")
        clearFragmentResultListener("AREA_SELECTED_REQUEST")
        clearFragmentResultListener("DELIVERY_SHOW_ERROR_REQUEST")
        clearFragmentResultListener("MANUAL_LOCATION_UPDATED_ADDRESS_REQUEST")
        clearFragmentResultListener("ADDRESSES_IS_EMPTY_REQUEST")
        super.onDestroy()
    }

    companion object {
        /**
         * Milliseconds waited in onGetStores before selecting a tab.
         */
        private const val DELAY = 500L
    }
}
