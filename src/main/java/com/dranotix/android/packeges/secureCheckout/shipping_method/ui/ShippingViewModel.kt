/*
 * Runs the checkout shipping-and-payment screen. It loads the cart, saved cards and payment modes,
 * publishes screen state through LiveData events and an installments state delegate, and starts
 * card, cash, share-point and installment payments. Most async work is wrapped by wrapToResult and
 * handed to collector classes that receive this ViewModel and call back into its internal members,
 * such as onSuccessFetchCart, onGetCards and onUpdatePaymentModeSuccess. Mutable fields hold the
 * preferred payment mode, the new card, the saved cards and the payment modes. getPaymentsMode and
 * onGetCards must fill these before getListOfAcceptablePaymentMethods or the installments list can
 * be complete. The web-view and share-point paths end in getOrderByTicketId, which posts the
 * placed order.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui

import android.app.Activity
import android.webkit.WebViewClient
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.R
import com.dranotix.android.cart_common_domain.entities.StoresList
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShowMafSharePointsBottomSheetDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShowMafSharePointsBottomSheetDelegateImpl
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor
import com.dranotix.android.cart_common_presentation.utils.getPromoCodeStateByCart
import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.common.domain.entities.enums.OrderStatusAccordingToMafPay
import com.dranotix.android.common.domain.entities.enums.PaymentMethods
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.card.CardDetails
import com.dranotix.android.common.domain.entities.feature.card.CardTokenDetails
import com.dranotix.android.common.domain.entities.feature.card.NewCardDetails
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.PreferencesPaymentMode
import com.dranotix.android.common.domain.entities.feature.delivery.PointOfService
import com.dranotix.android.common.domain.entities.feature.order.Order
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMethod
import com.dranotix.android.common.domain.entities.feature.payment.PaymentMode
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.donation.domain.entity.CharitiesCategory
import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase
import com.dranotix.android.common.donation.presentation.DonationComponentView
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegate
import com.dranotix.android.common_domain.entities.Event
import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_domain.repositories.BaseAuthRepository
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase
import com.dranotix.android.common_domain.usecases.GetUserUseCase
import com.dranotix.android.common_domain.usecases.IsNetworkAvailableUseCase
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.common_presentation.bases.internalMafLogError
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import com.dranotix.android.legacy.analytics.EventUniversalRepository
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.entities.CheckOutSession
import com.dranotix.android.legacy.data.not_legacy_but_need_here.resourceReader.ResourceReader
import com.dranotix.android.legacy.data.payment.PaymentService
import com.dranotix.android.legacy.data.services.CartService
import com.dranotix.android.models.CheckoutPaymentWebViewEvent
import com.dranotix.android.models.WebViewPaymentType
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.WebViewNavigator
import com.dranotix.android.navigation.card.CardNavigator
import com.dranotix.android.navigation.share_points.SharePointsNavigator
import com.dranotix.android.navigation.static_pages.StaticPageType
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByInstallmentsUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentByNewCardUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentBySavedCardUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.CheckoutComPaymentCheckUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.FetchCartUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.GetSavedCreditCardsUseCase
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.InstallmentsType
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentInteractor
import com.dranotix.android.packeges.secureCheckout.shipping_method.domain.PaymentModesInteractor
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose.CheckoutInstallmentsEvent
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.compose.CheckoutInstallmentsState
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.handlers.AlgonomyPurchaseCompleteEventHandler
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.CheckoutInstallmentsViewStateMapper
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.mappers.PaymentModesUiMapper
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview.CheckoutComWebViewClient
import com.dranotix.android.packeges.secureCheckout.shipping_method.ui.webview.CheckoutWebViewClientEvent
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Screen ViewModel that also implements six delegate interfaces by forwarding to injected or newly
 * created delegates. The installments UI state is kept by a DefaultStateDelegate that starts at
 * CheckoutInstallmentsState.initialState() and changes only through updateState. Members marked
 * internal are reached by the collector and lambda classes that finish the async calls.
 */
