/*
 * A full-screen checkout dialog that loads the cart through ShippingViewModel, shows either
 * home-delivery or click-and-collect details, and lets the user pick and confirm a payment method.
 * It also hosts the promo code, share points, donation and installments sections before starting
 * payment. onAttach injects the dependencies. onViewCreated wires the views, requests the cart and
 * registers the observers. Each cart emission runs readDataFromAPi, which stores fullCart, selects
 * the matching delivery tab, inflates view stubs on demand and recomputes
 * viewModel.isReadyToCheckout, the flag the checkout button checks. The fields cart, fullCart,
 * selectedPaymentWay and enteredCardDetails are shared by the observers, the stub initialisers and
 * the bottom-sheet callbacks, while viewModel.isDataSyncingInBackground decides whether progress
 * dialogs appear.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController

import com.checkout.base.model.CardScheme
import com.dranotix.android.R
import com.dranotix.android.address_common_presentation.utils.requireAddressCommonComponent
import com.dranotix.android.cart_common_presentation.delegates.CartFragmentDelegate
import com.dranotix.android.cart_common_presentation.ui.CartItemsAdapter
import com.dranotix.android.cart_common_presentation.utils.requireCartCommonComponent
import com.dranotix.android.checkout.checkout.utils.requireCheckoutComponent
import com.dranotix.android.checkout.databinding.ViewLastCardBinding
import com.dranotix.android.checkout.payment_failed.BottomSheetPaymentFailedFragmentArgs
import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.card.NewCardDetails
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.hasClickAndCollect
import com.dranotix.android.common.domain.entities.feature.cart.hasHomeDelivery
import com.dranotix.android.common.domain.entities.feature.cart.clickAndCollectCountry
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.donation.presentation.DonationComponentView
import com.dranotix.android.common_domain.entities.observeEvent
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_order_presentation.views.OrderSummaryControllerView
import com.dranotix.android.common_order_presentation.views.OrderTotalPriceView
import com.dranotix.android.common_presentation.bases.BaseScreen
import com.dranotix.android.common_presentation.bases.IBaseBottomSheetFragment
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs
import com.dranotix.android.common_presentation.di.algonomy.requireAlgonomyComponent
import com.dranotix.android.common_presentation.di.core.modules.CoreViewModelFactory
import com.dranotix.android.common_presentation.extensions.gone
import com.dranotix.android.common_presentation.extensions.invisible
import com.dranotix.android.common_presentation.extensions.stopRefresh
import com.dranotix.android.common_presentation.extensions.visible
import com.dranotix.android.common_presentation.extensions.orderEntry.sortedForCheckout
import com.dranotix.android.common_presentation.utils.readHtmlTag
import com.dranotix.android.common_presentation.utils.setFullScreenDialogMode
import com.dranotix.android.common_presentation.utils.setTransparentDialogBackground
import com.dranotix.android.common_presentation.utils.formatPhone
import com.dranotix.android.common_presentation.utils.hideKeyboard
import com.dranotix.android.common_presentation.utils.scrollToView
import com.dranotix.android.common_presentation.utils.setActivityResultListener
import com.dranotix.android.common_presentation.utils.setupKeyboardEventsListener
import com.dranotix.android.common_presentation.utils.extensions.requireCommonComponent
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import com.dranotix.android.databinding.FragmentShippingAndPaymentMethodBinding
import com.dranotix.android.databinding.ViewDeliverMethodBinding
import com.dranotix.android.databinding.ViewLastCashAndDeliveryBinding
import com.dranotix.android.databinding.ViewSelectedStoreBinding
import com.dranotix.android.databinding.ViewTabbyBinding
import com.dranotix.android.databinding.ViewWebViewBinding
import com.dranotix.android.feature.cart.domain.validation.isValidCvc
import com.dranotix.android.feature.cart.presentation.ui.addcard.screen.AddNewCardBottomSheet
import com.dranotix.android.helpers.resource.ResourceHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.FirebaseEventsHelper
import com.dranotix.android.legacy.analytics.entities.enums.ScreenName
import com.dranotix.android.legacy.analytics.entities.enums.ViewEvent
import com.dranotix.android.legacy.data.entities.CheckOutSession
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.library.compose.theme.MafTheme
import com.dranotix.android.models.CheckoutPaymentWebViewEvent
import com.dranotix.android.models.MafPayWebViewRequest
import com.dranotix.android.models.WebViewPaymentType
import com.dranotix.android.navigation.static_pages.StaticPageType
import com.dranotix.android.packeges.secureCheckout.adapters.PaymentMethodAdapter
import com.dranotix.android.packeges.secureCheckout.bottomSheets.SelectPaymentMethodBottomSheet
import com.dranotix.android.packeges.secureCheckout.shipping_method.di.DaggerShippingMethodComponent
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose.CheckoutInstallmentsEvent
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose.InstallmentsCheckout
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.entities.CheckoutDeliveryMode
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview.ThreeDSWebView
import com.dranotix.android.packeges.static_page.StaticPagesActivity
import com.dranotix.android.product_common_presentation.utils.requireProductCommonComponent
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsOperation

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Also serves as the CartItemsAdapter.Contract host. updateCart, showMsg, showCartProgress and
 * hideCartProgress at the end of the class are those callbacks, and cartFragmentDelegate reaches
 * them through the weak reference passed in handleObservers.
 */
class ShippingAndPaymentMethodFragment : IBaseBottomSheetFragment(), BaseScreen, CartItemsAdapter.Contract {
    /**
     * Set in layoutResource and cleared in onDestroyView. binding throws from requireNotNull if it
     * is read outside that window, for example from a late callback after the view is destroyed.
     */
    private var _binding: FragmentShippingAndPaymentMethodBinding? = null
    internal val binding get() = requireNotNull(_binding)

    /**
     * Rebuilt every time initBottomSheetSelectPaymentMethod runs. The same field holds either an
     * embedded instance placed in the payment container (showAsDialog = false) or one shown as a
     * dialog, and dismissBottomSheetSelectPaymentMethod only closes the dialog kind.
     */
    private var selectPaymentMethodBottomSheet: SelectPaymentMethodBottomSheet? = null
    /**
     * Kept only so showErrorMessage can dismiss the add-card sheet it came from.
     */
    private var addNewCardBottomSheetFragment: AddNewCardBottomSheet? = null
    private var viewTabbyBinding: ViewTabbyBinding? = null

    /**
     * The cart from the latest cartResponse emission. It is null before the first emission, and
     * every readiness and delivery check treats null as "not ready".
     */
    private var cart: Cart? = null
    /**
     * The next four bindings stay null until their ViewStub is inflated. They are assigned in the
     * inflate listeners set up in inflateListener, and the show* helpers check for null to choose
     * between inflating the stub and re-initialising the existing view.
     */
    private var viewSelectedStoreBinding: ViewSelectedStoreBinding? = null
    private var viewDeliverMethodBinding: ViewDeliverMethodBinding? = null
    private var viewLastCashBinding: ViewLastCashAndDeliveryBinding? = null
    private var viewLastCardBinding: ViewLastCardBinding? = null

    /**
     * Lets the first tab-listener call after each cart load pass without navigating.
     * readDataFromAPi resets it to false, and changeDeliveryAddress or goToChooseStore sets it to
     * true the first time the matching mode is already active.
     */
    private var wasTabSelectedProgrammatically = false

    /**
     * Starts as NOT_SELECTED and is replaced by the selectedPaymentMethod observer, and by the
     * "notSelectedReset" value when the view model resets the selection.
     */
    private var selectedPaymentWay: PaymentMethod = PaymentMethod.NOT_SELECTED
    /**
     * The chosen card token plus the CVV typed so far. A non-null value counts as "has a payment
     * method" in updateReadyToCheckout. It is cleared for cash on delivery, for installments and
     * on a reset.
     */
    private var enteredCardDetails: CardDetails? = null
    private var viewWebViewBinding: ViewWebViewBinding? = null

    /**
     * Assigned in readDataFromAPi when a non-null cart arrives. The stub initialisers and
     * onButtonCheckoutClick read it directly, so they must run only after the first cart.
     * readDataFromAPi and clearInstallmentsSection check isInitialized first.
     */
    private lateinit var fullCart: Cart

    private val checkoutSession: CheckOutSession?
        get() = viewModel.checkOutSessionResponse.value?.peekContent()

    private val checkoutToken: String
        get() = checkoutSession?.token ?: ""

    /**
     * Injected in onAttach. The viewModels delegate below reads it lazily, so the view model can
     * only be created after injection.
     */
    @Inject
    lateinit var viewModelProvider: CoreViewModelFactory

    @Inject
    lateinit var cartFragmentDelegate: CartFragmentDelegate


    /**
     * Created on first access, which happens no earlier than onViewCreated. By then onAttach has
     * filled viewModelProvider.
     */
    internal val viewModel: ShippingViewModel by viewModels {
        viewModelProvider
    }

