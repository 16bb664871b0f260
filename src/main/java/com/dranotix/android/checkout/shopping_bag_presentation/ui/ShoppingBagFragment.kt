/*
 * Shows the shopping bag as a full-height bottom sheet dialog. It renders either the cart from
 * ShoppingBagViewModel or an empty state with a product carousel, and it routes every edit through
 * other bottom sheets. View model LiveData flows into the observer methods, which update the view
 * binding. Clicks in the cart list and its footers register fragment result listeners first and
 * only then navigate or ask the view model to open a sheet. When a result arrives, the listener
 * calls a view model method, and the updated cart comes back through the same LiveData. Injection
 * in onAttach must happen before the view model or analytics are touched. The main list is a
 * ConcatAdapter that is later searched by adapter type.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.clearFragmentResultListener
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.domain.ShowSizeBottomSheetUi
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragment
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragmentArgs
import com.dranotix.android.cart_common_presentation.ui.QuantityBottomSheetFragmentArgs
import com.dranotix.android.cart_common_presentation.ui.VerticalCartAdapter
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.checkout.R
import com.dranotix.android.checkout.checkout.utils.cartRecyclerViewAnimation
import com.dranotix.android.checkout.checkout.utils.getVatCountry
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.databinding.FragmentShoppingBagBinding
import com.dranotix.android.checkout.shopping_bag_presentation.analytics.ShoppingBagAnalyticsSender
import com.dranotix.android.checkout.shopping_bag_presentation.di.DaggerShoppingBagComponent
import com.dranotix.android.checkout.shopping_bag_presentation.domain.CartEntryUpdateUi
import com.dranotix.android.checkout.shopping_bag_presentation.domain.EmptyCartState
import com.dranotix.android.common.domain.entities.enums.ProductNotification
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.clickAndCollectCountry
import com.dranotix.android.common.domain.entities.feature.cart.hasClickAndCollect
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.donation.presentation.DonationComponentView
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.screenHeight
import com.dranotix.android.common_presentation.extensions.showSnackBar
import com.dranotix.android.common_presentation.utils.hideKeyboard
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.common_presentation.utils.scrollToView
import com.dranotix.android.common_presentation.utils.sendUpdateBagButtonEvent
import com.dranotix.android.common_presentation.utils.setActivityResult
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.showProductNotifiedSnackbar
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import com.dranotix.android.common.domain.entities.feature.product.selectedSizeVariantOptionQualifier
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.static_pages.StaticPageType
import com.dranotix.android.product_common_presentation.ui.adapters.ProductDefaultAdapter
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Suppress("TooManyFunctions", "LargeClass")
class ShoppingBagFragment : IBaseBottomSheetFragment() {
    /**
     * The delegate is lazy and reads viewModelProvider on first access. That first access is in
     * onViewCreated, after onAttach has injected the factory.
     */
    private val viewModel: ShoppingBagViewModel by viewModels { viewModelProvider }

    /**
     * Set by layoutResource. Nothing in this class resets it to null.
     */
    private var _binding: FragmentShoppingBagBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if the binding is read before layoutResource
     * has run.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Becomes true after the first cart list animation in onCartResponseContentState and is never
     * reset, so the animation plays at most once per fragment instance.
     */
    private var isCartSwipeAnimated = false

    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    @Inject
    lateinit var rootNavigator: RootNavigator

    @Inject
    lateinit var analyticsSender: ShoppingBagAnalyticsSender

    /**
     * Builds the screen's Dagger component from the shared components and injects the three
     * lateinit fields. VIEW_CART is passed as the default analytics operation. This must run
     * before viewModel or analyticsSender is used.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerShoppingBagComponent.factory().create(
            commonComponent = requireCommonComponent,
            addressCommonComponent = requireAddressCommonComponent,
            cartCommonComponent = requireCartCommonComponent,
            productCommonComponent = requireProductCommonComponent,
            checkoutComponent = requireCheckoutComponent,
            algonomyComponent = requireAlgonomyComponent,
            defaultOperation = CartAnalyticsOperation.VIEW_CART,
        ).inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style is applied in onCreate so that it is already in place when onCreateDialog
        // builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    /**
     * The superclass dialog is cast to BottomSheetDialog, so the style set in onCreate must
     * produce one. onCreateView is called here directly with a null container and its view becomes
     * the dialog content.
     */
    @Suppress("UnsafeCast")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        onCreateView(layoutInflater, null, savedInstanceState)?.let { dialog.setContentView(it) }

        // Runs every time the dialog is shown, not only the first time.
        dialog.setOnShowListener { onShowDialog(dialog) }

        return dialog
    }

    /**
     * Sends the opened-cart analytic on each show. Collapsing is skipped, hiding is allowed and
     * the state is set to expanded, so the sheet opens fully and a downward swipe hides it instead
     * of stopping halfway.
     */
    private fun onShowDialog(dialog: BottomSheetDialog) {
        analyticsSender.openedCartAnalytic()

        val behavior = dialog.behavior
        behavior.skipCollapsed = true
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Inflates without attaching to the container. The minimum height is set to the screen height
     * so the sheet fills the screen even when the cart is short.
     */
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = FragmentShoppingBagBinding.inflate(inflater, container, false)
        binding.root.minimumHeight = screenHeight
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A local copy, so the binding's null check runs once instead of on every access.
        val binding = binding
        screenMafLogInfo("OnCreateView")
        setThatProgressbarView(binding.constraintShoppingBagContainer)
        setFullScreenDialogMode(view)
        setTransparentDialogBackground(view)

        (buildMainAdapter()).apply {
            onViewCreatedObserveMainAdapterChanges(this)
            // Order inside the ConcatAdapter: cart entries first, then the promo code, share
            // points and donation footers. The getters at the end of the class find each one by
            // type, so each type must appear only once.
            binding.viewShoppingBagRecycler.adapter = ConcatAdapter(
                this,
                buildPromocodeFooterAdapter(),
                buildSharePointsFooterAdapter(),
                buildDonationFooterAdapter(),
            )

            // Vertical layout that is not reversed.
            binding.viewShoppingBagRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }

        (ProductDefaultAdapter()).apply {
            // Sizes and click handlers are configured before the adapter is attached to the
            // horizontal carousel.
            onViewCreatedObserveEmptyAdapterChanges(this)
            binding.viewShoppingBagEmptyCarouselRecycler.adapter = this
            binding.viewShoppingBagEmptyCarouselRecycler.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        }

        // Observation starts after both recyclers have adapters, because the observers submit
        // lists to them.
        onViewCreatedObserveViewModelChanges()
        // Progress stays visible until the view model reports that loading has ended, or until a
        // cart or empty state is rendered.
        showProgress()
    }

    /**
     * Every LiveData is observed with viewLifecycleOwner, so its observers go away with the view
     * and are added again on the next onViewCreated.
     */
    private fun onViewCreatedObserveViewModelChanges() =
        with(viewModel) {
            cartResponse.observe(viewLifecycleOwner, this@ShoppingBagFragment::onCartResponse)
            emptyCartState.observe(viewLifecycleOwner, this@ShoppingBagFragment::onEmptyCartResponse)
            updateCartEvent.observe(viewLifecycleOwner, this@ShoppingBagFragment::onUpdateCartResponse)
            // A change of address can change the country that decides which total labels are
            // shown, so the labels are recomputed.
            userAddresses.observe(viewLifecycleOwner) { setTotalLabelVisibilityByCountry() }
            navigateToDPDForCartEvent.observe(viewLifecycleOwner) {
                // A null product is ignored and nothing navigates.
                rootNavigator.navigateToProductDetails(product = it ?: return@observe, fromCheckout = true)
            }
            showMafSharePointsBottomSheet.observe(
                viewLifecycleOwner, this@ShoppingBagFragment::onShowBottomSheetMafSharePoints
            )

            promoCodeComponentViewState.observe(viewLifecycleOwner, this@ShoppingBagFragment::onPromoCodeComponentStateChange)

            sharePointsComponentViewState.observe(viewLifecycleOwner, this@ShoppingBagFragment::onSharePointsComponentStateChange)

            donationComponentViewState.observe(viewLifecycleOwner) {
                onDonationComponentStateChange(it)
            }
            showProductSubscribedBottomSheet.observe(viewLifecycleOwner) {
                onShowProductSubscribedBottomSheet()
            }

            showNotifyForGuestBottomSheet.observe(viewLifecycleOwner) {
                onShowNotifyForGuestBottomSheet(it)
            }
            onDoNotNotifyMeEvent.observe(viewLifecycleOwner) { }
            showNavigateToShippingAndPaymentGuestBottomSheet.observe(
                viewLifecycleOwner
            ) {
                onNavigateToShippingAndPaymentGuest()
            }

            errorMessage.observe(viewLifecycleOwner, this@ShoppingBagFragment::observeError)
            errorMessageEvent.observe(viewLifecycleOwner, this@ShoppingBagFragment::observeError)

            // true shows the progress indicator and false hides it. The content and empty states
            // also read this value before they hide it.
            onProgressStateChange.observe(viewLifecycleOwner) {
                if (it) {
                    showProgress()
                } else {
                    hideProgress()
                }
            }
            // Blank text leaves the alert unchanged. Whether the alert is visible is decided later
            // in onCartResponseContentState, based on the text set here.
            checkoutInformationResponse.observe(viewLifecycleOwner) { checkoutInformation ->
                if (checkoutInformation.isNotBlank()) {
                    binding.alertShoppingBagDescription.alertText.readHtmlTag(checkoutInformation)
                }
            }

            // Updates the UI for the added product and sends a wishlist tap event named after the
            // product, or with an empty name when the product has none.
            getAddToWishlistSuccessEvent().observe(viewLifecycleOwner) {
                onAddedToWishList(it)
                analyticsDelegate.sendEventWishListTap(it.name.orEmpty())
            }

            // The removal is reported as a universal event in the latest drops section, tagged
            // with this screen's name.
            getRemoveFromWishlistSuccessEvent().observe(viewLifecycleOwner) {
                analyticsDelegate.sendEventUniversal(
                    screenName = screenName().orEmpty(),
                    sectionName = Enums.ListType.LATEST_DROPS.type,
                    itemName = it.name.orEmpty(),
                )
            }

            // Passes the view model's in-progress flag to the showProgress overload that takes a
            // Boolean.
            isCartInProgress().observe(viewLifecycleOwner) { inProgress ->
                showProgress(inProgress)
            }
        }

    /**
     * Receives both errorMessage and errorMessageEvent. A null error is dropped, and any other
     * value is shown as a snackbar on the root view.
     */
    internal fun observeError(error: String?) {
        val binding = binding
        error ?: return
        binding.showErrorSnackbar(error)
    }

    /**
     * Both cart analytics are sent for every response, including a null one. The content state is
     * rendered only when the cart has at least one product entry whose product has no charityCode.
     * For example, a cart that holds only a charity entry leaves the screen as it is, and the
     * empty state then comes only from emptyCartState. When content is rendered, the whole cart is
     * used, not the filtered list.
     */
    internal fun onCartResponse(cartResponse: Cart?) {
        val binding = binding
        screenMafLogInfo("OnCartResponse: ${cartResponse?.entries}")
        analyticsSender.viewCartAnalytic(cartResponse)
        analyticsSender.showCartAnalytic(cartResponse)
        cartResponse?.productEntries?.filter { it.product.charityCode == null }?.also { cartResponseEntries ->
            if (cartResponse != null && cartResponseEntries.isNotEmpty()) {
                binding.onCartResponseContentState(cartResponse)
                setTotalLabelVisibilityByCountry()
            }
        }
    }

    /**
     * Forwards the carousel products and the carousel title from the empty-cart state.
     */
    internal fun onEmptyCartResponse(emptyCartState: EmptyCartState) {
        binding.onCartResponseEmptyState(emptyCartState.emptyCartProducts, emptyCartState.emptyCartProductCarouselTitle)
    }

    /**
     * The continue shopping button only dismisses the sheet. The carousel title is shown only when
     * there are products. Nested scrolling is turned on for the carousel here and off in the
     * content state. Progress is hidden only when onProgressStateChange holds exactly false, so a
     * null value leaves it showing.
     */
    private fun FragmentShoppingBagBinding.onCartResponseEmptyState(products: List<Product>, carouselTitle: String?) {
        viewShoppingBagHeader.setTitle(
            title = getString(R.string.checkout_shopping_bag_empty_title_text),
        )
        buttonShoppingBagEmpty.setOnClickListener {
            screenMafLogInfo("Continue shopping button clicked")
            dismiss()
        }

        viewShoppingBagEmptyCarouselRecycler.getProductDefaultAdapter().setItems(items = products)
        groupShoppingBagEmpty.visibility = View.VISIBLE
        textShoppingBagEmptyCarouselTitle.visibility = if (products.isNotEmpty()) View.VISIBLE else View.GONE
        textShoppingBagEmptyCarouselTitle.text = carouselTitle
        viewShoppingBagEmptyCarouselRecycler.isNestedScrollingEnabled = true
        alertShoppingBagDescription.visibility = View.GONE
        if (viewModel.onProgressStateChange.value == false) hideProgress()
    }

    /**
     * Hides both the empty and content groups and the alert, and shows progress. Used before the
     * cart is fetched again after an update or a donation result.
     */
    private fun FragmentShoppingBagBinding.onCartLoadingState() {
        groupShoppingBagEmpty.visibility = View.GONE
        groupShoppingBagContent.visibility = View.GONE
        alertShoppingBagDescription.visibility = View.GONE
        showProgress()
    }

    /**
     * The header title is formatted with the cart's totalProductsCount.
     */
    private fun FragmentShoppingBagBinding.onCartResponseContentState(cartResponse: Cart) {
        viewShoppingBagHeader.setTitle(
            title = getString(
                R.string.checkout_shopping_bag_content_title_text,
                cartResponse.totalProductsCount,
            ),
        )

        groupShoppingBagEmpty.visibility = View.GONE
        groupShoppingBagContent.visibility = View.VISIBLE
        // Same rule as in the empty state: progress is hidden only when the value is false, not
        // when it is null.
        if (viewModel.onProgressStateChange.value == false) hideProgress()
        // Runs asynchronously, so the groups made visible above can be measured before the heights
        // are compared.
        correctContentHeight()

        viewShoppingBagEmptyCarouselRecycler.isNestedScrollingEnabled = false
        // The alert only ever becomes visible here. It is hidden again only by the empty or
        // loading state.
        if (alertShoppingBagDescription.alertText.text.isNotBlank()) {
            alertShoppingBagDescription.visibility = View.VISIBLE
        }

        // toMutableList hands the adapter a new list instance on each render. When the main
        // recycler has no ConcatAdapter, the getter returns null and nothing is submitted.
        viewShoppingBagRecycler.getVerticalCartAdapter()?.submitList(cartResponse.productEntries.toMutableList())

        // A new layout listener is added on every content render. isCartSwipeAnimated makes the
        // animation run once per fragment instance, and later listeners remove themselves.
        viewShoppingBagRecycler.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                // Both paths end with isCartSwipeAnimated set, so once the animation has run,
                // every listener added later removes itself on its first layout pass.
                override fun onGlobalLayout() {
                    if (isCartSwipeAnimated) {
                        viewShoppingBagRecycler.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        return
                    }

                    // The listener itself is passed to the animation helper together with the
                    // recycler.
                    cartRecyclerViewAnimation(
                        listener = this,
                        recyclerView = viewShoppingBagRecycler,
                    )
                    isCartSwipeAnimated = true
                }
            },
        )

        // The summary and the total price are both built from the same cart instance.
        shoppingBagOrderSummaryComponent.setSummaryState(
            OrderSummaryControllerView.SummaryState.CartSummaryState(
                cart = cartResponse,
            ),
        )

        shoppingBagTotalPrice.setTotalPriceState(
            OrderTotalPriceView.TotalPriceState.CartTotalPriceState(
                cart = cartResponse,
            ),
        )
        shoppingBagCheckoutButton.text = getString(R.string.checkout_amount_component_checkout_button)

        // The click listener is replaced on each render, so it captures the latest cart. The
        // begin-checkout analytic is sent first, with the buy_now string as the footer banner
        // details, and then checkout starts.
        shoppingBagCheckoutButton.setOnClickListener {
            screenMafLogInfo("Proceed to checkout button clicked")
            analyticsSender.beginCheckoutAnalytic(
                cart = cartResponse,
                footerBannerDetails = getString(R.string.buy_now)
            )

            onCheckoutButtonClick()
        }
    }

    /**
     * After a short delay, stretches the content container to at least the height of the scroll view
     * when it is measured smaller.
     */
    private fun correctContentHeight() {
        // lifecycleScope is tied to the fragment's lifecycle, so the launched coroutine is
        // cancelled when the fragment is destroyed. For example, if the container measures 800 px
        // and the scroll view 1200 px, both the container's minHeight and its layout height become
        // 1200. A container of 1300 px is left unchanged.
        lifecycleScope.launch(Dispatchers.Main) {
            with(binding) {
                delay(CORRECT_CONTENT_HEIGHT_DELAY)
                if (constraintShoppingBagContentContainer.measuredHeight >= scrollShoppingBagContent.measuredHeight) return@launch
                val contentHeight = scrollShoppingBagContent.measuredHeight
                constraintShoppingBagContentContainer.minHeight = contentHeight
                constraintShoppingBagContentContainer.updateLayoutParams<ViewGroup.LayoutParams> {
                    height = contentHeight
                }
            }
        }
    }

    /**
     * The submit listeners are registered before the view model can open a sheet that replies to
     * them.
     */
    private fun onCheckoutButtonClick() {
        setOnSubmitButtonListeners()
        viewModel.onCheckoutButtonClick()
    }

    /**
     * Reacts to the view model's request by asking it to show the guest choices screen.
     */
    private fun onNavigateToShippingAndPaymentGuest() {
        viewModel.showGuestChoicesCheckoutScreenRequested()
    }

    /**
     * Item sizes come from dimension resources, and the same medium margin is used at the edge and
     * between items. A product click sends the Algonomy click event, using an empty code when the
     * product has none, and then navigates to product details as part of checkout.
     */
    private fun onViewCreatedObserveEmptyAdapterChanges(adapter: ProductDefaultAdapter) {
        val itemLeftMargin = requireContext().resources.getDimensionPixelSize(R.dimen.margin_medium)
        val itemWidth = requireContext().resources.getDimensionPixelSize(R.dimen.shopping_bag_product_width).toDouble()
        val itemHeight = requireContext().resources.getDimensionPixelSize(R.dimen.shopping_bag_product_height).toDouble()

        adapter.apply {
            setEdgeLeftMargin(itemLeftMargin)
            setBetweenLeftMargin(itemLeftMargin)
            setProductWidth(itemWidth)
            setProductHeight(itemHeight)
            setAddToWhishlistListener { viewModel.addProductToWishlist(it) }
            setRemoveFromWhishlistListener { viewModel.removeProductFromWishlist(it) }
            setOnProductClickListener {
                viewModel.triggerAlgonomyProductClickEvent(productCode = it.code.orEmpty())
                viewModel.navigateToProductDetails(product = it, fromScreenName = screenName().orEmpty(), isCheckout = true)
            }
        }
    }

    /**
     * Each cart row event is observed with the view lifecycle and goes to one handler.
     */
    private fun onViewCreatedObserveMainAdapterChanges(adapter: VerticalCartAdapter) {
        adapter.apply {
            sizeClickEvent.observe(viewLifecycleOwner) { onRecyclerViewAdapterSizeClick(it) }
            quantityClickEvent.observe(viewLifecycleOwner) { onRecyclerViewAdapterQuantityClick(it) }
            wishlistOptionClickEvent.observe(viewLifecycleOwner) { onRecyclerViewAdapterWishlistOptionClick(it) }
            removeOptionClickEvent.observe(viewLifecycleOwner) { onRecyclerViewAdapterRemoveOptionClick(it) }
            itemClickEvent.observe(viewLifecycleOwner) { onRecyclerViewAdapterItemClick(it) }
            giftWrappingClickEvent.observe(viewLifecycleOwner) { onRecyclerViewAdapterGiftWrappingClick(it) }
        }
    }

    /**
     * The gift wrapping listeners are registered before navigating. The sheet opens in EDITING
     * state when the entry is already a gift package and in ADDING state otherwise. A missing
     * message or image URL is sent as an empty string.
     */
    private fun onRecyclerViewAdapterGiftWrappingClick(orderEntry: OrderEntry) {
        setGiftWrapListeners()
        val args = GiftWrappingBottomSheetFragmentArgs(
            orderEntry.entryNumber,
            if (orderEntry.isGiftPackage) {
                GiftWrappingBottomSheetFragment.GiftWrappingState.EDITING
            } else {
                GiftWrappingBottomSheetFragment.GiftWrappingState.ADDING
            },
            orderEntry.giftMessage.orEmpty(),
            orderEntry.product.getCartIconImageUrl().orEmpty(),
        )
        findNavController().navigate(R.id.gift_wrapping_graph, args.toBundle())
    }

    /**
     * The size and notification listeners are registered before the sheet is requested. The
     * request runs on viewModelScope with the IO dispatcher, so it is not cancelled when this
     * fragment's view is destroyed.
     */
    private fun onRecyclerViewAdapterSizeClick(orderEntry: OrderEntry) {
        setChangeSizeListeners()
        setOnNotificationListener()
        screenMafLogInfo("On size click for ${orderEntry.product.name}")
        showProgress()

        // With a null product code this hides the progress shown above and returns without
        // opening the sheet.
        ShowSizeBottomSheetUi(
            productCode = orderEntry.product.code ?: run {
                hideProgress()
                return
            },
            orderEntryNumber = orderEntry.entryNumber,
            orderEntryQuantity = orderEntry.quantity,
        ).also { showSizeBottomSheetUi ->
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.showSizeBottomSheet(showSizeBottomSheetUi)
            }
        }
    }

    /**
     * The listener is registered first, and the method returns without navigating when the product
     * has no stock. maxQuantity is maxOrderQuantity when it does not exceed the stock level, and
     * the stock level otherwise. For example, max 10 with stock 4 gives 4, and max 3 with stock 4
     * gives 3. A null stock level counts as 0 in the comparison, which yields null for any
     * positive max, and null is then sent as 0.
     */
    private fun onRecyclerViewAdapterQuantityClick(orderEntry: OrderEntry) {
        setChangeQuantityListeners()
        screenMafLogInfo("On quantity click for ${orderEntry.product.name}")
        orderEntry.product.stock ?: return
        val maxQuantity = orderEntry.product.maxOrderQuantity.toLong().takeIf { maxOrderQuantity ->
            maxOrderQuantity <= (orderEntry.product.stock?.stockLevel ?: 0L)
        } ?: orderEntry.product.stock?.stockLevel

        findNavController().navigate(
            com.dranotix.android.cart_common_presentation.R.id.quantity_picker_graph,
            QuantityBottomSheetFragmentArgs(
                orderEntry.quantity,
                maxQuantity ?: 0L,
                orderEntry.entryNumber,
            ).toBundle(),
        )
    }

    /**
     * Moving the entry to the wishlist is left entirely to the view model.
     */
    private fun onRecyclerViewAdapterWishlistOptionClick(orderEntry: OrderEntry) {
        screenMafLogInfo("On wishlist option click for ${orderEntry.product.name}")
        viewModel.moveItemFromCartToWishlist(orderEntry)
    }

    /**
     * The selected size is read only for the log line.
     */
    private fun onRecyclerViewAdapterRemoveOptionClick(orderEntry: OrderEntry) {
        val product = orderEntry.product
        val size = product.selectedSizeVariantOptionQualifier

        screenMafLogInfo("On remove option click for ${product.name} ${size?.value}")
        viewModel.removeItemFromCart(orderEntry)
    }

    /**
     * Sets an activity result under UPDATE_PLP_REQUEST with an empty bundle.
     */
    private fun sendUpdatePLPEvent() {
        setActivityResult(
            UPDATE_PLP_REQUEST,
            Bundle(),
        )
    }

    private fun onRecyclerViewAdapterItemClick(orderEntry: OrderEntry) {
        screenMafLogInfo("On item click for ${orderEntry.product.name}")
        viewModel.getProductDetailsForCart(orderEntry = orderEntry, goToPDP = true)
    }

    /**
     * The keyboard is hidden before the voucher is applied.
     */
    private fun onRecyclerViewAdapterApplyPromocodeClick(promocode: String) {
        binding.root.hideKeyboard()
        viewModel.applyCartVoucher(promocode)
    }

    /**
     * Deletes the voucher id passed back by the footer.
     */
    private fun onRecyclerViewAdapterRemovePromocodeClick(promocode: String) {
        viewModel.deleteCartVoucher(promocode)
    }

    /**
     * Does nothing beyond registering the listener when the fragment has no activity. The activity
     * is passed only as a weak reference.
     */
    private fun onRecyclerViewAdapterSharePointsJoinGuestClick() {
        initPrivacyPolicyResultListener()
        activity?.let { context ->
            viewModel.register(WeakReference(context), toggleShareButton = true)
        }
    }

    /**
     * Each registration clears the key first, so only this handler answers the next privacy policy
     * result.
     */
    private fun initPrivacyPolicyResultListener() {
        clearFragmentResultListener("JoinSharePrivacyPolicyClickResult")
        setFragmentResultListener("JoinSharePrivacyPolicyClickResult") { _, _ ->
            onViewCreatedObserveFragmentsJoinSharePolicyClick()
        }
    }

    /**
     * A result carrying JOIN_SHARE_POINT_ERROR_KEY is posted to errorMessage and so appears as a
     * snackbar through observeError. Without it the cart is fetched again.
     */
    private fun onRecyclerViewAdapterSharePointsJoinUserClick() {
        initPrivacyPolicyResultListener()
        clearFragmentResultListener("JoinShareSubmitClickResult")
        setFragmentResultListener("JoinShareSubmitClickResult") { _, bundle ->
            bundle.getString("JOIN_SHARE_POINT_ERROR_KEY")?.let { errorMessage ->
                viewModel.errorMessage.postValue(errorMessage)
            } ?: run {
                onViewCreatedObserveFragmentsJoinShareSubmitClick()
            }
        }
        viewModel.showJoinShareBottomSheet()
    }

    /**
     * When the result arrives, the footer switches to Loading before the redemption is sent.
     * Bundle.getDouble returns 0.0 for a missing key, which matches the value the remove action
     * sends.
     */
    private fun onRecyclerViewAdapterSharePointsRedeemPointsClick() {
        clearFragmentResultListener("RedeemedPointsResult")
        setFragmentResultListener("RedeemedPointsResult") { _, bundle ->
            onSharePointsComponentStateChange(SharePointsComponentView.State.Loading)
            val redeemedPoints = bundle.getDouble("RedeemedPointsArgument")

            onViewCreatedObserveFragmentsRedeemSharePoints(redeemedPoints = redeemedPoints)
        }
        viewModel.showMafSharePointsBottomSheet()
    }

    /**
     * Removing points is a redemption of 0.0 points, and the footer shows Loading meanwhile.
     */
    private fun onRecyclerViewAdapterSharePointsRemovePointsClick() {
        onSharePointsComponentStateChange(SharePointsComponentView.State.Loading)
        viewModel.redeemSharePoint(ShareModel().apply { redeemedPoints = 0.0 })
    }

    /**
     * The donation result listener is registered before the sheet is requested on viewModelScope
     * with the IO dispatcher.
     */
    private fun onRecyclerViewAdapterDonationDonateClick() {
        screenMafLogInfo(message = "On donate button click")
        setDonationListeners()
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.showDonationBottomSheet()
        }
    }

    private fun onRecyclerViewAdapterDonationRemoveClick() {
        screenMafLogInfo(message = "On remove all donation entries click")
        viewModel.removeDonationEntries()
    }

    /**
     * The loading state is shown and the cart is fetched right away. The bag button and PLP update
     * events go out one second later on the main dispatcher and do not wait for the fetch.
     */
    internal fun onUpdateCartResponse(cartWasUpdated: Boolean?) {
        screenMafLogInfo("onUpdateCartResponse: Cart was updated: $cartWasUpdated")
        binding.onCartLoadingState()
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            delay(UPDATE_CART_DELAY)
            sendUpdateBagButtonEvent()
            sendUpdatePLPEvent()
        }
        viewModel.fetchCart()
    }

    /**
     * Null arguments are ignored. Otherwise the share points graph is opened with the arguments
     * converted to a bundle.
     */
    internal fun onShowBottomSheetMafSharePoints(mafSharePointsBottomSheetArgs: MafSharePointsBottomSheetArgs?) {
        mafSharePointsBottomSheetArgs ?: return
        findNavController().navigate(
            R.id.share_points_graph,
            mafSharePointsBottomSheetArgs.toBundle(),
        )
    }

    /**
     * Each footer always holds a single-item list containing its current state. If the adapter
     * cannot be found, the update is skipped.
     */
    internal fun onPromoCodeComponentStateChange(promoCodeComponentViewState: PromoCodeComponentView.State) {
        binding.viewShoppingBagRecycler.getPromocodeAdapter()?.submitList(listOf(promoCodeComponentViewState))
    }

    internal fun onSharePointsComponentStateChange(sharePointsComponentViewState: SharePointsComponentView.State) {
        binding.viewShoppingBagRecycler.getSharePointsAdapter()?.submitList(listOf(sharePointsComponentViewState))
    }

    private fun onDonationComponentStateChange(donationComponentViewState: DonationComponentView.State) {
        binding.viewShoppingBagRecycler.getDonationAdapter()?.submitList(listOf(donationComponentViewState))
    }

    /**
     * Any donation result only reloads the cart.
     */
    private fun setDonationListeners() {
        clearFragmentResultListener("DonationActionResult")
        setFragmentResultListener("DonationActionResult") { _, _ ->
            onViewCreatedObserveFragmentsDonationBottomSheetDonate()
        }
    }

    /**
     * The parcelable is cast with as?, so a missing value or one of another type shows no
     * snackbar.
     */
    private fun setOnNotificationListener() {
        clearFragmentResultListener("REQUEST_NOTIFIED_PRODUCT_INFORMATION_SHOPPING_BAG")
        setFragmentResultListener("REQUEST_NOTIFIED_PRODUCT_INFORMATION_SHOPPING_BAG") { _, bundle ->
            (bundle.getParcelable<Parcelable>("NOTIFIED_PRODUCT_INFORMATION_KEY") as? ProductNotification)?.let { notification ->
                showProductNotifiedSnackbar(binding.root, notification)
            }
        }
    }

    /**
     * Registers the five results that the checkout flow's sheets can send back. Each key is
     * cleared before it is registered.
     */
    private fun setOnSubmitButtonListeners() {
        clearFragmentResultListener("Delete&ContinueClicked")
        setFragmentResultListener("Delete&ContinueClicked") { _, _ ->
            onViewCreatedObserveFragmentsOutOfStockDeleteContinueClick()
        }
        clearFragmentResultListener("LogInClickResult")
        setFragmentResultListener("LogInClickResult") { _, _ ->
            onViewCreatedObserveFragmentsLoginClick()
        }
        clearFragmentResultListener("CreateAccountClickResult")
        setFragmentResultListener("CreateAccountClickResult") { _, _ ->
            onViewCreatedObserveFragmentsRegisterClick()
        }
        clearFragmentResultListener("CheckoutAsGuestResult")
        setFragmentResultListener("CheckoutAsGuestResult") { _, _ ->
            onViewCreatedObserveFragmentsCheckoutAsGuestClick()
        }
        clearFragmentResultListener("CloseResult")
        setFragmentResultListener("CloseResult") { _, _ ->
            onViewCreatedObserveFragmentsCloseGuestEmailCheckoutClick()
        }
    }

    /**
     * getInt and getLong return 0 when a key is missing.
     */
    private fun setChangeQuantityListeners() {
        clearFragmentResultListener("QuantitySelectionResult")
        setFragmentResultListener("QuantitySelectionResult") { _, bundle ->
            val orderEntryNumber = bundle.getInt("OrderEntryNumberArgument")
            val quantity = bundle.getLong("QuantitySelectionArgument")

            onViewCreatedObserveFragmentsUpdateQuantity(
                orderEntryNumber = orderEntryNumber,
                quantity = quantity,
            )
        }
    }

    /**
     * Each result carries the chosen VariantOption under SizeSelectionArgument, except the
     * add-to-bag result, which reads its own keys in onViewCreatedObserveFragmentsAddToBag.
     */
    private fun setChangeSizeListeners() {
        clearFragmentResultListener("SizeSelectionResult")
        setFragmentResultListener("SizeSelectionResult") { _, bundle ->
            onViewCreatedObserveFragmentsAddToBag(bundle)
        }

        clearFragmentResultListener("SizeNotifyResult")
        setFragmentResultListener("SizeNotifyResult") { _, bundle ->
            val variantOption = bundle.get<VariantOption>("SizeSelectionArgument")
            onViewCreatedObserveFragmentsSizeNotify(variantOption = variantOption)
        }

        clearFragmentResultListener("SizeDontNotifyResult")
        setFragmentResultListener("SizeDontNotifyResult") { _, bundle ->
            val variantOption = bundle.get<VariantOption>("SizeSelectionArgument")
            onViewCreatedObserveFragmentsSizeDontNotify(variantOption)
        }

        clearFragmentResultListener("SizeGuideClickResult")
        setFragmentResultListener("SizeGuideClickResult") { _, bundle ->
            val variantOption = bundle.get<VariantOption>("SizeSelectionArgument")
            onViewCreatedObserveFragmentsSizeGuideNavigate(variantOption = variantOption)
        }
    }

    /**
     * The entry number is read as Number and converted, so both Int and Long values are accepted.
     * Adding and saving lead to the same view model call.
     */
    private fun setGiftWrapListeners() {
        clearFragmentResultListener("GiftWrappingAddResult")
        setActivityResultListener("GiftWrappingAddResult") { _, bundle ->
            val message = bundle.get<String>("GiftWrappingMessageArgument")
            val orderEntryNumber = bundle.get<Number>("GiftWrappingProductEntryNumberArgument").toInt()
            onViewCreatedObserveFragmentsGiftWrappingAdd(
                orderEntryNumber = orderEntryNumber,
                message = message,
            )
        }
        clearFragmentResultListener("GiftWrappingSaveResult")
        setActivityResultListener("GiftWrappingSaveResult") { _, bundle ->
            val message = bundle.get<String>("GiftWrappingMessageArgument")
            val orderEntryNumber = bundle.get<Number>("GiftWrappingProductEntryNumberArgument").toInt()
            onViewCreatedObserveFragmentsGiftWrappingSave(
                orderEntryNumber = orderEntryNumber,
                message = message,
            )
        }
        clearFragmentResultListener("GiftWrappingDeleteResult")
        setActivityResultListener("GiftWrappingDeleteResult") { _, bundle ->
            val orderEntryNumber = bundle.get<Number>("GiftWrappingProductEntryNumberArgument").toInt()
            onViewCreatedObserveFragmentsGiftWrappingDelete(orderEntryNumber = orderEntryNumber)
        }
        setFragmentResultListener("DonationActionResult") { _, _ ->
            onViewCreatedObserveFragmentsDonationBottomSheetDonate()
        }
    }

    /**
     * Saving and adding both call saveGiftWrap with the same arguments.
     */
    private fun onViewCreatedObserveFragmentsGiftWrappingSave(orderEntryNumber: Int, message: String) {
        viewModel.saveGiftWrap(
            productEntryNumber = orderEntryNumber,
            giftMessage = message,
        )
    }

    private fun onViewCreatedObserveFragmentsGiftWrappingAdd(orderEntryNumber: Int, message: String) {
        viewModel.saveGiftWrap(
            productEntryNumber = orderEntryNumber,
            giftMessage = message,
        )
    }

    /**
     * Removes the gift wrap from the entry with this number.
     */
    private fun onViewCreatedObserveFragmentsGiftWrappingDelete(orderEntryNumber: Int) {
        viewModel.deleteGiftWrap(orderEntryNumber)
    }

    /**
     * Opens the privacy policy static page.
     */
    private fun onViewCreatedObserveFragmentsJoinSharePolicyClick() {
        rootNavigator.navigateToStaticPages(StaticPageType.PRIVACY_POLICY)
    }

    /**
     * A successful join only reloads the cart.
     */
    private fun onViewCreatedObserveFragmentsJoinShareSubmitClick() {
        viewModel.fetchCart()
    }

    private fun onViewCreatedObserveFragmentsRedeemSharePoints(redeemedPoints: Double) {
        viewModel.redeemSharePoint(ShareModel().apply { this.redeemedPoints = redeemedPoints })
    }

    /**
     * Sends the entry number and the new quantity to the view model.
     */
    private fun onViewCreatedObserveFragmentsUpdateQuantity(orderEntryNumber: Int, quantity: Long) {
        viewModel.updateQuantityForOrderEntryByNumber(
            orderEntryNumber = orderEntryNumber,
            newQuantity = quantity,
        )
    }

    /**
     * The chosen variant's code becomes the entry's new product code, and the entry's existing
     * quantity is kept. Progress is shown before the update starts.
     */
    private fun onViewCreatedObserveFragmentsAddToBag(bundle: Bundle) {
        val variantOption = bundle.get<VariantOption>("SizeSelectionArgument")
        val orderEntryNumber = bundle.get<Number>("SizeOrderEntryNumberArgument").toInt()
        val orderEntryQuantity = bundle.get<Number>("SizeOrderEntryQuantityArgument").toLong()
        CartEntryUpdateUi(
            cartEntryNumber = orderEntryNumber,
            newProductCode = variantOption.code,
            newProductQuantity = orderEntryQuantity,
        ).also {
            showProgress()
            viewModel.updateEntry(it)
        }
    }

    /**
     * Delegates the notify-me choice for the chosen size to the view model.
     */
    private fun onViewCreatedObserveFragmentsSizeNotify(variantOption: VariantOption) {
        viewModel.variantOptionNotifyMe(variantOption)
    }

    private fun onViewCreatedObserveFragmentsSizeDontNotify(variantOption: VariantOption) {
        viewModel.variantOptionDoNotNotifyMe(variantOption)
    }

    private fun onViewCreatedObserveFragmentsSizeGuideNavigate(variantOption: VariantOption) {
        viewModel.navigateToSizeGuide(variantOption)
    }

    /**
     * requireActivity throws if the fragment is no longer attached when the result arrives.
     */
    private fun onViewCreatedObserveFragmentsRegisterClick() {
        screenMafLogInfo("Open register screen")
        viewModel.showRegisterScreenRequested(requireActivity())
    }

    private fun onViewCreatedObserveFragmentsLoginClick() {
        screenMafLogInfo("Open login screen")
        viewModel.showLoginScreenRequested(requireActivity())
    }

    /**
     * Asks the view model for the guest email checkout screen.
     */
    private fun onViewCreatedObserveFragmentsCheckoutAsGuestClick() {
        screenMafLogInfo("Open Guest choice bottom sheet")
        viewModel.showGuestEmailCheckoutScreenRequested()
    }

    /**
     * Closing the guest email sheet leads back to the guest choices.
     */
    private fun onViewCreatedObserveFragmentsCloseGuestEmailCheckoutClick() {
        screenMafLogInfo("Close Guest email bottom sheet")
        viewModel.showGuestChoicesCheckoutScreenRequestedAction()
    }

    /**
     * The view model removes all out-of-stock entries and then continues to shipping and payment.
     */
    private fun onViewCreatedObserveFragmentsOutOfStockDeleteContinueClick() {
        screenMafLogInfo("Delete all out of stock entries and continue checkout")
        viewModel.navigateToShippingAndPaymentAfterDeleteAllOutOfStock()
    }

    /**
     * Shows the loading state before the cart is fetched again.
     */
    private fun onViewCreatedObserveFragmentsDonationBottomSheetDonate() {
        binding.onCartLoadingState()
        viewModel.fetchCart()
    }

    /**
     * The dialog is shown with parentFragmentManager, not this fragment's child manager.
     */
    private fun onShowProductSubscribedBottomSheet() {
        rootNavigator.showProductSubscribedDialog(parentFragmentManager)
    }

    /**
     * Only the variant code is passed to the dialog.
     */
    private fun onShowNotifyForGuestBottomSheet(variantOption: VariantOption) {
        rootNavigator.showNotifyMeForGuestDialog(parentFragmentManager, variantOption.code)
    }

    private fun FragmentShoppingBagBinding.showErrorSnackbar(error: String) {
        root.showSnackBar(error)
    }

    /**
     * The footer starts in Loading until the view model sends its share points state.
     */
    private fun buildSharePointsFooterAdapter(): FooterSharePointsVerticalCartAdapter =
        FooterSharePointsVerticalCartAdapter(
            onRedeemSharePointsButtonClick = { onRecyclerViewAdapterSharePointsRedeemPointsClick() },
            onRemoveSharePointsButtonClick = { onRecyclerViewAdapterSharePointsRemovePointsClick() },
            onJoinAsUserButtonClick = { onRecyclerViewAdapterSharePointsJoinUserClick() },
            onJoinAsGuestButtonClick = { onRecyclerViewAdapterSharePointsJoinGuestClick() },
        ).apply {
            // Seeded here so the footer has one item before any state arrives.
            submitList(listOf(SharePointsComponentView.State.Loading))
        }

    /**
     * Built with isEditable set to true, so the rows offer their edit actions.
     */
    private fun buildMainAdapter(): VerticalCartAdapter =
        VerticalCartAdapter(VerticalCartAdapter.Config(isEditable = true))

    private fun buildPromocodeFooterAdapter(): FooterPromoCodeVerticalCartAdapter =
        FooterPromoCodeVerticalCartAdapter(
            onApplyPromocodeButtonClick = { _, voucherId: String ->
                onRecyclerViewAdapterApplyPromocodeClick(voucherId)
            },
            onRemovePromocodeButtonClick = { _, voucherId: String ->
                onRecyclerViewAdapterRemovePromocodeClick(voucherId)
            },
            onPromocodeInput = {
                scrollToView(binding.scrollShoppingBagContent, binding.shoppingBagOrderSummaryComponent)
            },
        ).apply {
            // The promo footer starts unfocused.
            submitList(listOf(PromoCodeComponentView.State.Unfocused))
        }

    private fun buildDonationFooterAdapter(): FooterDonationVerticalCartAdapter =
        FooterDonationVerticalCartAdapter(
            onDonateButtonClicked = { onRecyclerViewAdapterDonationDonateClick() },
            onRemoveButtonClicked = { onRecyclerViewAdapterDonationRemoveClick() },
        ).apply {
            // The donation footer starts in Loading until the view model sends its state.
            submitList(listOf(DonationComponentView.State.Loading))
        }

    /**
     * Uses the click and collect country when the cart has click and collect, and otherwise the
     * VAT country worked out from the user's addresses and the cart. The same country is applied
     * to both the summary and the total price views.
     */
    private fun setTotalLabelVisibilityByCountry() {
        val clickAndCollectCountry = if (viewModel.cartResponse.value?.hasClickAndCollect == true) {
            viewModel.cartResponse.value?.clickAndCollectCountry
        } else {
            getVatCountry(viewModel.userAddresses.value, viewModel.cartResponse.value)
        }

        binding.shoppingBagOrderSummaryComponent.setTotalLabelVisibilityByCountry(
            country = clickAndCollectCountry
        )
        binding.shoppingBagTotalPrice.setTotalLabelVisibilityByCountry(
            country = clickAndCollectCountry
        )
    }

    /** Util extentions */
    private fun <T : Any> Bundle.get(key: String): T {
        // Inside this extension, get(key) resolves to Bundle's own member method, which takes
        // precedence over the extension, so there is no recursion. The result is cast to the
        // caller's type without a check.
        @Suppress("UNCHECKED_CAST")
        return get(key) as T
    }

    /**
     * Each getter returns the first adapter of its type inside the recycler's ConcatAdapter. It
     * returns null if the recycler's adapter is not a ConcatAdapter.
     */
    private fun RecyclerView.getVerticalCartAdapter() =
        (adapter as? ConcatAdapter)?.adapters?.filterIsInstance<VerticalCartAdapter>()?.firstOrNull()

    private fun RecyclerView.getSharePointsAdapter() =
        (adapter as? ConcatAdapter)?.adapters?.filterIsInstance<FooterSharePointsVerticalCartAdapter>()?.firstOrNull()

    private fun RecyclerView.getPromocodeAdapter() =
        (adapter as? ConcatAdapter)?.adapters?.filterIsInstance<FooterPromoCodeVerticalCartAdapter>()?.firstOrNull()

    private fun RecyclerView.getDonationAdapter() =
        (adapter as? ConcatAdapter)?.adapters?.filterIsInstance<FooterDonationVerticalCartAdapter>()?.firstOrNull()

    /**
     * A hard cast, used only on the carousel recycler, which is given a ProductDefaultAdapter in
     * onViewCreated.
     */
    private fun RecyclerView.getProductDefaultAdapter() = adapter as ProductDefaultAdapter

    /**
     * UPDATE_PLP_REQUEST is the activity result key, CORRECT_CONTENT_HEIGHT_DELAY is the 100 ms
     * wait before the heights are measured, and UPDATE_CART_DELAY is the 1000 ms wait before the
     * update events are sent.
     */
    companion object {
        const val UPDATE_PLP_REQUEST = "UPDATE_PLP_REQUEST"
        private const val CORRECT_CONTENT_HEIGHT_DELAY = 100L
        const val UPDATE_CART_DELAY = 1_000L
    }
}