class ShippingViewModel @Inject constructor(
    internal val interactor: ShippingMethodInteractor,
    private val userAddressesDelegate: UserAddressesDelegate,
    internal val paymentModesInteractor: PaymentModesInteractor,
    val paymentModesUiMapper: PaymentModesUiMapper,
    internal val paymentInteractor: PaymentInteractor,
    private val getRemoteConfigs: GetRemoteConfigsUseCase,
    internal val fetchCart: FetchCartUseCase,
    private val getUser: GetUserUseCase,
    private val isUserLoggedIn: IsUserLoggedInUseCase,
    private val isNetworkAvailableUseCase: IsNetworkAvailableUseCase,
    private val getCharities: GetCharitiesUseCase,
    private val removeCharitiesFromCart: RemoveCharitiesFromCartUseCase,
    internal val checkoutComPaymentByCard: CheckoutComPaymentByNewCardUseCase,
    internal val checkoutComPaymentBySavedCard: CheckoutComPaymentBySavedCardUseCase,
    internal val checkoutComPaymentByInstallments: CheckoutComPaymentByInstallmentsUseCase,
    private val checkoutComPaymentCheck: CheckoutComPaymentCheckUseCase,
    private val getSavedCreditCards: GetSavedCreditCardsUseCase,
    private val cartItemDelegate: CartItemDelegate,
    private val productDelegate: ProductDelegate,
    private val rootNavigator: RootNavigator,
    private val localCheckoutNavigator: LocalCheckoutNavigator,
    private val shippingMethodViewModel: ShippingMethodViewModelDelegate,
    private val sharePointsNavigator: SharePointsNavigator,
    private val cardNavigator: CardNavigator,
    internal val cartRepository: CartRepository,
    internal val algonomyPurchaseCompleteEventHandler: AlgonomyPurchaseCompleteEventHandler,
    private val showDonationBottomSheetDelegate: ShowDonationBottomSheetDelegate,
    internal val eventUniversalRepository: EventUniversalRepository,
    internal val baseAuthRepository: BaseAuthRepository,
    private val analyticsSender: CartAnalyticsSender,
    private val webViewNavigator: WebViewNavigator,
    private val installmentsViewStateMapper: CheckoutInstallmentsViewStateMapper,
    internal val resourceReader: ResourceReader,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
) : BaseViewModel(),
    UserAddressesDelegate by userAddressesDelegate,
    CartItemDelegate by cartItemDelegate,
    ProductDelegate by productDelegate,
    ShippingMethodViewModelDelegate by shippingMethodViewModel,
    ShowDonationBottomSheetDelegate by showDonationBottomSheetDelegate,
    ShowMafSharePointsBottomSheetDelegate by ShowMafSharePointsBottomSheetDelegateImpl(), StateDelegate<CheckoutInstallmentsState> by DefaultStateDelegate(CheckoutInstallmentsState.initialState()) {


    // Holds the payment method the screen shows as chosen. Besides setting the UI, it is read by
    // getDefaultCardPaymentMethod and changeSelectCardButtonTitle, so posting here changes later
    // list building.
    private val _selectedPaymentMethod = MutableLiveData<Event<PaymentMethod>>()
    val selectedPaymentMethod: LiveData<Event<PaymentMethod>>
        get() = _selectedPaymentMethod

    private val _onShippingMethodItemClicked = MutableLiveData<Event<Int>>()
    val onShippingMethodItemClicked: LiveData<Event<Int>>
        get() = _onShippingMethodItemClicked

    // Guards fetchCartRequested against parallel fetches. It is volatile because
    // setIsCartFetchInProgress can write it outside the synchronized block, from whatever thread
    // the fetch result arrives on.
    @Volatile
    private var isCartFetchInProgress: Boolean = false

    var isReadyToCheckout: Boolean = false

    var isDataSyncingInBackground: Boolean = false

    // Names of a cart product that changed on the server; the screen reports them once the
    // product is fetched again, then clears the flag through updateHasNewModifiedProductsFlag.
    var hasNewModifiedProducts: Boolean = false
    var productName: String? = null
    var oldProductName: String? = null
    var newProductName: String? = null

    // Called by the screen after it has reported the modified products, so the same change is not
    // reported twice.
    fun updateHasNewModifiedProductsFlag() {
        hasNewModifiedProducts = false
    }

    // Latest fetched cart. Many methods read it through peekContent, so they see the cart even
    // after the event was consumed. Before the first fetch succeeds it is null.
    internal val _cartResponse = MutableLiveData<Event<Cart>>()
    val cartResponse: LiveData<Event<Cart>>
        get() = _cartResponse

    internal val _paymentSuccessResponseEvent = MutableLiveData<Event<Order?>>()
    val paymentSuccessResponse: LiveData<Event<Order?>>
        get() = _paymentSuccessResponseEvent

    internal val _paymentErrorResponseEvent = MutableLiveData<Event<String?>>()
    val paymentErrorResponse: LiveData<Event<String?>>
        get() = _paymentErrorResponseEvent

    internal val _billingAddressResponse = MutableLiveData<Event<Address>>()
    val billingAddressResponse: LiveData<Event<Address>>
        get() = _billingAddressResponse

    internal val _applyCartVoucherSuccessResponse = MutableLiveData<Event<Boolean>>()
    val applyCartVoucherSuccessResponse: LiveData<Event<Boolean>>
        get() = _applyCartVoucherSuccessResponse


    private val _shareResponse = MutableLiveData<ShareModel>()
    val shareResponse: LiveData<ShareModel>
        get() = _shareResponse


    internal val _errorMessage = MutableLiveData<Event<String?>>()
    val errorMessage: LiveData<Event<String?>>
        get() = _errorMessage

    internal val _onGetListOfStores = MutableLiveData<Event<StoresList?>>()
    val onGetListOfStores: LiveData<Event<StoresList?>>
        get() = _onGetListOfStores

    private val _chooseCardEvent = MutableLiveData<Event<Boolean>>()
    val chooseCardEvent: LiveData<Event<Boolean>>
        get() = _chooseCardEvent

    // Saved cards of the logged-in user, replaced as a whole in onGetCards. It is read by
    // default-card selection and by getListOfAcceptablePaymentMethods.
    internal val savedCardsList: MutableList<CardTokenDetails> = mutableListOf()

    fun getSavedCardsList(): List<CardTokenDetails> = savedCardsList

    // Tokens of the saved cards, rebuilt together with savedCardsList, and used only by isNewCard.
    private var savedCardTokensList: Set<String> = emptySet()

    // Card entered in this session but not saved. When set, it is listed first among the cards,
    // and resetCurrentPaymentStateToInitialIfNeeded uses it to decide whether to reset.
    var newCard: NewCardDetails? = null

    private val _deleteCardResponse = MutableLiveData<Event<Any>>()
    val deleteCardResponse: LiveData<Event<Any>>
        get() = _deleteCardResponse

    private val _checkOutSessionResponse = MutableLiveData<Event<CheckOutSession>>()
    val checkOutSessionResponse: MutableLiveData<Event<CheckOutSession>>
        get() = _checkOutSessionResponse

    internal val _controlLoader = MutableLiveData<Event<Boolean>>()
    val controlLoader: LiveData<Event<Boolean>>
        get() = _controlLoader

    internal val _displayWebView = MutableLiveData<Event<Any>>()
    val displayWebView: LiveData<Event<Any>>
        get() = _displayWebView

    internal val _displayCheckoutPaymentWebView = MutableLiveData<Event<CheckoutPaymentWebViewEvent>>()
    val displayCheckoutPaymentWebView: LiveData<Event<CheckoutPaymentWebViewEvent>>
        get() = _displayCheckoutPaymentWebView

    // Status passed to getOrderByTicketId from the web-view paths. It starts as SUCCESS, and
    // getOrderByTicketId posts an order only for SUCCESS.
    private var orderStatus = OrderStatusAccordingToMafPay.SUCCESS

    fun isNetworkAvailable() = isNetworkAvailableUseCase()

    // Ensures the default payment method is applied at most once per ViewModel, even though
    // onGetCards and checkDefaultPaymentMethod may run many times.
    private var isDefaultPaymentMethodUsed = false
    // Payment mode the cart or the user prefers. It is taken from the cart only while null, so a
    // mode set by setCurrentPreferencesPaymentModeAsCard survives later cart fetches.
    private var currentPreferencesPaymentMode: PreferencesPaymentMode? = null

    // Filled by getPaymentsMode. It stays an empty list until then, so the method list, the
    // installments and isPreviousMethodAvailable all see no modes.
    private var paymentModes: List<PaymentMode> = listOf()

    // Single-shot signal that onGetCards has replaced the saved cards. It carries no data, so
    // observers read getSavedCardsList.
    private val _onGetCardsEvent = SingleLiveEvent<Unit>()
    val onGetCardsEvent: LiveData<Unit> = _onGetCardsEvent

    internal val _sharePointsComponentViewState = MutableLiveData<SharePointsComponentView.State>()
    val sharePointsComponentViewState: LiveData<SharePointsComponentView.State>
        get() = _sharePointsComponentViewState

    internal val _promoCodeComponentViewState = MutableLiveData<PromoCodeComponentView.State>()
    val promoCodeComponentViewState: LiveData<PromoCodeComponentView.State>
        get() = _promoCodeComponentViewState

    internal val _donationComponentViewState = MutableLiveData<DonationComponentView.State>()
    val donationComponentViewState: LiveData<DonationComponentView.State>
        get() = _donationComponentViewState

    // Passes the current cart and share model to the delegate. Either can be null if its fetch has
    // not yet completed.
    fun showMafSharePointsBottomSheet() {
        showMafSharePointsBottomSheet(cartResponse.value?.peekContent(), shareResponse.value)
    }

    // Starts the first loads as soon as the ViewModel is created. It also subscribes for the
    // ViewModel's lifetime to share-point updates from the cart repository.
    init {
        internalMafLogInfo("ShippingViewModel: init")
        getDeliveryDescription()
        userAddressesDelegate.getUserAddresses()
        val paySharePointEventFlow = cartRepository
            .getPaySharePointLive()
            .flowOn(Dispatchers.Default)
        // Only Updated content events pass the filter, so other cache events do not touch the UI.
        paySharePointEventFlow
            .filterIsInstance<CacheEvent.Content.Updated<ShareModel>>()
            .map { it.value }
            .onEach { share ->
                _shareResponse.postValue(share)
                // The Registered state needs the cart total. If a share update arrives before any
                // cart, only shareResponse is posted. For example, a cart total of 120.0 with 300
                // points posts Registered(120.0, 300.0, redeemed discount).
                _cartResponse.value?.peekContent()?.let { cart ->
                    _sharePointsComponentViewState.postValue(
                        SharePointsComponentView.State.User.Registered(
                            cart.totalPrice?.doubleValue ?: 0.0,
                            share.totalPoints ?: 0.0,
                            cart.redeemedLoyaltyDiscount
                        )
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    fun setErrorMsg(msg: String) {
        _errorMessage.postValue(Event(msg))
    }

    // Starts a cart fetch unless one is running. The check and the flag set happen under one lock,
    // so two quick calls start only one fetch.
    fun fetchCartRequested() {
        internalMafLogInfo("fetch cart invoked")
        synchronized(this) {
            // The flag is cleared only through setIsCartFetchInProgress(false). Until that
            // happens, every further request returns here without fetching.
            if (isCartFetchInProgress) return
            setIsCartFetchInProgress(true)
        }
        // The fetch runs on IO. ShippingViewModelFetchCartCollector receives the result, and on
        // success onSuccessFetchCart is the entry point that updates the screen.
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { fetchCartRequest() }
                .collect(ShippingViewModelFetchCartCollector(this@ShippingViewModel))
        }
    }

    fun navigateToPrivacyPolicy() {
        rootNavigator.navigateToStaticPages(StaticPageType.PRIVACY_POLICY)
    }

    fun navigateToClickAndCollect() {
        rootNavigator.navigateToClickAndCollect()
    }

    fun navigateToDelivery() {
        rootNavigator.navigateToDelivery()
    }

    // Picks where to go after a cart error. With no cart yet, or a cart with no product entries,
    // the user goes home. With at least one entry, the user returns to delivery.
    fun redirectOnCartError() {
        // A missing cart is treated like an empty one by the final ?: true.
        val noCartItems = cartResponse.value
            ?.peekContent()
            ?.let { it.productEntries.isEmpty() }
            ?: true

        if (noCartItems)
            navigateToHomePage()
        else
            navigateToDelivery()
    }

    private fun navigateToHomePage() {
        rootNavigator.navigateToHomePage()
    }

    // If the previous screen is the shopping bag, the user is taken back to it by popping the back
    // stack. Otherwise the route to the shopping bag is used.
    fun navigateToCheckoutPage() {
        // The comparison is by the localized label text, so it depends on the back-stack label
        // matching R.string.shopping_bag_label exactly.
        if (rootNavigator.getPreviousBackStackEntryLabel() == resourceReader.getString(R.string.shopping_bag_label)) {
            rootNavigator.popBackStack()
        } else {
            rootNavigator.navigateFromShippingPaymentToShoppingBag()
        }
    }

    fun navigateToClickCollectInformation(pointOfService: PointOfService) {
        localCheckoutNavigator.navigateToClickCollectInformation(pointOfService)
    }

    // Does nothing when no cart has been fetched. The count falls back to 0 if the cart disappears
    // between the two reads.
    fun navigateToYourOrder() {
        cartResponse.value?.peekContent()?.productEntries?.let {
            localCheckoutNavigator.navigateToYourOrder(
                it, cartResponse.value?.peekContent()?.totalProductsCount ?: 0, true
            )
        }
    }

    // Marks a card as the preferred mode locally. Because onSuccessFetchCart keeps a non-null
    // preference, this choice wins over the cart's own preference on later fetches.
    fun setCurrentPreferencesPaymentModeAsCard(cardMaskedNumber: String?, cardType: String?) {
        currentPreferencesPaymentMode = PreferencesPaymentMode(
            PaymentModeType.CREDIT_CARD.code,
            cardMaskedNumber = cardMaskedNumber,
            cardCardType = cardType
        )
    }

    // Runs after each successful fetch. It posts the cart and then rebuilds the share-points,
    // promo-code and donation components from that same cart.
    internal fun onSuccessFetchCart(cart: Cart) {
        internalMafLogInfo("fetch cart success: $cart")
        if (currentPreferencesPaymentMode == null) {
            currentPreferencesPaymentMode = cart.preferencesPaymentMode
        }
        _cartResponse.postValue(Event(cart))

        onSuccessFetchCartSharePointsComponent(cart)
        onSuccessFetchCartPromoCodeComponent(cart)
        onSuccessFetchCartDonationComponent(cart)
    }

    // Picks a default payment method off the main thread and applies it through updatePaymentMode
    // the first time one is found. For a credit-card preference the card comes from the selection
    // or the saved cards. Otherwise the preferred mode code is mapped to a method.
    private fun checkDefaultPaymentMethod() {
        viewModelScope.launch(Dispatchers.IO) {
            val defaultPaymentMethod: PaymentMethod? =
                if (this@ShippingViewModel.defaultPaymentMethod == PaymentModeType.CREDIT_CARD)
                    getDefaultCardPaymentMethod()
                else
                    currentPreferencesPaymentMode?.code?.let { paymentModesUiMapper.codeToPaymentMethod(it) }

            // When no default is found, the flag stays false, so a later call, for example after
            // the cards load, can still apply one.
            if (defaultPaymentMethod != null && !isDefaultPaymentMethodUsed) {
                isDefaultPaymentMethodUsed = true
                updatePaymentMode(defaultPaymentMethod)
            }
        }
    }

    // A card the user has just entered wins over the saved cards. Otherwise the saved card marked
    // isDefault is used. The result is null when no such card exists.
    private fun getDefaultCardPaymentMethod(): PaymentMethod? {
        return if (selectedPaymentMethod.value?.peekContent()
                ?.type == PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD
        )
            selectedPaymentMethod.value?.peekContent()
        else
            savedCardsList
                .find { it.isDefault }
                ?.let(paymentModesUiMapper::getPaymentMethodForCard)
    }

    // Chooses the share-points state for this cart. A guest gets Guest with the cart total. A
    // logged-in user without a share member id gets Unregistered.
    private fun onSuccessFetchCartSharePointsComponent(cart: Cart) {
        val totalCartPrice = cart.totalPrice?.doubleValue ?: 0.0
        val state = if (isUserLoggedIn()) {
            val user = getUser()
            // A member gets no state posted here. fetchSharePoint runs instead, and the Registered
            // state comes from the flow collected in init when the repository emits an update.
            if (user?.shareMemberId != null) {
                fetchSharePoint()
                return
            } else
                SharePointsComponentView.State.User.Unregistered(totalCartPrice)
        } else
            SharePointsComponentView.State.Guest(totalCartPrice)
        _sharePointsComponentViewState.postValue(state)
    }

    private fun onSuccessFetchCartPromoCodeComponent(cart: Cart) {
        _promoCodeComponentViewState.postValue(getPromoCodeStateByCart(cart))
    }

    // The donation component stays hidden unless remote config enables the charity campaign. A
    // null config counts as disabled.
    private fun onSuccessFetchCartDonationComponent(cart: Cart) {
        internalMafLogInfo("fetch charities initially")
        if (getRemoteConfigs()?.enableCharityCampaign != true) {
            internalMafLogInfo("cancel fetch charities: it was disabled by remote configs")
            _donationComponentViewState.postValue(DonationComponentView.State.Hidden)
        } else {
            // A failure while fetching charities, or while building the state, is only logged, and
            // the component keeps its previous state.
            val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
                internalMafLogError("charities fetch failure: $throwable")
            }
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                getCharities().let {
                    internalMafLogInfo("charities fetch success: $it")
                    onSuccessGetCharityDonationComponent(cart, it)
                }
            }
        }
    }

    // Builds the donation state from the first charity subcategory. If the subcategory list is
    // empty, first() throws and the handler from the caller only logs it. With no charity entries
    // the state is NotDonated. Otherwise it is Donated with the summed entry prices, for example
    // entries of 5.0 and 10.0 give an amount of 15.0.
    private fun onSuccessGetCharityDonationComponent(cart: Cart, charities: CharitiesCategory) {
        val subcategory = charities.subcategories.first()
        val charityEntries = cart.charityEntries
        val state = if (charityEntries.isEmpty())
            DonationComponentView.State.NotDonated(
                subcategory.title,
                subcategory.description,
                subcategory.thumbnail.url
            )
        else
            DonationComponentView.State.Donated(
                title = subcategory.title,
                license = subcategory.description,
                thumbnailUrl = subcategory.thumbnail.url,
                amount = charityEntries.sumOf { it.totalPrice.value }
            )

        _donationComponentViewState.postValue(state)
    }

    fun getUserMobilePhone() = interactor.getUserMobilePhone()

    // Makes the billing address equal to the delivery address in strict order: the old billing
    // address is deleted, the new one added, and then the address is posted. A failure at either
    // step stops the chain and posts an error instead.
    internal fun handleBillingAddressToMatchWithDeliveryAddress(deliveryAddress: Address) {
        deleteCartBillingAddress { _ ->
            addCartBillingAddress(deliveryAddress) {
                _billingAddressResponse.postValue(Event(deliveryAddress))
            }
        }
    }

    // The callback runs only for a non-null result. A null success posts an empty error message,
    // so the next step of the chain never runs.
    private fun deleteCartBillingAddress(toDoAfterFinish: (String) -> Unit) {
        internalMafLogInfo("delete cart billing address invoked")
        PaymentService.deleteCartBillingAddress(object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
                internalMafLogInfo("delete cart billing address success: $result")
                if (result != null) {
                    toDoAfterFinish(result)
                } else {
                    _errorMessage.postValue(Event(""))
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                internalMafLogError("delete cart billing address failure: $error")
                _errorMessage.postValue(Event(error))
            }
        })
    }

    // On success the payment mode is cleared and the cart refetched before the caller's callback
    // runs, because the billing change can affect the payment choices. Failures go to the payment
    // error stream rather than the general error stream.
    private fun addCartBillingAddress(deliveryAddress: Address, toDoAfterFinish: (Address?) -> Unit) {
        PaymentService.addCartBillingAddress(deliveryAddress, object : ServiceCallback<Address?> {
            override fun onSuccess(result: Address?) {
                clearPaymentMode()
                fetchCartRequested()
                toDoAfterFinish(result)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                _paymentErrorResponseEvent.postValue(Event(error))
            }
        })
    }

    // A null card means nothing is paid and no event is posted.
    internal fun validateCartAndProcessWithPayment(cart: Cart, card: CardDetails?) {
        card?.let { payByCreditCardWithCheckoutCom(cart, it) }
    }

    // The card payment runs on IO. CheckoutComCardPaymentCollector receives the result together
    // with the cart and the card, and takes the next step.
    private fun payByCreditCardWithCheckoutCom(cart: Cart, card: CardDetails) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { checkoutComCardPayment(card) }
                .collect(CheckoutComCardPaymentCollector(cart, this@ShippingViewModel, card))
        }
    }

    // Reads the share-point payment result as a redirect-like string and splits it on '='. For
    // "…/process?code=ABC", the id ABC is used to fetch the order as SUCCESS. For
    // "…/process?code=", the id is empty and a failure message is posted. For
    // "…/payment-details?error=E1", E1 is passed to the failure message.
    internal fun paySharePoint() {
        CartService.paySharePoint(object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
                if (result != null) {
                    if (result.contains("process")) {
                        val transactionId = result.split("=").toTypedArray()[1]
                        if (transactionId.isEmpty()) {
                            // Assigned with value rather than postValue, so this branch expects
                            // the callback to run on the main thread.
                            _paymentErrorResponseEvent.value =
                                Event(PaymentService.getMafPayPaymentFailedMessage("1000"))
                        } else {
                            // A non-empty id from a result without "?code=" is ignored, and no
                            // event is posted.
                            if (result.contains("?code=")) {
                                getOrderByTicketId(
                                    transactionId,
                                    OrderStatusAccordingToMafPay.SUCCESS
                                )
                            }
                        }
                    } else if (result.contains("payment-details")) {
                        val error = result.split("=").toTypedArray()[1]
                        if (result.contains("?error=")) {
                            _paymentErrorResponseEvent.value =
                                Event(PaymentService.getMafPayPaymentFailedMessage(error))
                        }
                    }
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                _paymentErrorResponseEvent.postValue(Event(error))
            }
        })
    }

    // Fetches the placed order by its ticket id. The cart helper is cleared on any success, even
    // when the order is null or the status is not SUCCESS. The order is posted and the
    // purchase-complete event sent only when both hold.
    internal fun getOrderByTicketId(code: String, succeeded: OrderStatusAccordingToMafPay) {
        PaymentService.getOrderByTicketId(code, object : ServiceCallback<Order?> {
            override fun onSuccess(result: Order?) {
                // The ordered cart is gone: the next add to bag starts a new one.
                CartHelper.clear()
                if (result != null && succeeded == OrderStatusAccordingToMafPay.SUCCESS) {
                    _paymentSuccessResponseEvent.postValue(Event(result))
                    // An order without a code is reported with an empty string, and the cart may
                    // be null if none was fetched.
                    algonomyPurchaseCompleteEventHandler.sendCompletePurchaseAlgonomyEvent(cartResponse.value?.peekContent(), result.code ?: "")
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                _paymentErrorResponseEvent.postValue(Event(error))
            }
        })
    }

    // With charity entries in the cart, those entries are removed by product code and the cart is
    // refetched, which rebuilds the donation state through onSuccessFetchCart. With none,
    // NotDonated is posted directly from the first charity subcategory. Errors in either branch
    // are only logged.
    fun removeDonationEntries() {
        internalMafLogInfo("remove donation entries invoked")
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            internalMafLogError("remove donation entries failure: $throwable")
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val hasCharitiesInCart = cartResponse.value
                ?.peekContent()
                ?.charityEntries
                .isNullOrEmpty()
                .not()

            if (hasCharitiesInCart) {
                val params = cartResponse.value
                    ?.peekContent()
                    ?.charityEntries
                    ?.map { entry ->
                        RemoveCharityFromCart(entry.product.code!!)
                    }
                if (params != null)
                    removeCharitiesFromCart(params.toTypedArray())
                // Runs even when params is null. Because fetchCartRequested ignores calls while a
                // fetch is in progress, the refetch may be skipped.
                fetchCartRequested()
            } else {
                val subcategory = getCharities().subcategories.first()
                _donationComponentViewState.postValue(
                    DonationComponentView.State.NotDonated(
                        subcategory.title,
                        subcategory.description,
                        subcategory.thumbnail.url
                    )
                )
            }
        }
    }

    // postValue lets this be called from background coroutines. Rapid calls before the main thread
    // runs may deliver only the last value.
    fun setPaymentMethod(paymentMethod: PaymentMethod) {
        _selectedPaymentMethod.postValue(Event(paymentMethod))
    }

    // Turns the loader on synchronously with value, so it must be called on the main thread. The
    // voucher collector gets the code and is left to turn the loader off.
    fun applyCartVoucher(code: String) {
        _controlLoader.value = Event(true)
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { cartRepository.applyCartVoucher(code) }
                .collect(ShippingViewModelApplyCartVoucherCollector(this@ShippingViewModel, code))
        }
    }

    // Same flow as applyCartVoucher, with the same main-thread requirement for the loader.
    fun deleteCartVoucher(code: String) {
        _controlLoader.value = Event(true)
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { cartRepository.deleteCartVoucher(code) }
                .collect(ShippingViewModelDeleteCartVoucherCollector(this@ShippingViewModel, code))
        }
    }

    // The result goes to SharePointFetchCollector. The Registered state needs the cart, so it is
    // built in init's flow, not here.
    internal fun fetchSharePoint() {
        internalMafLogInfo("fetch share model invoked")
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { cartRepository.fetchSharePoints() }
                .collect(SharePointFetchCollector(this@ShippingViewModel))
        }
    }

    // The redeem work itself is the RedeemSharePointLambda given to wrapToResult, and its outcome
    // is handled by RedeemSharePointCollector.
    fun redeemSharePoint(share: ShareModel) {
        internalMafLogInfo("redeem share point invoked")
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult(RedeemSharePointLambda(this@ShippingViewModel, share))
                .collect(RedeemSharePointCollector(this@ShippingViewModel))
        }
    }

    fun fetchListOfStores() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { interactor.getStores() }
                .collect(ShippingViewModelFetchListOfStoresCollector(this@ShippingViewModel))
        }
    }


    // Starts a checkout session and posts it for the installments flow. Any failure, including a
    // null session, posts the error text to the general error stream.
    internal fun startCheckoutSessionForInstallments() {
        internalMafLogInfo("start checkout session for installments invoked")
        checkoutSession({
            internalMafLogInfo("start checkout session for installments success: $it")
            _checkOutSessionResponse.postValue(Event(it))
        }, {
            internalMafLogError("start checkout session for installments failure: $it")
            _errorMessage.postValue(Event(it))
        })
    }

    // Turns the callback service into two lambdas. A null session and a null error both reach
    // failureCallback as an empty string, so the caller always gets a non-null message.
    private fun checkoutSession(
        successCallback: ((checkOutSession: CheckOutSession) -> Unit),
        failureCallback: ((errorMessage: String) -> Unit)
    ) {

        PaymentService.checkoutSession(object : ServiceCallback<CheckOutSession?> {
            override fun onSuccess(result: CheckOutSession?) {
                if (result != null) {
                    successCallback(result)
                } else {
                    failureCallback("")
                }
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                failureCallback(error.orEmpty())
            }
        })
    }

    // Each read builds a new map and blocks the calling thread while the authorization header is
    // added. The fixed headers are set after it, so they replace any same-named header from that
    // step.
    internal val extraHeaders: Map<String, String> get() {
        val headers = mutableMapOf<String, String>()
        runBlocking { headers.addAuthorizationHeader() }
        headers["x-app-id"] = "Android_479"
        headers["Accept"] = "application/json, text/plain, */*"
        headers["Connection"] = "keep-alive"
        headers["Content-Type"] = "application/json"
        return headers
    }

    // The loader stays on until registration finishes. On success the cart is fetched again, which
    // refreshes the share-points component.
    fun register(activity: WeakReference<Activity>, toggleShareButton: Boolean) {
        _controlLoader.postValue(Event(true))
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult(RegisterLambda(this@ShippingViewModel, activity, toggleShareButton))
                .collect(RegisterCollector(this@ShippingViewModel))
        }
    }

    // Creates a new web-view client for each call. Its three lambdas drive the loader, show the
    // payment web view, and pass page events to handleWebClientEvent.
    fun paymentGetterClient(webViewType: WebViewPaymentType): WebViewClient = checkoutComGetterClient(webViewType)

    private fun checkoutComGetterClient(webViewType: WebViewPaymentType) = CheckoutComWebViewClient(
        webViewType,
        { _controlLoader.postValue(Event(it)) },
        { _displayCheckoutPaymentWebView.postValue(Event(CheckoutPaymentWebViewEvent.DisplayWebViewEvent(it))) },
        { handleWebClientEvent(it) }
    )

    // Maps web-view outcomes to actions. A ready order turns the loader off and fetches the order.
    // The payment-check events go to checkPaymentStatus with their ids. A user cancel posts the
    // cancel message, and a decline or error goes to the payment error stream.
    internal fun handleWebClientEvent(webViewEvent: CheckoutWebViewClientEvent) {
        when (webViewEvent) {
            is CheckoutWebViewClientEvent.OrderReady -> {
                _controlLoader.postValue(Event(false))
                getOrderByTicketId(webViewEvent.orderCode, orderStatus)
            }

            is CheckoutWebViewClientEvent.TabbyPaymentCheck -> checkPaymentStatus(
                CheckoutComPaymentCheckUseCase.InputData.Tabby(
                    webViewEvent.paymentId,
                    webViewEvent.transactionCode
                )
            )

            is CheckoutWebViewClientEvent.PaymentCheck -> checkPaymentStatus(
                CheckoutComPaymentCheckUseCase.InputData.OtherPayments(
                    webViewEvent.sessionId,
                    webViewEvent.transactionCode
                )
            )

            is CheckoutWebViewClientEvent.PaymentCanceledByUser -> _errorMessage.postValue(Event(resourceReader.getString(R.string.installments_payment_canceled_message)))

            is CheckoutWebViewClientEvent.PaymentDeclined -> {
                // A TABBY decline gets its own message. Every other type gets the generic retry
                // message.
                val errorResId = if (webViewEvent.type == WebViewPaymentType.TABBY)
                    R.string.tabby_payment_declined_message
                else
                    R.string.something_went_wrong_please_try_again
                _paymentErrorResponseEvent.postValue(
                    Event(resourceReader.getString(errorResId))
                )
            }

            is CheckoutWebViewClientEvent.Error -> {
                _paymentErrorResponseEvent.postValue(Event(webViewEvent.message))
                // After an error, a card entered in this session is dropped so the user must pick
                // a method again.
                resetCurrentPaymentStateToInitialIfNeeded()
            }

            else -> {
                //do-nothing
            }
        }
    }

    // Asks the payment-check use case whether the payment went through. The check passes only when
    // success is set and the ticket id is non-empty, and only then is the order fetched.
    private fun checkPaymentStatus(inputData: CheckoutComPaymentCheckUseCase.InputData) {
        internalMafLogInfo("Payment checks: launch($inputData)")
        // A thrown error turns the loader off and posts the generic retry message, so the screen
        // never stays stuck on the loader.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            internalMafLogError("Payment checks: error: $throwable")
            _controlLoader.postValue(Event(false))
            _paymentErrorResponseEvent.postValue(
                Event(resourceReader.getString(R.string.something_went_wrong_please_try_again))
            )
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _controlLoader.postValue(Event(true))
            val result = checkoutComPaymentCheck(inputData)
            if (result.success && result.orderTicketId.isNotEmpty()) {
                internalMafLogInfo("Payment checks: success: $result")
                // getOrderByTicketId only starts a callback request, so the loader goes off before
                // the order arrives.
                getOrderByTicketId(result.orderTicketId, orderStatus)
                _controlLoader.postValue(Event(false))
            } else {
                internalMafLogInfo("Payment checks: failure: $result")
                _controlLoader.postValue(Event(false))
                _paymentErrorResponseEvent.postValue(Event(result.responseMessage))
                resetCurrentPaymentStateToInitialIfNeeded()
            }
        }
    }

    // Does something only when a card was entered in this session. It then clears the local
    // preference and the new card, clears the payment mode on the server in the background, and
    // posts a not-selected method named "notSelectedReset".
    internal fun resetCurrentPaymentStateToInitialIfNeeded() {
        if (newCard != null) {
            currentPreferencesPaymentMode = null
            newCard = null
            viewModelScope.launch(Dispatchers.IO + loggerHandler) {
                paymentModesInteractor.clearPaymentMode()
            }
            setPaymentMethod(PaymentMethod.NOT_SELECTED.copy(displayName = "notSelectedReset"))
        }
    }

    // The update itself is UpdatePaymentModeLambda. PaymentModeCollector reports back through
    // onUpdatePaymentModeSuccess or onUpdatePaymentModeFailure.
    fun updatePaymentMode(paymentMethod: PaymentMethod) {
        internalMafLogInfo("update payment method invoked: $paymentMethod")
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult(UpdatePaymentModeLambda(this@ShippingViewModel, paymentMethod))
                .collect(PaymentModeCollector(this@ShippingViewModel, paymentMethod))
        }
    }

    // The cart is refetched after the new mode is set so totals and components match the chosen
    // method.
    internal fun onUpdatePaymentModeSuccess(paymentMethod: PaymentMethod) {
        internalMafLogInfo("update payment method success: $paymentMethod")
        _selectedPaymentMethod.postValue(Event(paymentMethod))
        fetchCartRequested()
    }

    // On failure the mode is cleared on the server before the not-selected method is posted, so
    // the screen and the cart agree that nothing is chosen.
    internal suspend fun onUpdatePaymentModeFailure(error: Throwable?) {
        internalMafLogError("update payment method error: $error")
        _errorMessage.postValue(Event(resourceReader.getString(R.string.connection_error_no_value)))
        paymentModesInteractor.clearPaymentMode()
        setPaymentMethod(PaymentMethod.NOT_SELECTED)
    }

    // Replaces both card collections from the same list, so isNewCard and the method list agree.
    // It then tries to apply a default method and signals observers.
    internal fun onGetCards(cards: List<CardTokenDetails>) {
        savedCardTokensList = cards.map { it.token }.toSet()
        savedCardsList.clear()
        savedCardsList.addAll(cards)

        checkDefaultPaymentMethod()

        _onGetCardsEvent.postValue(Unit)
    }

    fun navigateToConfirmationScreen(order: Order) {
        internalMafLogInfo("order: $order")
        rootNavigator.navigateToConfirmationScreen(order)
    }

    // Returns true for a null token or any token not among the saved cards.
    fun isNewCard(token: String?) = !savedCardTokensList.contains(token)

    // Guests get an empty list without calling the saved-cards use case.
    internal suspend fun getCardList(): List<CardTokenDetails> {
        return if (getUser() != null)
            getSavedCreditCards()
        else
            mutableListOf()
    }


    // Uses the given cart, else the last fetched one. With no delivery address, all payment modes
    // are loaded. Otherwise the modes for that address are loaded, falling back to all modes when
    // that call returns null.
    internal suspend fun getPaymentsMode(cart: Cart? = null) {
        val deliveryAddress =
            (cart ?: cartResponse.value?.peekContent())?.deliveryAddress
        paymentModes = if (deliveryAddress == null)
            paymentModesInteractor.getAllPaymentModes()
        else
            paymentModesInteractor.getPaymentModes()
                ?: paymentModesInteractor.getAllPaymentModes()
    }

    // Builds the list the screen shows: payment modes sorted by type, with the new card and then
    // the saved cards inserted at the card button's position. The card button is renamed when an
    // entered card is selected. Each call returns a new list.
    fun getListOfAcceptablePaymentMethods(): MutableList<PaymentMethod> {
        val allPaymentMode = mutableListOf<PaymentMethod>()
        allPaymentMode.addAll(
            paymentModesUiMapper.toUiEntity(paymentModes).sortedBy { it.type }
        )

        val cards = mutableListOf<CardTokenDetails>().also {
            newCard?.cardTokenDetails?.let(it::add)
            it.addAll(savedCardsList)
        }

        setCardsToPaymentMethods(cards, allPaymentMode)
        changeSelectCardButtonTitle(allPaymentMode)

        return allPaymentMode
    }

    // Null when there is no preferred mode. Otherwise it is whatever PaymentModeType.getModeByCode
    // returns for the preferred code.
    val defaultPaymentMethod get() =
        currentPreferencesPaymentMode?.code?.let { PaymentModeType.getModeByCode(it) }

    // Resets the selection locally at once, and on the server in the background. The loader is
    // turned on here and not turned off, so the next flow that updates the loader decides when it
    // hides.
    fun clearPaymentMode() {
        _controlLoader.postValue(Event(true))
        setPaymentMethod(PaymentMethod.NOT_SELECTED)
        viewModelScope.launch(Dispatchers.IO + loggerHandler) {
            paymentModesInteractor.clearPaymentMode()
        }
    }

    // Runs CashOnDeliveryPaymentLambda on IO, and CashOnDeliveryPaymentCollector handles the
    // result.
    fun payWithCashOnDelivery() {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult(CashOnDeliveryPaymentLambda(this@ShippingViewModel))
                .collect(CashOnDeliveryPaymentCollector(this@ShippingViewModel))
        }
    }

    // Only the cart-item delegate and the shipping delegate are released. The other delegates get
    // no clear call here.
    override fun onClear() {
        cartItemDelegate.onClear()
        shippingMethodViewModel.clearShipping()
    }

    // Inserts the cards just before the last CREDIT_OR_DEBIT_CARD entry, in the given order. For
    // [A, CARD, B] and cards c1, c2, the result is [A, c1, c2, CARD, B]. With no such entry the
    // index stays 0 and the cards go to the front. An empty card list leaves the list unchanged.
    private fun setCardsToPaymentMethods(cards: List<CardTokenDetails>, allPaymentMode: MutableList<PaymentMethod>) {
        if (cards.isEmpty()) return
        var indexOfMainCardButton = 0
        allPaymentMode.forEachIndexed { index, paymentMethod ->
            if (paymentMethod.type == PaymentMethods.CREDIT_OR_DEBIT_CARD)
                indexOfMainCardButton = index
        }
        cards.forEach {
            allPaymentMode.add(indexOfMainCardButton, paymentModesUiMapper.getPaymentMethodForCard(it))
            indexOfMainCardButton += 1
        }
    }

    // When the selected method is a card entered in this session, each CREDIT_OR_DEBIT_CARD entry
    // gets the "pay by another card" title. In all other cases the list is unchanged.
    private fun changeSelectCardButtonTitle(allPaymentMode: MutableList<PaymentMethod>) {
        if (selectedPaymentMethod.value?.peekContent()?.type == PaymentMethods.ENTERED_CREDIT_OR_DEBIT_CARD) {
            allPaymentMode.forEachIndexed { index, paymentMethod ->
                if (paymentMethod.type == PaymentMethods.CREDIT_OR_DEBIT_CARD) {
                    allPaymentMode[index] =
                        paymentMethod.copy(
                            displayName =
                            resourceReader.getString(R.string.pay_by_another_credit_or_debit_card)
                        )
                }
            }
        }
    }

    // Sends the cart total to the join screen. With no fetched cart or no total, an error message
    // is posted instead.
    fun showJoinSharePointsScreen() {
        val totalPrice = cartResponse.value?.peekContent()?.totalPrice
        if (totalPrice != null) {
            sharePointsNavigator.navigateToJoinSharePoints(totalPrice.doubleValue)
        } else {
            setErrorMsg("HARDCODE: Total price of the cart is null")
        }
    }

    fun navigateToCvvDescription() {
        cardNavigator.navigateToCvvDescription()
    }

    // Sets the fetch guard and shows or hides the loader together, so the loader reflects whether
    // a cart fetch is running.
    internal fun setIsCartFetchInProgress(inProgress: Boolean) {
        isCartFetchInProgress = inProgress
        _controlLoader.postValue(Event(inProgress))
    }

    // Routes installments UI events. Show and Update rebuild the installments state from the
    // current payment modes and cart total, and do nothing before a cart is fetched. The two pay
    // events first check the network.
    fun handleInstallmentsEvent(event: CheckoutInstallmentsEvent) {
        when {
            event is CheckoutInstallmentsEvent.InfoClicked -> webViewNavigator.navigateToWebView(event.url, event.title)
            // Uses paymentModes as loaded by getPaymentsMode, so if that has not run, the
            // installments are mapped from an empty list.
            event == CheckoutInstallmentsEvent.ShowInstallments || event == CheckoutInstallmentsEvent.UpdateInstallmentsList -> {
                cartResponse.value?.peekContent()?.let { cart ->
                    updateState {
                        copy(
                            installments = installmentsViewStateMapper.map(
                                availableModes = paymentModes,
                                totalPrice = cart.totalPrice
                            )
                        )
                    }
                }
            }

            event == CheckoutInstallmentsEvent.PrivacyPolicyClicked -> navigateToPrivacyPolicy()
            event is CheckoutInstallmentsEvent.TabbyPayClicked -> withInternetConnectionCheck {
                payInInstallments(
                    paymentModeCode = event.paymentModeCode,
                    type = InstallmentsType.TABBY
                )
            }

            event is CheckoutInstallmentsEvent.TamaraPayClicked -> withInternetConnectionCheck {
                payInInstallments(
                    paymentModeCode = event.paymentModeCode,
                    type = InstallmentsType.TAMARA
                )
            }
            //Do nothing in others cases
        }
    }

    // Runs the action only when the network is available. Otherwise it posts the connection error
    // and the action is skipped.
    private fun withInternetConnectionCheck(action: () -> Unit) {
        if (isNetworkAvailable()) {
            action()
        } else {
            _errorMessage.postValue(Event(resourceReader.getString(R.string.connection_error_desc)))
        }
    }

    // The result goes to InstallmentsPaymentCollector along with the installments type, which
    // picks the next step.
    private fun payInInstallments(paymentModeCode: String, type: InstallmentsType) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { installmentsPayment(paymentModeCode, type) }
                .collect(InstallmentsPaymentCollector(type, this@ShippingViewModel))
        }
    }

    // Checks whether the chosen method is still offered. TAMARA and TABBY count as one group, so a
    // TAMARA selection stays available while only TABBY is offered. Other methods need their own
    // code among the payment modes. With no modes loaded, the result is false.
    fun isPreviousMethodAvailable(selectedPaymentWay: PaymentMethod): Boolean {
        val requiredCodesList =
            if (selectedPaymentWay.code in listOf(PaymentModeType.TAMARA.code, PaymentModeType.TABBY.code)) {
                listOf(PaymentModeType.TAMARA.code, PaymentModeType.TABBY.code)
            } else {
                listOf(selectedPaymentWay.code)
            }

        return paymentModes.any { it.code in requiredCodesList }
    }

    // Reads a stored flag and sets it to true the first time. After that it stays true and is only
    // logged.
    fun sendShippingInfo(cart: Cart) {
        val isShippingInfoSent = sharedPreferencesRepository.getBoolean("SHIPPING_INFO_SENT")
        internalMafLogInfo("isShippingInfoSent = $isShippingInfoSent")
        if (isShippingInfoSent.not()) {
            sharedPreferencesRepository.put("SHIPPING_INFO_SENT", true)
        }
    }

    fun onPaymentSelected(cart: Cart?, selectedMethod: PaymentMethod) {
    }
}