    /**
     * Because && binds tighter than ||, this is (logged in and a method chosen) or a usable
     * default mode. Example: a guest whose default is CASH_ON_DELIVERY gets true. A user whose
     * default is CREDIT_CARD, with no saved cards and no new card, gets true only if logged in
     * with a method already chosen.
     */
    private val showPreviousPaymentMethod: Boolean
        get() {
            with(viewModel) {
                val haveDefaultPaymentMode = defaultPaymentMethod != null
                        && defaultPaymentMethod != PaymentModeType.UNKNOWN
                        && (defaultPaymentMethod != PaymentModeType.CREDIT_CARD || savedCardsList.isNotEmpty() || newCard != null)
                return isLoggedIn() && selectedPaymentWay != PaymentMethod.NOT_SELECTED
                        || haveDefaultPaymentMode
            }
        }

    /**
     * True when the chosen method maps to the same PaymentModeType as the stored default.
     * showPaymentMethodsBlock then shows the default mode rather than the mode derived from the
     * selection.
     */
    private fun isNeedToShowDefaultPreviousPaymentMethod() =
        viewModel.defaultPaymentMethod == PaymentModeType.getModeByCode(selectedPaymentWay.code) && showPreviousPaymentMethod

    /**
     * Home delivery alone is enough. Click and collect also needs a non-empty store list from the
     * last onGetListOfStores value, which is read with peekContent so the event is not consumed. A
     * null cart gives false.
     */
    private val hasSomeDelivery: Boolean
        get() {
            if (cart?.hasHomeDelivery == true) return true
            if (cart?.hasClickAndCollect == true &&
                !viewModel.onGetListOfStores.value?.peekContent()?.stores.isNullOrEmpty()
            )
                return true
            return false
        }

    override fun screenName(): String = ScreenName.E_COMM_CHECKOUT_PAGE.screenName

    /**
     * Inflates without attaching to the container. The base class receives the root.
     */
    override fun layoutResource(inflater: LayoutInflater, container: ViewGroup?): ViewGroup {
        _binding = FragmentShippingAndPaymentMethodBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DaggerShippingMethodComponent.factory().create(
            requireCommonComponent,
            requireAddressCommonComponent,
            requireCartCommonComponent,
            requireProductCommonComponent,
            requireCheckoutComponent,
            requireAlgonomyComponent,
            CartAnalyticsOperation.NO_ACTION
        ).inject(this)
    }

