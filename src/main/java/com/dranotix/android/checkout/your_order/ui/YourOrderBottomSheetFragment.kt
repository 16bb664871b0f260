/*
 * Shows a bottom sheet that lists order entries in a vertical cart list, which can be read-only or
 * editable depending on the navigation arguments. The Dagger injection in onAttach fills the view
 * model factory and navigator before anything reads the view model. onViewCreated wires adapter
 * clicks to the view model. observeChanges then subscribes to view model LiveData and, when
 * editable, to results from the size, quantity and gift wrapping screens. It then seeds the state
 * from the arguments. Each Success state refills the list, and each cart update triggers a refetch
 * plus delayed result signals to other screens.
 */
package com.dranotix.android.checkout.your_order.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dranotix.android.cart_common_presentation.domain.ShowSizeBottomSheetUi
import com.dranotix.android.cart_common_presentation.ui.VerticalCartAdapter
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.checkout.utils.cartRecyclerViewAnimation
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.databinding.BottomSheetFragmentYourOrderBinding
import com.dranotix.android.checkout.shopping_bag_presentation.domain.CartEntryUpdateUi
import com.dranotix.android.checkout.your_order.di.DaggerYourOrderComponent
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Bottom sheet host for the order list; all cart changes go through YourOrderViewModel, and the
 * fragment only relays events and results to it.
 */