    /**
     * The order matters. initViews registers the ViewStub inflate listeners before any cart can
     * arrive, because readDataFromAPi inflates stubs and a stub inflated earlier would leave its
     * binding field null. updateCart then shows progress and requests data, and the observers and
     * activity-result listeners are attached after that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenMafLogInfo("OnViewCreated")
        super.onViewCreated(view, savedInstanceState)

        // The keyboard callbacks adjust the root's bottom padding so the scrolling content stays
        // above the keyboard.
        binding.checkoutPaymentContainer.setupKeyboardEventsListener(
            this::onKeyboardOpened,
            this::onKeyboardClosed
        )
        setThatProgressbarView(binding.constraintCheckoutContainer)
        view.setTransparentDialogBackground()
        setFullScreenDialogMode(binding.constraintCheckoutContainer)

        initViews()
        updateCart()
        handleObservers()
        setListeners()
    }

    /**
     * Keeps the other paddings and sets the bottom padding to the reported keyboard height in
     * pixels.
     */
    internal fun onKeyboardOpened(keyboardHeight: Int) {
        binding.root.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, keyboardHeight)
        }
    }

    /**
     * Ignores the height it is given and resets the bottom padding to zero.
     */
    internal fun onKeyboardClosed(keyboardHeight: Int) {
        binding.root.apply {
            setPadding(paddingLeft, paddingTop, paddingRight, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before the dialog is created, so the full-screen
        // theme applies.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    /**
     * Sets up the tabs, the stub inflate listeners, the click handlers, the initial payment
     * method, the fragment-result listeners and the Compose installments views before any data is
     * bound.
     */
    private fun initViews() {
        setTabItems()
        inflateListener()
        handleClick()
        handleSelectedCardOnViewCreated()
        handleFragmentListeners()
        initCheckoutInstallments()
        binding.swipeLayoutShippingPage.setColorSchemeResources(R.color.yellow, R.color.black)
        // Guests get a visible back arrow. Its listener sends them to the checkout page instead of
        // simply closing this dialog.
        if (!viewModel.isLoggedIn()) {
            binding.viewShippingPaymentHeader.setIsBackArrowVisible(true)
            binding.viewShippingPaymentHeader.setBackDialogListener {
                viewModel.navigateToCheckoutPage()
            }
        }
    }

    /**
     * Adds the two tabs and maps a selected tab back to its mode by comparing title strings.
     * selectTabByIndex uses CheckoutDeliveryMode ordinals as tab indexes, so this list must keep
     * the enum's declaration order.
     */
    private fun setTabItems() {
        with(binding.contentShippingPage) {
            with(tabsCheckoutDeliveryMode) {
                val deliveryTabTitle = getString(CheckoutDeliveryMode.DELIVERY.titleRes)
                val clickAndCollectTabTitle = getString(CheckoutDeliveryMode.CLICK_AND_COLLECT.titleRes)
                setTabs(
                    listOf(
                        deliveryTabTitle,
                        clickAndCollectTabTitle
                    )
                )
                setSelectTabListener {
                    when (it) {
                        deliveryTabTitle -> changeDeliveryAddress()
                        clickAndCollectTabTitle -> goToChooseStore()
                        else -> {}
                    }
                }
            }
        }
    }

    private fun handleSelectedCardOnViewCreated() {
        // Sends the initial NOT_SELECTED value to the view model. The selectedPaymentMethod
        // observer returns early for it, because its display name is not "notSelectedReset".
        viewModel.setPaymentMethod(selectedPaymentWay)
    }

    private fun handleClick() {
        // Pull-to-refresh reloads the whole cart. updateCart stops the refresh spinner and shows
        // its own progress instead.
        binding.swipeLayoutShippingPage.setOnRefreshListener { updateCart() }

        binding.buttonCheckout.setOnClickListener { onButtonCheckoutClick() }
    }

    /**
     * The guards run in this order: readiness (which shows inline errors), network, then a usable
     * delivery mode. Only after all three pass does it log the footer event and start payment.
     */
    private fun onButtonCheckoutClick() {
        binding.root.hideKeyboard()

        if (!viewModel.isReadyToCheckout) {
            checkErrors()
            return
        }

        if (!viewModel.isNetworkAvailable()) {
            getString(R.string.connection_error_desc).also {
                showDialogSnackbar(it)
            }
            return
        }

        if (!hasSomeDelivery) {
            onCheckoutDeliveryModeError()
            return
        }

        FirebaseEventsHelper.sendEventFooterBannerDetails(
            screenName(),
            getString(R.string.checkout)
        )

        // Clears the readiness flag so repeat taps take the checkErrors path until a success or
        // error observer sets it again. The checkout token is cleared before a new payment starts.
        setIsReadyToCheckout(false)
        fullCart.checkoutToken = ""
        startPaymentChecking()
    }

    /**
     * Used when the user taps checkout without a usable delivery mode. It shows a snackbar and
     * then asks the view model to redirect away from checkout.
     */
    private fun onCheckoutDeliveryModeError() {
        screenMafLogError("onCheckoutDeliveryModeError: Delivery mode unspecified")
        val text = getString(R.string.shipping_and_payment_delivery_mode_error)
        showDialogSnackbar(text)
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.redirectOnCartError()
        }
    }

    /**
     * The silent version, used by readDataFromAPi when the cart has neither home delivery nor
     * click and collect.
     */
    private fun onCartDeliveryModeError() {
        screenMafLogError("onCartDeliveryModeError: Delivery mode unspecified")
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.redirectOnCartError()
        }
    }

    /**
     * Recomputes readiness first. If still not ready, it shows the CVV error when the saved-card
     * CVV field is flagged, and otherwise the generic payment method error, then scrolls to the
     * matching section. Returns true while checkout is blocked.
     */
    private fun checkErrors(): Boolean {
        updateReadyToCheckout()

        if (!viewModel.isReadyToCheckout) {
            if (isCvvIsIncorrect()) {
                setCvvErrorEnabled(true)
                scrollToView(
                    binding.nestedShippingPage, binding.contentShippingPage.textPreviousPaymentTitle
                )
            } else {
                binding.contentShippingPage.textShippingAndPaymentPaymentMethodError.visibility =
                    View.VISIBLE
                scrollToView(
                    binding.nestedShippingPage, binding.contentShippingPage.frameShippingAndPaymentSelectPaymentMethodContainer
                )
            }
        }

        return !viewModel.isReadyToCheckout
    }

    private fun isCashOnDelivery() = selectedPaymentWay.type == PaymentMethods.CASH_ON_DELIVERY

    /**
     * Cash on delivery has its own view model call. Every other type validates fullCart and pays
     * with enteredCardDetails, which can be null when the cart is free or covered by points.
     */
    private fun startPaymentChecking() {
        showProgress()

        if (isCashOnDelivery()) {
            viewModel.payWithCashOnDelivery()
        } else {
            viewModel.validateCartAndProcessWithPayment(
                fullCart,
                card = enteredCardDetails
            )
        }
    }

    private fun handleObservers(): Unit = with(viewModel) {
        // The event carries an Enums.ShippingMethod code, so only DELIVER and CLICK_COLLECT codes
        // act. Any other code is ignored.
        onShippingMethodItemClicked.observeEvent(viewLifecycleOwner) {
            when (it) {
                Enums.ShippingMethod.DELIVER.code -> changeDeliveryAddress()
                Enums.ShippingMethod.CLICK_COLLECT.code -> goToChooseStore()
            }
        }

        // Runs for every cart emission and drives the rest of the screen.
        cartResponse.observe(viewLifecycleOwner) { cartEvent ->
            screenMafLogInfo("On cart update: ${cartEvent.peekContent()}")
            cart = cartEvent?.getContentIfNotHandledOrReturnNull()
            // Counts as a charity order when every entry has a charity code. Because all() is true
            // on an empty list, an empty entries list also pops back to the shopping bag, while a
            // null entries list gives false.
            val isCharityOrder = cart?.entries?.all { it.product.charityCode != null == true } ?: false
            if (isCharityOrder) {
                findNavController().popBackStack(R.id.shoppingBagFragment, false)
            } else {
                readDataFromAPi()
            }
            EventUniversalHandler.setCart(cart)
            EventUniversalHandler.sendViewEvent(ViewEvent.CHECKOUT_VIEW)
            // Readiness is only recomputed once a payment method has been chosen, so an unchosen
            // method does not trigger validation.
            if (selectedPaymentMethod.value?.peekContent()?.type != PaymentMethods.NOT_SELECTED) {
                updateReadyToCheckout()
            }
            showPaymentMethodsBlock()
        }

        // NOT_SELECTED values are ignored unless their display name is "notSelectedReset". That
        // value clears both the selection and the entered card, then goes through the normal
        // refresh below.
        selectedPaymentMethod.observeEvent(viewLifecycleOwner) {
            if (it.type == PaymentMethods.NOT_SELECTED) {
                if (it.displayName == "notSelectedReset") {
                    selectedPaymentWay = it
                    enteredCardDetails = null
                } else {
                    return@observeEvent
                }
            }

            selectedPaymentWay = it
            // onPaymentSelected receives the current cart. clearPreviousPaymentMethod then
            // dismisses the sheet or adjusts the installments UI for the new type, before the
            // block and the button are refreshed.
            onPaymentSelected(cart, it)
            clearPreviousPaymentMethod(it)

            showPaymentMethodsBlock()
            updateReadyToCheckout()
            setCheckoutButtonText(it)
            // Installments hide the main checkout button, presumably because the installments
            // component has its own action.
            binding.buttonCheckout.visibility =
                if (it.type == PaymentMethods.INSTALLMENTS) View.GONE else View.VISIBLE
        }

        // Stops progress, blocks checkout and hides the payment web view before opening the
        // payment-failed flow. The result listener registered here reloads the cart once that flow
        // posts PAYMENT_FAILED_RESULT_KEY. Registering it again replaces the earlier listener for
        // the same key.
        paymentErrorResponse.observeEvent(viewLifecycleOwner) {
            hideProgressOnSuccess()
            setIsReadyToCheckout(false)
            viewWebViewBinding?.root?.gone()
            dismissBottomSheetSelectPaymentMethod()
            setFragmentResultListener("PAYMENT_FAILED_RESULT_KEY") { _, _ ->
                updateCart()
            }
            val bundle = BottomSheetPaymentFailedFragmentArgs(it).toBundle()
            findNavController().navigate(R.id.payment_failed_graph, bundle)
        }

        // A session with a blank identifier is ignored. Otherwise the selection switches to an
        // installments PaymentMethod carrying the TABBY code, which passes through the
        // selectedPaymentMethod observer. clearInstallmentsSection sets this LiveData to null
        // again.
        checkOutSessionResponse.observeEvent(viewLifecycleOwner) {
            hideProgressOnSuccess()
            if (it.identifier.isNullOrBlank()) {
                return@observeEvent
            }
            val string = ResourceHelper.getString(R.string.card_pay_in_installments)
            viewModel.setPaymentMethod(
                PaymentMethod(
                    R.drawable.ic_pay_in_installments,
                    string,
                    PaymentMethods.INSTALLMENTS,
                    PaymentModeType.TABBY.code,
                    null
                )
            )

            updateReadyToCheckout()
        }

        // Re-enables checkout and hides the payment web view. It navigates to confirmation only
        // when the event holds an order.
        paymentSuccessResponse.observeEvent(viewLifecycleOwner) {
            hideProgressOnSuccess()
            setIsReadyToCheckout(true)
            viewWebViewBinding?.root?.gone()
            it?.let { order -> viewModel.navigateToConfirmationScreen(order) }
        }

        promoCodeComponentViewState.observe(viewLifecycleOwner) {
            binding.contentShippingPage.promoCodeSection.setState(it)
            hideProgressOnSuccess()
        }

        // Only a successful voucher triggers a reload. A failure leaves the cart as it is.
        applyCartVoucherSuccessResponse.observeEvent(viewLifecycleOwner) { isSuccessful ->
            if (isSuccessful) {
                updateCart()
            }
        }

        // Null arguments are skipped. Non-null ones open the share-points graph.
        showMafSharePointsBottomSheet.observe(viewLifecycleOwner) {
            showBottomSheetMafSharePoints(it ?: return@observe)
        }

        sharePointsComponentViewState.observe(viewLifecycleOwner) {
            binding.contentShippingPage.sharePointsSection.setState(it)
        }

        // Every error re-enables checkout so the user can try again. An empty or null message
        // hides progress without showing a snackbar.
        errorMessage.observeEvent(viewLifecycleOwner) {
            this@ShippingAndPaymentMethodFragment.hideProgress()
            setIsReadyToCheckout(true)
            if (!it.isNullOrEmpty())
                showDialogSnackbar(it)
        }

        // An empty or missing store list hides the delivery-mode tabs and shows the
        // shipping-method alert. hasSomeDelivery reads the same event to reject click-and-collect
        // checkout.
        onGetListOfStores.observeEvent(viewLifecycleOwner) {
            hideProgressOnSuccess()

            val isStoreListEmpty = it?.stores.isNullOrEmpty()
            with(binding.contentShippingPage) {
                alertShippingMethod.isVisible = isStoreListEmpty
                tabsCheckoutDeliveryMode.isGone = isStoreListEmpty
            }
        }

        chooseCardEvent.observeEvent(viewLifecycleOwner) {
            hideProgressOnSuccess()
            showBottomSheetEnterCardDetails()
        }

        deleteCardResponse.observeEvent(viewLifecycleOwner) {
            this@ShippingAndPaymentMethodFragment.hideProgress()
        }

        billingAddressResponse.observeEvent(viewLifecycleOwner) { hideProgressOnSuccess() }

        // The view model uses this event to toggle the loader directly.
        controlLoader.observeEvent(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgressOnSuccess()
            }
        }

        // The stub keeps a parent only until it is inflated, so it is inflated exactly once.
        // Inflation runs initViewStubPaymentWebView, which makes the web view visible, and the
        // next line hides it again. Only a MafPayWebViewRequest loads a URL, with its headers.
        displayWebView.observeEvent(viewLifecycleOwner) {
            if (binding.stubPaymentWebView.parent != null)
                binding.stubPaymentWebView.inflate()

            viewWebViewBinding?.root?.gone()
            if (it is MafPayWebViewRequest) {
                viewWebViewBinding?.paymentWebView?.loadUrl(
                    it.url,
                    it.headers
                )
            }
        }

        displayCheckoutPaymentWebView.observeEvent(viewLifecycleOwner) {
            // Payment requests create a new 3-D Secure web view. Display events only toggle the
            // container's visibility.
            when (it) {
                is CheckoutPaymentWebViewEvent.PaymentRequestEvent -> onDisplayCheckoutWebViewPaymentRequestEvent(it)
                is CheckoutPaymentWebViewEvent.DisplayWebViewEvent -> onDisplayCheckoutWebViewDisplayEvent(it)
            }
        }

        deliveryDescriptionResponse.observe(viewLifecycleOwner) {
            // Only applies once the delivery stub has been inflated. Null descriptions are
            // skipped.
            viewDeliverMethodBinding?.deliveryDescription?.readHtmlTag(it ?: return@observe)
        }

        onGetCardsEvent.observe(viewLifecycleOwner) {
            // Saved cards can change whether a previous card can be shown, so the payment block is
            // rebuilt.
            showPaymentMethodsBlock()
        }

        // Acts only while the view model has pending modified products. A case-insensitive match
        // between oldProductName and the fetched name picks the name-change message, and anything
        // else picks the style or fragrance message. The flag is updated afterwards so the message
        // is shown once per change.
        getGetProductSuccessEvent().observe(viewLifecycleOwner) { product ->
            if (!hasNewModifiedProducts) return@observe
            updateCart()
            val message = if (oldProductName.equals(product.name, true)) {
                getString(
                    R.string.cart_was_updated_because_of_product_name_change_message,
                    oldProductName,
                    newProductName
                )
            } else {
                getString(
                    R.string.cart_was_updated_because_of_product_style_or_fragrance_change,
                    productName,
                    newProductName
                )
            }
            showMsg(message)
            updateHasNewModifiedProductsFlag()
        }

        isInProgress().observe(viewLifecycleOwner) {
            if (it) {
                showProgress()
            } else {
                hideProgressOnSuccess()
            }
        }

        // The delegate receives weak references to this fragment and the view model, and its
        // onDestroy is called from onDestroyView.
        cartFragmentDelegate.init(WeakReference(this@ShippingAndPaymentMethodFragment), WeakReference(viewModel))
        cartFragmentDelegate.setCartItemListeners()

        donationComponentViewState.observe(viewLifecycleOwner) {
            binding.contentShippingPage.viewDonationComponent.setState(it)
            hideProgressOnSuccess()
        }

        // collect updates for installments
        viewLifecycleOwner.lifecycleScope.launch {
            // Collected only while the view is at least STARTED. In each state an exception takes
            // priority over loading, and loading over an alert. A state with loading false and no
            // message does not hide progress here.
            stateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    val exception = it.exception
                    val alert = it.alert
                    if (exception != null) {
                        showDialogSnackbar(exception.message ?: getString(R.string.something_went_wrong))
                    } else if (it.loading) {
                        showProgress()
                    } else if (alert != null) {
                        showDialogSnackbar(alert)
                    }
                }
        }
    }

    private fun setListeners() {
        setActivityResultListener(
            "UPDATE_CART_FROM_YOUR_ORDER_REQUEST"
        ) { _, _ ->
            screenMafLogInfo("UPDATE FROM YOUR_ORDER")
            // Setting the background-sync flag before updateCart makes its showProgress call
            // return early, so this reload runs without a blocking dialog.
            viewModel.isDataSyncingInBackground = true
            updateCart()
        }
        setActivityResultListener("UPDATE_CART_FORCE_REQUEST") { _, _ ->
            screenMafLogInfo("UPDATE CART FORCE REQUEST")
            updateCart()
        }
    }

    /**
     * Adjusts the UI that depends on the newly chosen payment type.
     */
    private fun clearPreviousPaymentMethod(paymentMethod: PaymentMethod) {
        when (paymentMethod.type) {
            PaymentMethods.INSTALLMENTS -> {
                // Installments need a billing address on the cart. Without one, an error snackbar
                // is shown and the installments UI is not shown.
                if (cart?.paymentAddress == null) {
                    dismissBottomSheetSelectPaymentMethod()
                    showTabbyAddressErrorNotification()
                } else {
                    inflateInstallmentsStubs()
                }
            }
            // Cash on delivery drops any installments session and the entered card, so neither is
            // used at payment time.
            PaymentMethods.CASH_ON_DELIVERY -> {
                dismissBottomSheetSelectPaymentMethod()
                clearInstallmentsSection()
                enteredCardDetails = null
            }
            else -> {
                dismissBottomSheetSelectPaymentMethod()
            }
        }
    }

    /**
     * If the cart is already in home delivery, the first call after a cart load only sets the flag
     * and does not navigate. This lets the tab selection made by readDataFromAPi pass without
     * opening the delivery screen. Every later call navigates.
     */
    internal fun changeDeliveryAddress() {
        if (cart?.hasHomeDelivery == true && !wasTabSelectedProgrammatically) {
            wasTabSelectedProgrammatically = true
        } else {
            viewModel.navigateToDelivery()
        }
    }

    /**
     * Removes any previous web view so the container holds one ThreeDSWebView. Its client comes
     * from the view model for the event's web view type, and the container is shown after the URL
     * starts loading.
     */
    private fun onDisplayCheckoutWebViewPaymentRequestEvent(event: CheckoutPaymentWebViewEvent.PaymentRequestEvent) {
        binding.checkoutPaymentContainer.removeAllViews()
        val webView = ThreeDSWebView(requireContext())
        binding.checkoutPaymentContainer.addView(webView)
        webView.webViewClient = viewModel.paymentGetterClient(event.webViewType)
        webView.loadUrl(event.url)
        binding.checkoutPaymentContainer.visible()
    }

    private fun onDisplayCheckoutWebViewDisplayEvent(event: CheckoutPaymentWebViewEvent.DisplayWebViewEvent) {
        binding.checkoutPaymentContainer.isVisible = event.showWebView
    }

    /**
     * Shows the card stub only for CREDIT_CARD and the cash stub only for CASH_ON_DELIVERY, then
     * fills the matching view and title. TABBY and TAMARA open the installments component. UNKNOWN
     * hides both stubs and leaves the title as it is.
     */
    private fun showStubViewPreviousPaymentMethod(paymentMode: PaymentModeType) {
        with(binding.contentShippingPage) {
            stubViewPreviousCard.isVisible = paymentMode == PaymentModeType.CREDIT_CARD
            stubViewPreviousCash.isVisible = paymentMode == PaymentModeType.CASH_ON_DELIVERY
            when (paymentMode) {
                PaymentModeType.CREDIT_CARD -> {
                    showViewStubPreviousCard()
                    textPreviousPaymentTitle.text = getText(R.string.pay_by_credit_or_debit_card)
                }
                PaymentModeType.CASH_ON_DELIVERY -> {
                    showViewStubPreviousCash()
                    textPreviousPaymentTitle.text = getText(R.string.pay_by_cash_on_delivery)
                }
                PaymentModeType.TABBY, PaymentModeType.TAMARA -> {
                    showCheckoutInstallments()
                    textPreviousPaymentTitle.text =
                        getText(R.string.card_pay_in_installments)
                }
                else -> Unit
            }
        }
    }

    /**
     * Main.immediate runs hideProgress straight away when already on the main thread and posts it
     * otherwise. lifecycleScope drops the call once the fragment is destroyed.
     */
    private fun hideProgressOnSuccess() {
        lifecycleScope.launch(Dispatchers.Main.immediate) {
            hideProgress()
        }
    }

    /**
     * The country comes from the click-and-collect store when the cart has click and collect, and
     * from the delivery address otherwise. The same country is passed to both the breakdown and
     * the total price view.
     */
    private fun setTotalLabelVisibilityByCountry(cart: Cart) {
        val country: Country? =
            if (cart.hasClickAndCollect) cart.clickAndCollectCountry
            else cart.deliveryAddress?.country
        binding.contentShippingPage.apply {
            viewTotalBreakDown.setTotalLabelVisibilityByCountry(country)
        }
        binding.containerTotalPrice.apply {
            setTotalLabelVisibilityByCountry(country)
        }
    }

    /**
     * Mirrors changeDeliveryAddress for click and collect. The first call while click and collect
     * is already active only sets the flag, and later calls open store selection.
     */
    internal fun goToChooseStore() {
        if (cart?.hasClickAndCollect == true && !wasTabSelectedProgrammatically) {
            wasTabSelectedProgrammatically = true
        } else {
            viewModel.navigateToClickAndCollect()
        }
    }

    private fun inflateListener() {
        // The header icon appears once the scroll offset passes the header container's height in
        // pixels.
        val headerHeight = resources.getDimensionPixelSize(R.dimen.checkout_header_container_height)
        binding.nestedShippingPage.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.viewShippingPaymentHeader.setIsIconVisible(scrollY > headerHeight)
        }
        // Each inflate listener binds the inflated view to its field and then runs the matching
        // init. This is how the show* helpers that call inflate() end up initialising the view.
        binding.contentShippingPage.apply {
            stubViewSelectedStore.setOnInflateListener { _, inflated ->
                viewSelectedStoreBinding = ViewSelectedStoreBinding.bind(inflated)
                initViewStubSelectedStore()
            }
            stubViewDeliverMethod.setOnInflateListener { _, inflated ->
                viewDeliverMethodBinding = ViewDeliverMethodBinding.bind(inflated)
                initViewStubDeliverMethod()
            }
            stubViewPreviousCash.setOnInflateListener { _, inflated ->
                viewLastCashBinding = ViewLastCashAndDeliveryBinding.bind(inflated)
                initViewStubPreviousCash()
            }
            stubViewPreviousCard.setOnInflateListener { _, inflated ->
                viewLastCardBinding = ViewLastCardBinding.bind(inflated)
                initViewStubPreviousCard()
            }
        }
        binding.stubPaymentWebView.setOnInflateListener { _, inflated ->
            viewWebViewBinding = ViewWebViewBinding.bind(inflated)
            initViewStubPaymentWebView()
        }
    }

    /**
     * Results from the share-points join and donation flows posted by other screens.
     */
    private fun handleFragmentListeners() {
        setFragmentResultListener("JoinSharePrivacyPolicyClickResult") { _, _ ->
            context?.let { StaticPagesActivity.start(it, StaticPageType.PRIVACY_POLICY) }
        }

        // An error string in the bundle is shown through the view model. Without one, the join
        // succeeded and the cart is fetched again.
        setFragmentResultListener("JoinShareSubmitClickResult") { _, bundle ->
            bundle.getString("JOIN_SHARE_POINT_ERROR_KEY")?.let {
                viewModel.setErrorMsg(it)
            } ?: viewModel.fetchCartRequested()
        }

        setFragmentResultListener("DonationActionResult") { _, _ ->
            showProgress()
            viewModel.fetchCartRequested()
        }
    }

    /**
     * Rebuilds the payment area. Carts fully covered by points get a fixed layout. When a previous
     * method is available and allowed, the stub for its mode is shown. Otherwise the selection
     * sheet is embedded in the payment container.
     */
    private fun showPaymentMethodsBlock() {
        binding.contentShippingPage.textShippingAndPaymentPaymentMethodError.visibility =
            View.GONE

        val totalCoveredByPoints = viewModel.cartResponse.value?.peekContent()?.totalCoveredByPoints
        if (totalCoveredByPoints == true) {
            showTotalPaymentBySharePoints()
            return
        }
        // Switches between the previous-method layout and the selection container before either is
        // filled.
        setPaymentSectionEnabled(showPreviousPaymentMethod && viewModel.isPreviousMethodAvailable(selectedPaymentWay))

        if (showPreviousPaymentMethod && viewModel.isPreviousMethodAvailable(selectedPaymentWay)) {
            binding.contentShippingPage.apply {
                viewComposeInstallments.visibility = View.GONE

                // When mode resolves to null, the method returns before hideProgress, so progress
                // stays until another observer hides it.
                val mode =
                    if (isNeedToShowDefaultPreviousPaymentMethod()) { // show default payment method type
                        viewModel.defaultPaymentMethod
                    } else { // show selected payment method type
                        PaymentModeType.getModeByCode(
                            selectedPaymentWay.code
                        )
                    } ?: return

                showStubViewPreviousPaymentMethod(mode)
                textChangePreviousPayment.setOnClickListener {
                    showBottomSheetSelectPaymentMethod()
                }
                hideProgress()
            }
        } else {
            with(binding.contentShippingPage) {
                stubViewPreviousCard.isVisible = false
                stubViewPreviousCash.isVisible = false
                viewComposePreviousInstallments.isVisible = false
            }
            // A new sheet is built and placed in the container with replace on every call, so at
            // most one embedded instance remains in that container. It is marked showAsDialog =
            // false so dismissBottomSheetSelectPaymentMethod leaves it in place.
            initBottomSheetSelectPaymentMethod()
            selectPaymentMethodBottomSheet?.apply {
                showAsDialog = false
                isInstallmentsVisible = this@ShippingAndPaymentMethodFragment.isInstallmentsVisible()
                val method =
                    selectedPaymentWay.takeIf { viewModel.isPreviousMethodAvailable(it) }
                selectedPaymentMethod = method
                this@ShippingAndPaymentMethodFragment.childFragmentManager.commit {
                    replace(
                        R.id.frame_shipping_and_payment_select_payment_method_container,
                        this@apply
                    )
                }
            }
        }
    }

    private fun isInstallmentsVisible(): Boolean {
        return binding.contentShippingPage.viewComposeInstallments.isVisible
    }

    /**
     * When points cover the total, no payment method is needed. The button gets the default text,
     * the card, cash and selection views are hidden, and only a title saying the order is paid by
     * share points remains.
     */
    private fun showTotalPaymentBySharePoints() {
        setCheckoutButtonText(PaymentMethod.NOT_SELECTED)
        showStubViewPreviousPaymentMethod(PaymentModeType.UNKNOWN)
        binding.buttonCheckout.visibility = View.VISIBLE
        binding.contentShippingPage.frameShippingAndPaymentSelectPaymentMethodContainer.visibility =
            View.GONE
        viewTabbyBinding?.root?.visibility = View.GONE
        binding.contentShippingPage.textChangePreviousPayment.visibility = View.GONE
        binding.contentShippingPage.textPreviousPaymentTitle.apply {
            visibility = View.VISIBLE
            text = getString(R.string.pay_by_share_points)
        }
    }

    /**
     * The first call inflates the stub, which runs the init through the inflate listener. Later
     * calls re-run the init on the existing binding.
     */
    private fun showViewStubPreviousCard() {
        if (viewLastCardBinding == null) {
            binding.contentShippingPage.stubViewPreviousCard.inflate()
        } else {
            initViewStubPreviousCard()
        }
    }

    /**
     * Configures the saved-card row and its CVV field for the current selection. It runs on the
     * first inflate and on every later show.
     */
    private fun initViewStubPreviousCard() {
        if (binding.contentShippingPage.stubViewPreviousCard.parent != null)
            binding.contentShippingPage.stubViewPreviousCard.inflate()
        viewLastCardBinding?.apply {
            // The CVV field is hidden when the view model reports the token as a new card, so only
            // saved cards ask for a CVV here.
            textInputCvv.isVisible = !viewModel.isNewCard(selectedPaymentWay.cardToken?.token)

            textInputCvv.layoutBaseTextInput.apply {
                // -1 is the TextInputLayout custom end-icon mode, which allows the question-mark
                // drawable below.
                this.endIconMode = -1
                this.setEndIconDrawable(R.drawable.ic_cvv_question)

                // The input length is capped at the largest value of the scheme's CVV length
                // range. For example, a range of 3..4 allows 4 characters. A missing scheme is
                // passed as an empty string.
                val cvvLengthRange = CardScheme.fromString(selectedPaymentWay.cardToken?.scheme ?: "").cvvLength
                editText?.filters = arrayOf(InputFilter.LengthFilter(cvvLengthRange.max()))

                updateLayoutParams<ConstraintLayout.LayoutParams> {
                    topMargin = 0
                }
            }
            // Restores the CVV typed earlier and puts the cursor at its end.
            textInputCvv.text = enteredCardDetails?.securityCode
            enteredCardDetails?.securityCode?.let {
                textInputCvv.layoutBaseTextInput.editText?.setSelection(it.length)
            }
            // Makes sure a CardDetails exists for the selected token, with an empty CVV.
            // setSecurityCode can only store a code when one exists.
            if (enteredCardDetails == null) {
                selectedPaymentWay.cardToken?.let {
                    enteredCardDetails = CardDetails(it, "")
                }
            }
            layoutPaymentMethod.apply {
                selectedPaymentWay.icon?.let {
                    layoutPaymentMethod.ivPaymentMethod.setBackgroundResource(
                        it
                    )
                }
                ivPaymentMethod.visibility = View.VISIBLE
                tvName.text = PaymentMethodAdapter.getFormattedCardShortName(
                    requireContext(),
                    selectedPaymentWay,
                    false
                )
                ivSelectedMethod.visibility = View.GONE
                layoutPaymentMethod.containerPaymentMethod.isSelected = false
            }
            // Chooses the starting field state: an empty CVV shows the warning without an error,
            // and a filled one clears the error flag.
            if (textInputCvv.text.isNullOrBlank()) {
                this.setEmptyCVVState()
            } else {
                this.setFilledCVVState()
            }
            // After each edit, the question-mark icon is shown only while the field is empty, and
            // the text is validated by onCVVTextChanged.
            textInputCvv.layoutBaseTextInput.editText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    val cvvValue = s.toString()
                    setCvvQuestionMarkIsEnabled(cvvValue.isEmpty())
                    onCVVTextChanged(cvvValue)
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            })

            // Pressing any IME action other than Done flags an error. Done with a CVV valid for
            // the scheme clears focus and stores the code. Done with an invalid CVV flags an
            // error. Returning false lets the keyboard handle the action as usual.
            textInputCvv.layoutBaseTextInput.editText?.setOnEditorActionListener { _, actionId, _ ->
                val cvc = this.textInputCvv.text ?: ""
                setCvvErrorEnabled(
                    when {
                        actionId != EditorInfo.IME_ACTION_DONE -> {
                            true
                        }
                        cvc.isValidCvc(selectedPaymentWay.cardToken?.scheme ?: "") -> {
                            this.textInputCvv.layoutBaseTextInput.editText?.clearFocus()
                            setSecurityCode(cvc)
                            false
                        }
                        else -> {
                            true
                        }
                    }
                )
                false
            }

            // The CVV help icon only responds to taps while the field is empty.
            // setCvvQuestionMarkIsEnabled updates this as the user types.
            if (textInputCvv.text.isNullOrBlank()) {
                textInputCvv.layoutBaseTextInput.setEndIconOnClickListener(onEndIconOnClickListener)
            }
        }
    }

    /**
     * An empty CVV shows the warning instead of an error. A valid CVV is stored only when it
     * differs from the saved one, so repeated identical text does not update the payment mode
     * again.
     */
    private fun onCVVTextChanged(cvv: String) {
        viewLastCardBinding?.apply {
            if (cvv.isEmpty()) {
                setCvvErrorEnabled(false)
                this.textInputCvv.isWarningEnabled = true
            } else {
                val isValidCvv = cvv.isValidCvc(selectedPaymentWay.cardToken?.scheme ?: "")
                setCvvErrorEnabled(!isValidCvv)
                if (isValidCvv) {
                    if (enteredCardDetails?.securityCode != cvv) {
                        setSecurityCode(cvv)
                    }
                }
            }
        }
    }

    private val onEndIconOnClickListener: View.OnClickListener = View.OnClickListener {
        viewModel.navigateToCvvDescription()
    }

    /**
     * While the field is empty it shows the question-mark icon that opens the CVV description.
     * Once text is entered, the icon and its click handler are removed.
     */
    private fun setCvvQuestionMarkIsEnabled(isCVVEmpty: Boolean) {
        viewLastCardBinding?.textInputCvv?.layoutBaseTextInput?.apply {
            if (isCVVEmpty) {
                setEndIconDrawable(R.drawable.ic_cvv_question)
                setEndIconOnClickListener(onEndIconOnClickListener)
            } else {
                endIconDrawable = null
                setEndIconOnClickListener(null)
            }
        }
    }

    /**
     * Sets the error text and the field's error flag together. isCvvIsIncorrect reads that flag to
     * decide readiness.
     */
    private fun setCvvErrorEnabled(isErrorEnabled: Boolean) {
        viewLastCardBinding?.apply {
            this.textCvcError.isVisible = isErrorEnabled
            this.textInputCvv.isErrorEnabled = isErrorEnabled
        }
    }

    /**
     * Invalid codes are ignored. A valid code clears any installments session, is written into the
     * existing enteredCardDetails, and switches the payment mode to the one mapped from the card
     * token. Nothing happens when no card details exist.
     */
    private fun setSecurityCode(code: String) {
        if (code.isValidCvc(selectedPaymentWay.cardToken?.scheme ?: "").not()) {
            return
        }
        enteredCardDetails?.let {
            clearInstallmentsSection()
            it.securityCode = code

            val selectedPaymentMethod = viewModel.paymentModesUiMapper.getPaymentMethodForCard(it.cardTokenDetails)

            viewModel.updatePaymentMode(
                selectedPaymentMethod
            )
            updateReadyToCheckout()
        }
    }

    /**
     * An empty CVV is shown as a warning, not an error, so an untouched field does not look like a
     * mistake.
     */
    private fun ViewLastCardBinding.setEmptyCVVState() {
        setCvvErrorEnabled(false)
        textInputCvv.isWarningEnabled = true
    }

    private fun ViewLastCardBinding.setFilledCVVState() {
        textInputCvv.isErrorEnabled = false
    }

    /**
     * Same inflate-or-reinit pattern as showViewStubPreviousCard.
     */
    private fun showViewStubPreviousCash() {
        if (viewLastCashBinding == null) {
            binding.contentShippingPage.stubViewPreviousCash.inflate()
        } else initViewStubPreviousCash()
    }

    /**
     * The cash view only needs its description link wired, which opens the privacy policy through
     * the view model.
     */
    private fun initViewStubPreviousCash() {
        if (binding.contentShippingPage.stubViewPreviousCash.parent != null)
            binding.contentShippingPage.stubViewPreviousCash.inflate()
        viewLastCashBinding?.apply {
            textLastCashAndDeliveryDescription.setOnClickListener {
                viewModel.navigateToPrivacyPolicy()
            }
        }
    }

    /**
     * Fills the selected-store card from fullCart's first pickup group and collector info, shows
     * it and hides the delivery card. The change button is shown for both cards.
     */
    private fun initViewStubSelectedStore() {
        if (binding.contentShippingPage.stubViewSelectedStore.parent != null)
            binding.contentShippingPage.stubViewSelectedStore.inflate()
        showChangeButton(true)
        viewSelectedStoreBinding?.apply {
            binding.contentShippingPage.apply {
                stubViewSelectedStore.visible()
                stubViewDeliverMethod.gone()
            }
            textShippingAndPaymentStoreDirections.setOnClickListener {
                // Directions open only when the first pickup group has a store. Otherwise the tap
                // does nothing.
                fullCart.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.let {
                    viewModel.navigateToClickCollectInformation(it)
                }
            }
            textCheckoutUserChange.setOnClickListener {
                goToChooseStore()
            }

            val collectorInfo = fullCart.collectorInfo

            collectorInfo?.let {
                textShippingAndPaymentUserName.text =
                    "${it.firstName} ${it.lastName}"
                textShippingAndPaymentUserPhone.text = formatPhone(it.mobileNumber)
            }
            textShippingAndPaymentStoreName.text =
                fullCart.pickupOrderGroups?.first()?.deliveryPointOfService?.displayName
                    ?: ""
            textShippingAndPaymentStoreAddress.text =
                fullCart.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.address?.formattedAddress
                    ?: ""
            val storeContent =
                fullCart.pickupOrderGroups?.firstOrNull()?.deliveryPointOfService?.storeContent ?: ""
            // The store-content alert is only shown when there is text. A blank value leaves its
            // current visibility unchanged.
            if (storeContent.isNotBlank()) {
                with(alertShippingMethodStoreContent) {
                    text = storeContent
                    isVisible = true
                }
            }
            setTotalLabelVisibilityByCountry(fullCart)
        }
    }

    /**
     * The payment web view gets the CARD payment client from the view model, with JavaScript and
     * DOM storage turned on.
     */
    private fun initViewStubPaymentWebView() {
        viewWebViewBinding?.paymentWebView?.apply {
            webViewClient = viewModel.paymentGetterClient(WebViewPaymentType.CARD)
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            visible()
        }
    }

    /**
     * Fills the delivery card from fullCart's address and delivery mode, shows it and hides the
     * store card.
     */
    private fun initViewStubDeliverMethod() {
        if (binding.contentShippingPage.stubViewDeliverMethod.parent != null)
            binding.contentShippingPage.stubViewDeliverMethod.inflate()
        showChangeButton(true)
        viewDeliverMethodBinding?.apply {

            binding.contentShippingPage.apply {
                stubViewDeliverMethod.visible()
                stubViewSelectedStore.gone()
            }
            textCheckoutShippingChange.setOnClickListener {
                viewModel.navigateToDelivery()
            }
            fullCart.deliveryAddress?.let {
                textShippingAndPaymentDeliveryUserName.text = it.getCustomerName()
                // A missing cellphone on the address falls back to the user's mobile number from
                // the view model.
                textShippingAndPaymentDeliveryUserPhone.text =
                    formatPhone(it.cellphone ?: viewModel.getUserMobilePhone())
                textShippingAndPaymentDeliveryAddress.text = it.getFullAddress()
                setTotalLabelVisibilityByCountry(fullCart)
            }
            if (fullCart.deliveryMode != null) {
                viewShippingAndPaymentTimeTitle.text = fullCart.deliveryMode?.shortDisplayMessage
                viewShippingAndPaymentTimeDescription.text = fullCart.deliveryMode?.displayMessage
            }
            // Shipping info is sent only when both an address and a delivery mode are present.
            if (fullCart.deliveryAddress != null && fullCart.deliveryMode != null)
                viewModel.sendShippingInfo(fullCart)
        }
    }

    /**
     * The change button and the delivery description are shown as alternatives: one is visible
     * only while the other is hidden.
     */
    private fun showChangeButton(needToShow: Boolean) {
        viewDeliverMethodBinding?.textCheckoutShippingChange?.apply {
            isVisible = needToShow
        }
        viewDeliverMethodBinding?.deliveryDescription?.apply {
            isVisible = !needToShow
        }
    }

    /**
     * Binds a freshly received cart to the screen. It resets the tab flag, stores the cart in
     * fullCart, refreshes the stores, picks the delivery content and fills the order summary,
     * promo, donation and share-points sections.
     */
    private fun readDataFromAPi() {
        wasTabSelectedProgrammatically = false
        cart?.let { cart ->
            binding.nestedShippingPage.visible()
            // A change in flat number between the previous and new delivery address clears the
            // chosen payment mode. The first cart is skipped because fullCart is not set yet.
            if (::fullCart.isInitialized && cart.deliveryAddress?.getFullFlatNumber() != fullCart.deliveryAddress?.getFullFlatNumber()) {
                viewModel.clearPaymentMode()
            }
            fullCart = cart
            viewModel.fetchListOfStores()
            // Click and collect wins when a cart has both modes. A cart with neither goes to
            // onCartDeliveryModeError.
            when {
                cart.hasClickAndCollect -> {
                    selectTabByIndex(CheckoutDeliveryMode.CLICK_AND_COLLECT.ordinal)
                    showClickAndCollectContent()
                }

                cart.hasHomeDelivery -> {
                    selectTabByIndex(CheckoutDeliveryMode.DELIVERY.ordinal)
                    showDeliveryModeContent()
                }

                else -> onCartDeliveryModeError()
            }
            // Charity products are left out of the product preview, while the count still uses the
            // cart's totalProductsCount.
            cart.entries?.sortedForCheckout()?.map { it.product }
                ?.filterNot { it.charityCode != null }?.let { products ->
                    binding.contentShippingPage.viewPaymentMethodYourOrderProducts.apply {
                        setOnProductClickListener(ProductDetailsClickListener(viewModel, this@ShippingAndPaymentMethodFragment))
                        setShowItemsClickListener { viewModel.navigateToYourOrder() }
                        setProducts(products)
                        setProductsCount(cart.totalProductsCount)
                    }
                this@ShippingAndPaymentMethodFragment.cart?.let { cart ->
                    with(binding.contentShippingPage.viewTotalBreakDown) {
                        setSummaryState(
                            OrderSummaryControllerView.SummaryState.CartSummaryState(
                                cart,
                                false
                            )
                        )
                    }

                    with(binding.containerTotalPrice) {
                        setTotalPriceState(
                            OrderTotalPriceView.TotalPriceState.CartTotalPriceState(
                                cart,
                                false
                            )
                        )
                    }
                }
            }
            setPromoCodeSection()
            setDonationSection()
            updateReadyToCheckout()
            setPaymentSectionEnabled(showPreviousPaymentMethod)
            setSharePointsSection()
        }
        // Progress is hidden here only for users without a share member id. For other users it
        // stays until another observer hides it.
        if (UserHelper.getUser()?.shareMemberId == null) {
            hideProgressOnSuccess()
        }
    }

    private fun selectTabByIndex(tabIndex: Int) {
        with(binding.contentShippingPage.tabsCheckoutDeliveryMode) {
            // The index is a CheckoutDeliveryMode ordinal, matching the order in which setTabItems
            // added the tabs.
            selectTab(getTabAt(tabIndex))
        }
    }

    /**
     * When the stored payment address's flat number differs from the delivery address, the payment
     * address is replaced by the delivery address and the view model is asked to align the billing
     * address, before the delivery card is shown.
     */
    private fun showDeliveryModeContent() {
        cart?.let {
            if (fullCart.paymentAddress?.getFullFlatNumber() != cart?.deliveryAddress?.getFullFlatNumber()) {
                fullCart.paymentAddress = cart?.deliveryAddress
                cart?.deliveryAddress?.let { address -> viewModel.handleBillingAddressToMatchWithDeliveryAddress(address) }
            }
            if (viewDeliverMethodBinding == null) {
                binding.contentShippingPage.stubViewDeliverMethod.inflate()
            } else {
                initViewStubDeliverMethod()
            }
        }
    }

    private fun showClickAndCollectContent() {
        cart?.let {
            if (viewSelectedStoreBinding == null) {
                binding.contentShippingPage.stubViewSelectedStore.inflate()
            } else {
                initViewStubSelectedStore()
            }
        }
    }

    private fun setIsReadyToCheckout(status: Boolean) {
        // The only writer of viewModel.isReadyToCheckout in this class. onButtonCheckoutClick
        // reads it to allow payment.
        viewModel.isReadyToCheckout = status
    }
    /**
     * Builds a new sheet and shows it as a dialog on the parent fragment manager.
     */
    private fun showBottomSheetSelectPaymentMethod() {
        initBottomSheetSelectPaymentMethod()
        selectPaymentMethodBottomSheet?.show(parentFragmentManager)
    }

    /**
     * Creates the selection sheet with the methods the view model accepts and the current
     * selection. It also asks the installments state to refresh its list.
     */
    private fun initBottomSheetSelectPaymentMethod() {
        val list =
            viewModel.getListOfAcceptablePaymentMethods()
        viewModel.handleInstallmentsEvent(CheckoutInstallmentsEvent.UpdateInstallmentsList)

        selectPaymentMethodBottomSheet = SelectPaymentMethodBottomSheet.getInstance(
            selectedPaymentWay,
            list,
            object : SelectPaymentMethodBottomSheet.Contract {
                override fun paymentWaySelected(paymentMethod: PaymentMethod) {
                    screenMafLogInfo("update payment method: $paymentMethod")
                    // Offline selection closes the dialog and shows the connection error without
                    // changing the payment mode.
                    if (!viewModel.isNetworkAvailable()) {
                        dismissBottomSheetSelectPaymentMethod()
                        showDialogSnackbar(getString(R.string.connection_error_desc))
                    } else if (paymentMethod.type == PaymentMethods.CREDIT_OR_DEBIT_CARD) {
                        showBottomSheetEnterCardDetails()
                    } else if (paymentMethod.type == PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD) {
                        paymentMethod.cardToken?.let {
                            if (viewModel.isLoggedIn()) {
                                viewModel.setCurrentPreferencesPaymentModeAsCard(
                                    it.cardMaskedNumber, it.cardType
                                )
                            }
                            setCardPaymentMethod(CardDetails(it, ""))
                        }
                    } else if (paymentMethod.type == PaymentMethods.INSTALLMENTS &&
                        selectedPaymentWay.type == paymentMethod.type
                    ) {
                        if (!showPreviousPaymentMethod) {
                            binding.contentShippingPage.viewComposeInstallments.isVisible =
                                !binding.contentShippingPage.viewComposeInstallments.isVisible
                            showPaymentMethodsBlock()
                        }
                    } else {
                        // Any other type closes the dialog and goes straight to the view model.
                        // The resulting selectedPaymentMethod event updates this screen.
                        dismissBottomSheetSelectPaymentMethod()
                        viewModel.updatePaymentMode(paymentMethod)
                    }
                }

                override fun navigateToPrivacyPolicy() {
                    viewModel.navigateToPrivacyPolicy()
                }
            }
        )
    }

    private fun inflateInstallmentsStubs() {
        showCheckoutInstallments()
    }

    /**
     * Drops the entered card, closes the selection dialog, asks the view model to show
     * installments and then reveals the container. The container is the previous-method one or the
     * inline one, depending on showPreviousPaymentMethod.
     */
    private fun showCheckoutInstallments() {
        enteredCardDetails = null

        dismissBottomSheetSelectPaymentMethod()
        viewModel.handleInstallmentsEvent(CheckoutInstallmentsEvent.ShowInstallments)

        val container = if (showPreviousPaymentMethod) {
            binding.contentShippingPage.viewComposePreviousInstallments
        } else {
            binding.contentShippingPage.viewComposeInstallments
        }

        container.visible()
    }

    private fun showTabbyAddressErrorNotification() {
        val error = ResourceHelper.getString(R.string.please_enter_billing_address_to_able_to_select_tabby)
        screenMafLogError("showTabbyAddressErrorNotification: $error")
        showDialogSnackbar(error)
    }

    /**
     * Clears the checkout session LiveData and the cart's checkout token, hides the installments
     * views and brings back the checkout button. onDestroyView calls it while binding is still
     * set.
     */
    private fun clearInstallmentsSection() {
        viewModel.checkOutSessionResponse.value = null
        if (::fullCart.isInitialized) {
            fullCart.checkoutToken = ""
        }
        hideInstallmentsComponent()
        binding.buttonCheckout.visible()
    }

    /**
     * Hides the pair of installments views that belongs to the current layout, using the same
     * showPreviousPaymentMethod choice as showCheckoutInstallments.
     */
    private fun hideInstallmentsComponent() {
        if (showPreviousPaymentMethod) {
            binding.contentShippingPage.stubViewPreviousTabby.gone()
            binding.contentShippingPage.viewComposePreviousInstallments.gone()
        } else {
            binding.contentShippingPage.stubViewTabby.gone()
            binding.contentShippingPage.viewComposeInstallments.gone()
        }
    }

    /**
     * Both Compose hosts render the same Installments content, so they follow one view-model
     * state. Only visibility decides which one the user sees.
     */
    private fun initCheckoutInstallments() {
        binding.contentShippingPage.viewComposePreviousInstallments.setContent {
            MafTheme {
                Installments()
            }
        }
        binding.contentShippingPage.viewComposeInstallments.setContent {
            MafTheme {
                Installments()
            }
        }
    }

    @Composable
    internal fun Installments() {
        // Reads stateFlow in a lifecycle-aware way. remember(state) builds a new holder whenever
        // the state changes, so InstallmentsCheckout always gets the latest value.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle().value
        InstallmentsCheckout(
            remember(state) { mutableStateOf(state) }.value,
            event = viewModel::handleInstallmentsEvent
        )
    }

    /**
     * Offline users get the connection error, and the selection sheet is dismissed whatever its
     * mode. Otherwise the add-card sheet opens.
     */
    private fun showBottomSheetEnterCardDetails() {
        if (!viewModel.isNetworkAvailable()) {
            val error = getString(R.string.connection_error_desc)
            screenMafLogError("openAddCardDialogError: $error")
            selectPaymentMethodBottomSheet?.dismiss()
            showDialogSnackbar(error)
        } else {
            showBottomSheetAddCardDetails()
        }
    }

    /**
     * The add-card sheet is told how many cards are saved. A new card becomes viewModel.newCard
     * and the selected payment with an empty CVV. An error closes both sheets and shows the
     * message.
     */
    private fun showBottomSheetAddCardDetails() {
        val bottomSheet =
            AddNewCardBottomSheet.newInstance(
                viewModel.savedCardsList.size,
                object : AddNewCardBottomSheet.AddNewCardContract {
                    override fun cardAdded(newCardDetails: NewCardDetails) {
                        viewModel.newCard = newCardDetails
                        setCardPaymentMethod(CardDetails(newCardDetails.cardTokenDetails, ""))
                        hideProgressOnSuccess()
                    }

                    override fun showErrorMessage(message: String) {
                        dismissBottomSheetAddNewCard()
                        dismissBottomSheetSelectPaymentMethod()
                        screenMafLogError("showBottomSheetEnterCartDetails: $message")
                        showDialogSnackbar(message)
                    }
                }
            )
        bottomSheet.show(parentFragmentManager)
        addNewCardBottomSheetFragment = bottomSheet
    }

    /**
     * Selecting a card clears any installments session, stores the card, switches the payment mode
     * to the one mapped from its token, closes the dialog and recomputes readiness.
     */
    private fun setCardPaymentMethod(cardDetails: CardDetails) {
        clearInstallmentsSection()

        enteredCardDetails = cardDetails
        viewModel.updatePaymentMode(
            viewModel.paymentModesUiMapper.getPaymentMethodForCard(cardDetails.cardTokenDetails)
        )
        dismissBottomSheetSelectPaymentMethod()
        updateReadyToCheckout()
    }

    private fun setPromoCodeSection() {
        binding.contentShippingPage.promoCodeSection.apply {
            // Focusing the promo input scrolls the page so the section stays in view.
            setInputEdittextFocusListener {
                scrollToView(
                    binding.nestedShippingPage, binding.contentShippingPage.promoCodeSection
                )
            }
            setActionsListener(PromoCodeActionListener(this, this@ShippingAndPaymentMethodFragment))
        }
    }

    /**
     * The donate action runs in the view model's scope on the main dispatcher. Removing donations
     * shows progress, which the donation state observer hides.
     */
    private fun setDonationSection() {
        binding.contentShippingPage.viewDonationComponent.setActionsListener(
            object : DonationComponentView.Actions() {
                override fun onDonateButtonClickedInNotDonatedState() {
                    screenMafLogInfo("On donate button click")
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        viewModel.showDonationBottomSheet()
                    }
                }

                override fun onRemoveButtonClickedInDonatedState() {
                    screenMafLogInfo("On remove all donation entries click")
                    showProgress()
                    viewModel.removeDonationEntries()
                }
            }
        )
    }

    private fun updateReadyToCheckout() {
        // Counts a payment method as present when a card was entered or cash on delivery is
        // chosen. For example, cash on delivery with a delivery address gives ready even without a
        // card.
        setIsReadyToCheckout(isReadyToPay(enteredCardDetails != null || isCashOnDelivery()))
    }

    private fun isReadyToPay(hasPaymentMethod: Boolean): Boolean {
        // Without a cart nothing is ready. A null totalPrice is not treated as zero, and only an
        // exact 0.0 counts as free.
        val cart = this.cart ?: return false
        val pickupOrGroupsIsNullOrEmpty = cart.pickupOrderGroups.isNullOrEmpty()
        val hasAddressOrPickup = cart.deliveryAddress != null || !pickupOrGroupsIsNullOrEmpty
        val totalPriceIsZero = cart.totalPrice?.value == 0.0
        val hasPaymentOrIsFree = hasPaymentMethod || totalPriceIsZero
        // && binds tighter than ||, so this reads hasAddressOrPickup && ((hasPaymentOrIsFree &&
        // CVV ok) || covered by points). Example: a cart with a delivery address, total 0.0 and no card is ready. A
        // pickup cart with a card but a flagged CVV is not ready unless totalCoveredByPoints is
        // true. A cart with neither address nor pickup groups is never ready.
        return hasAddressOrPickup && (hasPaymentOrIsFree && !isCvvIsIncorrect() || cart.totalCoveredByPoints == true)
    }

    /**
     * Only saved cards in the previous-method layout can block checkout here, and the answer comes
     * from the CVV field's current error flag.
     */
    private fun isCvvIsIncorrect(): Boolean =
        showPreviousPaymentMethod && !viewModel.isNewCard(selectedPaymentWay.cardToken?.token) &&
            (viewLastCardBinding?.textInputCvv?.isErrorEnabled ?: false)

    /**
     * The parameter shadows the property of the same name. It chooses between the selection
     * container and the previous-method title and change link, and does nothing until a cart
     * exists.
     */
    private fun setPaymentSectionEnabled(showPreviousPaymentMethod: Boolean) {
        if (cart != null) {
            with(binding.contentShippingPage) {
                frameShippingAndPaymentSelectPaymentMethodContainer.isVisible = showPreviousPaymentMethod.not()
                textPreviousPaymentTitle.isVisible = showPreviousPaymentMethod
                textChangePreviousPayment.isGone = showPreviousPaymentMethod.not()
            }
        }
    }

    private fun setSharePointsSection() {
        with(binding.contentShippingPage.sharePointsSection) {
            setActionListener(
                object : SharePointsComponentView.ActionListener {
                    override fun onJoinForGuestUserClicked() {
                        // Guests start registration with the activity passed as a weak reference.
                        // Logged-in users get the join screen directly.
                        activity?.let { viewModel.register(WeakReference(it), true) }
                    }

                    override fun onJoinForLoggedInUserClicked() {
                        viewModel.showJoinSharePointsScreen()
                    }

                    override fun onRedeemButtonClicked() {
                        viewModel.showMafSharePointsBottomSheet()
                    }

                    override fun onRemoveButtonClicked() {
                        // Removing redeemed points is sent as a redeem request with 0.0 points.
                        viewModel.redeemSharePoint(ShareModel().apply { redeemedPoints = 0.0 })
                        showProgress()
                    }
                }
            )
        }
    }

    /**
     * The result listener is registered after navigating. A RedeemedPointsResult bundle without
     * the points key yields 0.0 from getDouble. Registering again replaces the earlier listener
     * for this key.
     */
    internal fun showBottomSheetMafSharePoints(args: MafSharePointsBottomSheetArgs) {
        findNavController().navigate(R.id.share_points_graph, args.toBundle())
        setFragmentResultListener("RedeemedPointsResult") { _, bundle ->
            val redeemedPoints: Double =
                bundle.getDouble("RedeemedPointsArgument")
            viewModel.redeemSharePoint(ShareModel().apply { this.redeemedPoints = redeemedPoints })
            showProgress()
        }
    }

    /**
     * Hides the content and blocks checkout until the new cart arrives. readDataFromAPi shows the
     * content again. The delivery description is requested alongside the cart.
     */
    override fun updateCart() {
        screenMafLogInfo("Update cart invoked")
        showProgress()
        binding.swipeLayoutShippingPage.stopRefresh()
        binding.nestedShippingPage.invisible()
        setIsReadyToCheckout(false)
        viewModel.fetchCartRequested()
        viewModel.getDeliveryDescription()
    }

    override fun showMsg(msg: String) {
        screenMafLogError("showMsg: $msg")
        showDialogSnackbar(msg)
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, because hiding the installments views needs the
        // binding.
        clearInstallmentsSection()
        cartFragmentDelegate.onDestroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Stops any payment page still loading in the stub web view when the screen leaves the
        // foreground.
        viewWebViewBinding?.paymentWebView?.stopLoading()
    }

    /**
     * Only a sheet shown as a dialog is dismissed. The instance embedded in the payment container
     * stays.
     */
    private fun dismissBottomSheetSelectPaymentMethod() {
        if (selectPaymentMethodBottomSheet?.showAsDialog == true) {
            selectPaymentMethodBottomSheet?.dismiss()
        }
    }

    private fun dismissBottomSheetAddNewCard() {
        addNewCardBottomSheetFragment?.dismiss()
    }

    /**
     * Cash on delivery and both card types have their own button text. Every other type, including
     * installments and NOT_SELECTED, gets the generic checkout title.
     */
    private fun setCheckoutButtonText(paymentMethod: PaymentMethod) {
        binding.buttonCheckout.setText(
            when (paymentMethod.type) {
                PaymentMethods.CASH_ON_DELIVERY -> {
                    R.string.buy_with_cash_on_delivery_button_title
                }
                PaymentMethods.CREDIT_OR_DEBIT_CARD,
                PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD -> {
                    R.string.buy_with_card_button_title
                }
                else -> R.string.checkout_button_title
            }
        )
    }

    override fun showCartProgress() {
        showProgress()
    }

    override fun hideCartProgress() {
        this@ShippingAndPaymentMethodFragment.hideProgress()
    }

    /**
     * While background sync is on, show requests return early. Any call that reaches the base
     * class first clears the flag, so the next progress request shows again.
     */
    override fun showProgress(showProgress: Boolean) {
        if (showProgress && viewModel.isDataSyncingInBackground == true) {
            // We don't need to show dialog progress if we are syncing data in background
            return
        }
        viewModel.isDataSyncingInBackground = false
        super.showProgress(showProgress)
    }

    /**
     * Same background-sync check as the overload above, but it does not clear the flag. A syncing
     * reload therefore stays silent until hideProgress runs.
     */
    override fun showProgress() {
        if (viewModel.isDataSyncingInBackground == true) {
            // We don't need to show dialog progress if we are syncing data in background
            return
        }
        super.showProgress()
    }

    override fun hideProgress() {
        // Hiding progress ends background-sync mode. For example, after the YOUR_ORDER reload the
        // first hideProgress re-enables progress dialogs for later requests.
        viewModel.isDataSyncingInBackground = false
        super.hideProgress()
    }
}