class YourOrderBottomSheetFragment : IBaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    @Inject
    lateinit var rootNavigator: RootNavigator

    companion object {
        /**
         * Result key sent through setActivityResult about one second after a cart sync, so another
         * screen can refresh its cart.
         */
        const val UPDATE_CART_FROM_YOUR_ORDER_REQUEST =
            "UPDATE_CART_FROM_YOUR_ORDER_REQUEST"
    }

    private val args: YourOrderBottomSheetFragmentArgs by navArgs()
    /**
     * Created lazily on first access, so the injected factory must already be set; onAttach runs
     * before onViewCreated, where the view model is first read.
     */
    private val viewModel: YourOrderViewModel by viewModels { viewModelProvider }
    private var _binding: BottomSheetFragmentYourOrderBinding? = null
    /**
     * Non-null accessor that throws if read before layoutResource has assigned _binding.
     */
    private val binding get() = _binding!!

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Builds the screen component from the parent components and injects the two lateinit
        // fields; analytics start with CartAnalyticsOperation.NO_ACTION.
        DaggerYourOrderComponent.factory().create(
            commonComponent = requireCommonComponent,
            cartCommonComponent = requireCartCommonComponent,
            productCommonComponent = requireProductCommonComponent,
            checkoutComponent = requireCheckoutComponent,
            algonomyComponent = requireAlgonomyComponent,
            defaultOperation = CartAnalyticsOperation.NO_ACTION
        ).inject(this)
    }

    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false, so inflation does not add the view to container; the root is
        // returned to the base class instead.
        _binding = BottomSheetFragmentYourOrderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenMafLogInfo("OnViewCreated")

        super.onViewCreated(view, savedInstanceState)

        setTransparentDialogBackground(view)

        // isEditable decides both the adapter's editing config and whether the edit events and
        // result listeners below are observed at all.
        val adapter = VerticalCartAdapter(
            VerticalCartAdapter.Config(isEditable = args.isEditable)
        )
        // Adapter events are observed with viewLifecycleOwner, so the observers stop when the
        // sheet's view is destroyed.
        onViewCreatedObserveMainAdapterChanges(adapter)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        // The returned Job is not kept here.
        observeChanges()
    }

    private fun observeChanges(): Job {
        // Captured once so every observer below is bound to the same view lifecycle.
        val selfLifecycleOwner = viewLifecycleOwner
        with(viewModel) {
            state.observe(selfLifecycleOwner, ::observeState)
            inProgress.observe(selfLifecycleOwner, ::showProgress)
            onError.observe(selfLifecycleOwner, ::showDialogSnackbar)
            // In read-only mode only state, progress and errors are observed, and no cart-changing
            // results are registered.
            if (args.isEditable) {
                updateCartEvent.observe(selfLifecycleOwner, ::onUpdateCartResponse)
                syncCartEvent.observe(selfLifecycleOwner) {
                    sendSyncCartEvents()
                }
                showProductSubscribedBottomSheet.observe(selfLifecycleOwner) {
                    onShowProductSubscribedBottomSheet()
                }
                showNotifyForGuestBottomSheet.observe(
                    selfLifecycleOwner,
                    ::onShowNotifyForGuestBottomSheet
                )
                onDoNotNotifyMeEvent.observe(selfLifecycleOwner) {
                    // Event is ignored here
                }
                onViewCreatedObserveFragmentsChanges()
            }
        }
        // Seeds the view model with the entries and unit count from the arguments after the
        // observers are attached, so the resulting state reaches observeState.
        viewModel.updateState(args.entries, args.totalUnitCount)

        // Each value of the flow toggles the spinner: true shows progress and false hides it.
        // collectLatest drops handling of an older value when a newer one arrives.
        return lifecycleScope.launch(Dispatchers.Main) {
            viewModel.isShowSizeBottomSheetInProgress.collectLatest { isInProgress ->
                if (isInProgress) showProgress() else hideProgress()
            }
        }
    }

    private fun observeState(state: YourOrderViewModel.State) {
        when (state) {
            YourOrderViewModel.State.None -> Unit
            is YourOrderViewModel.State.Success -> {
                // An empty list, for example after the last item is removed, leaves this sheet for
                // the checkout page instead of showing an empty list.
                if (state.entries.isEmpty()) {
                    viewModel.navigateToCheckoutPage()
                } else {
                    // The title is formatted with the total unit count, so a count of 3 fills the
                    // resource's placeholder with 3.
                    binding.header.setTitle(
                        getString(R.string.your_order, state.totalUnitCount)
                    )
                    // The adapter is found by a safe cast, so a missing or different adapter skips
                    // the update. A copy of the entries is submitted.
                    getVerticalCartAdapter(binding.recyclerView)?.submitList(state.entries.toMutableList())
                    if (args.isEditable) {
                        // Each Success in editable mode adds another global layout listener. The
                        // listener passes itself and the list to cartRecyclerViewAnimation on
                        // layout passes.
                        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                cartRecyclerViewAnimation(
                                    this,
                                    binding.recyclerView
                                )
                            }
                        })
                    }
                }
            }
        }
    }

    /**
     * The outcome is only logged. A refetch and the sync signals happen for true, false and null
     * alike.
     */
    private fun onUpdateCartResponse(isSuccess: Boolean?) {
        screenMafLogInfo("onUpdateCartResponse: Cart was updated: $isSuccess")
        viewModel.fetchCart()
        sendSyncCartEvents()
    }

    private fun sendSyncCartEvents() {
        // Runs in lifecycleScope, so the signals stop if the fragment is destroyed first. The cart
        // result goes out after 1 s and the PLP result after about 2 s in total.
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(1000)
            sendUpdateCart()
            delay(1000)
            sendUpdatePLPEvent()
        }
    }

    private fun onViewCreatedObserveMainAdapterChanges(
        adapter: VerticalCartAdapter
    ) {
        // Size, quantity, gift wrap, wishlist and remove actions exist only in editable mode, but
        // item clicks below are always observed.
        if (args.isEditable) {
            with(adapter) {
                sizeClickEvent.observe(viewLifecycleOwner, ::onRecyclerViewAdapterSizeClick)
                quantityClickEvent.observe(
                    viewLifecycleOwner,
                    ::onRecyclerViewAdapterQuantityClick
                )
                giftWrappingClickEvent.observe(
                    viewLifecycleOwner, viewModel::openGiftWrappingScreen
                )
                wishlistOptionClickEvent.observe(
                    viewLifecycleOwner, viewModel::moveItemFromCartToWishlist
                )
                removeOptionClickEvent.observe(
                    viewLifecycleOwner, viewModel::removeItemFromCart
                )
            }
        }
        adapter.itemClickEvent.observe(viewLifecycleOwner, ::onRecyclerViewAdapterItemClick)
    }

    private fun onRecyclerViewAdapterSizeClick(orderEntry: OrderEntry) {
        screenMafLogInfo("On size click for ${orderEntry.product.name}")
        // Entries without a product code open no size sheet.
        orderEntry.product.code?.let {
            ShowSizeBottomSheetUi(
                productCode = it,
                orderEntryNumber = orderEntry.entryNumber,
                orderEntryQuantity = orderEntry.quantity
            ).also { showSizeBottomSheetUi ->
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.showSizeBottomSheet(showSizeBottomSheetUi)
                }
            }
        }
    }

    private fun onRecyclerViewAdapterQuantityClick(orderEntry: OrderEntry) {
        screenMafLogInfo("On quantity click for ${orderEntry.product.name}")
        viewModel.openQuantityPickerScreen(orderEntry)
    }

    private fun onRecyclerViewAdapterItemClick(orderEntry: OrderEntry) {
        screenMafLogInfo("On item click for ${orderEntry.product.name}")
        // A null product code is passed on as an empty string.
        viewModel.navigateToPDP(orderEntry.product.code ?: "")
    }

    /**
     * These result keys and bundle keys must match the ones the sending screens use. The casts
     * below throw if a value is missing or has another type.
     */
    private fun onViewCreatedObserveFragmentsChanges() {

        // Bundle.getInt and getLong return 0 for a missing key, so a missing value updates entry 0
        // or sets quantity 0. Progress is shown before the update is dispatched.
        setFragmentResultListener("QuantitySelectionResult") { _, bundle ->
            showProgress()
            onViewCreatedObserveFragmentsUpdateQuantity(
                bundle.getInt("OrderEntryNumberArgument"),
                bundle.getLong("QuantitySelectionArgument")
            )
        }

        setFragmentResultListener("SizeSelectionResult") { _, bundle ->
            showProgress()
            onViewCreatedObserveFragmentsAddToBag(bundle)
        }

        // Notify, do-not-notify and size guide results forward the chosen variant without showing
        // progress.
        setFragmentResultListener("SizeNotifyResult") { _, bundle ->
            onViewCreatedObserveFragmentsSizeNotify(bundle.get("SizeSelectionArgument") as VariantOption)
        }

        setFragmentResultListener("SizeDontNotifyResult") { _, bundle ->
            onViewCreatedObserveFragmentsSizeDoNotNotify(bundle.get("SizeSelectionArgument") as VariantOption)
        }

        setFragmentResultListener("SizeGuideClickResult") { _, bundle ->
            onViewCreatedObserveFragmentsSizeGuideNavigate(bundle.get("SizeSelectionArgument") as VariantOption)
        }

        // Gift wrap results arrive through activity results, not fragment results. The entry
        // number is read as any Number, so 5L becomes 5.
        setActivityResultListener("GiftWrappingAddResult") { _, bundle ->
            onViewCreatedObserveFragmentsGiftWrappingAdd(
                entryNumber = (bundle.get("GiftWrappingProductEntryNumberArgument") as Number).toInt(),
                giftWrappingMessage = bundle.get("GiftWrappingMessageArgument") as String
            )
        }

        setActivityResultListener("GiftWrappingSaveResult") { _, bundle ->
            onViewCreatedObserveFragmentsGiftWrappingSave(
                entryNumber = (bundle.get("GiftWrappingProductEntryNumberArgument") as Number).toInt(),
                giftWrappingMessage = bundle.get("GiftWrappingMessageArgument") as String
            )
        }

        setActivityResultListener("GiftWrappingDeleteResult") { _, bundle ->
            onViewCreatedObserveFragmentsGiftWrappingDelete((bundle.get("GiftWrappingProductEntryNumberArgument") as Number).toInt())
        }
    }

    private fun onViewCreatedObserveFragmentsUpdateQuantity(
        orderEntryNumber: Int,
        quantity: Long
    ) {
        viewModel.updateQuantityForOrderEntryByNumber(orderEntryNumber, quantity)
    }

    /**
     * Swaps the entry's product for the chosen size and keeps its quantity. For example, entry 2
     * with quantity 3 and variant code X becomes CartEntryUpdateUi(2, X, 3).
     */
    private fun onViewCreatedObserveFragmentsAddToBag(bundle: Bundle) {
        val variant = bundle.get("SizeSelectionArgument") as VariantOption
        val orderEntryNumber =
            (bundle.get("SizeOrderEntryNumberArgument") as Number).toInt()
        val orderEntryQuantity =
            (bundle.get("SizeOrderEntryQuantityArgument") as Number).toLong()
        CartEntryUpdateUi(
            cartEntryNumber = orderEntryNumber,
            newProductCode = variant.code,
            newProductQuantity = orderEntryQuantity
        ).also(viewModel::updateEntry)
    }

    private fun onViewCreatedObserveFragmentsSizeNotify(variantOption: VariantOption) {
        viewModel.variantOptionNotifyMe(variantOption)
    }

    private fun onViewCreatedObserveFragmentsSizeDoNotNotify(variantOption: VariantOption) {
        viewModel.variantOptionDoNotNotifyMe(variantOption)
    }

    private fun onViewCreatedObserveFragmentsSizeGuideNavigate(variantOption: VariantOption) {
        viewModel.navigateToSizeGuide(variantOption)
    }

    /**
     * Shown on the parent fragment manager, so the dialog is not a child of this sheet.
     */
    private fun onShowProductSubscribedBottomSheet() {
        rootNavigator.showProductSubscribedDialog(parentFragmentManager)
    }

    private fun onShowNotifyForGuestBottomSheet(variantOption: VariantOption) {
        // Only the variant's code is passed to the guest notify dialog.
        rootNavigator.showNotifyMeForGuestDialog(parentFragmentManager, variantOption.code)
    }

    private fun onViewCreatedObserveFragmentsGiftWrappingSave(
        entryNumber: Int,
        giftWrappingMessage: String
    ) {
        viewModel.saveGiftWrap(entryNumber, giftWrappingMessage)
    }

    /**
     * Adding and saving a gift wrap both call saveGiftWrap with the same arguments.
     */
    private fun onViewCreatedObserveFragmentsGiftWrappingAdd(
        entryNumber: Int,
        giftWrappingMessage: String
    ) {
        viewModel.saveGiftWrap(entryNumber, giftWrappingMessage)
    }

    private fun onViewCreatedObserveFragmentsGiftWrappingDelete(entryNumber: Int) {
        viewModel.deleteGiftWrap(entryNumber)
    }

    private fun sendUpdateCart() {
        // The bundle is empty; the key alone carries the signal.
        setActivityResult(UPDATE_CART_FROM_YOUR_ORDER_REQUEST, Bundle())
    }

    private fun sendUpdatePLPEvent() {
        // Fires the bag button event and then the PLP update result, with an empty bundle.
        sendUpdateBagButtonEvent()
        setActivityResult("UPDATE_PLP_REQUEST", Bundle())
    }

    private fun getVerticalCartAdapter(recyclerView: RecyclerView): VerticalCartAdapter? {
        // The safe cast yields null instead of throwing when the adapter is not a
        // VerticalCartAdapter.
        return recyclerView.adapter as? VerticalCartAdapter
    }
}
