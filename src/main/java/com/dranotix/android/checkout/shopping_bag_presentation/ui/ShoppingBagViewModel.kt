/*
 * Backs the shopping bag screen by loading the cart, keeping it in cartResponse and deriving
 * share-points, promo-code, donation and empty-cart states from it as LiveData for the screen.
 * Construction starts a cart fetch, a checkout-information request and an address load. It then
 * subscribes to the repository's cart and share-points flows, so later cache updates rebuild the
 * same states. Network actions run in viewModelScope on the IO dispatcher. Each one either hands a
 * wrapped result to a collector object that receives this view model, or routes failures to a
 * CoroutineExceptionHandler that clears the progress flag. Interface members not overridden here
 * are forwarded by Kotlin delegation to the injected delegates, and cart removals and wishlist
 * moves send analytics events before forwarding.
 */
package com.dranotix.android.checkout.shopping_bag_presentation.ui

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShippingMethodViewModelDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShowMafSharePointsBottomSheetDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShowMafSharePointsBottomSheetDelegateImpl
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegate
import com.dranotix.android.cart_common_presentation.interactors.ShippingMethodInteractor
import com.dranotix.android.cart_common_presentation.utils.getPromoCodeStateByCart
import com.dranotix.android.checkout.LocalCheckoutNavigator
import com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs
import com.dranotix.android.checkout.out_of_stock.domain.OutOfStockEntryUi
import com.dranotix.android.checkout.shopping_bag_presentation.domain.CartEntryUpdateUi
import com.dranotix.android.checkout.shopping_bag_presentation.domain.EmptyCartState
import com.dranotix.android.common.domain.entities.enums.cms.ComponentTemplate
import com.dranotix.android.common.domain.entities.enums.user.UserType
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.cart.hasClickAndCollect
import com.dranotix.android.common.domain.entities.feature.cart.hasHomeDelivery
import com.dranotix.android.common.domain.entities.feature.cms.ComponentWsDTO
import com.dranotix.android.common.domain.entities.feature.money.Price
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common.domain.exceptions.MafException
import com.dranotix.android.common.donation.domain.entity.RemoveCharityFromCart
import com.dranotix.android.common.donation.domain.usecase.GetCharitiesUseCase
import com.dranotix.android.common.donation.domain.usecase.RemoveCharitiesFromCartUseCase
import com.dranotix.android.common.donation.presentation.DonationComponentView
import com.dranotix.android.common.donation.presentation.ShowDonationBottomSheetDelegate
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common_domain.entities.enums.PaymentModeType
import com.dranotix.android.common_domain.repositories.BaseAuthRepository
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.SharedPreferencesRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.usecases.CMSInteractor
import com.dranotix.android.common_domain.usecases.ClearPaymentModeUseCase
import com.dranotix.android.common_domain.usecases.GetRemoteConfigsUseCase
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_domain.usecases.LogInUserUseCase
import com.dranotix.android.common_domain.usecases.RegisterUserUserCase
import com.dranotix.android.common_domain.usecases.TriggerAlgonomyClickRequestUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bottomsheets.share_points.MafSharePointsBottomSheetArgs
import com.dranotix.android.common_presentation.delegates.UserAddressesDelegate
import com.dranotix.android.common_presentation.delegates.algonomy.AlgonomyGridDelegate
import com.dranotix.android.common_presentation.entities.AlgonomyGrid
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.common_presentation.views.checkout.PromoCodeComponentView
import com.dranotix.android.common_presentation.views.checkout.SharePointsComponentView
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.EventUniversalRepository
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.navigation.share_points.SharePointsNavigator
import com.dranotix.android.product_common_presentation.delegates.LegacyWishlistDelegate
import com.dranotix.android.product_common_presentation.delegates.ProductDelegate
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractor
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveOrderEntriesFromCartUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * Preference key for the shipping-info marker; initShippingInfoAnalytics removes an entry stored
 * under this same string on every construction, so each new view model starts with the marker
 * absent.
 */
const val SHIPPING_INFO_SENT = "SHIPPING_INFO_SENT"

/**
 * Seven interfaces are delegated to constructor parameters, while the share-points bottom sheet
 * interface is implemented by hand and forwarded to a private instance created below instead of an
 * injected one.
 */
class ShoppingBagViewModel @Inject constructor(
    private val userAddressesDelegate: UserAddressesDelegate,
    @Named("SHOW_SIZE_NOTIFY") private val showSizeBottomSheetDelegate: ShowSizeBottomSheetDelegate,
    private val clearPaymentMode: ClearPaymentModeUseCase,
    internal val cartRepository: CartRepository,
    internal val eventUniversalRepository: EventUniversalRepository,
    internal val baseAuthRepository: BaseAuthRepository,
    private val userRepository: UserRepository,
    private val getRemoteConfigs: GetRemoteConfigsUseCase,
    private val sharedPreferencesRepository: SharedPreferencesRepository,
    private val cartItemDelegate: CartItemDelegate,
    private val productItemDelegate: ProductDelegate,
    private val rootNavigator: RootNavigator,
    private val isUserLoggedIn: IsUserLoggedInUseCase,
    private val addProductInterest: AddProductInterestUseCase,
    private val removeProductInterest: RemoveProductInterestUseCase,
    private val logInUser: LogInUserUseCase,
    private val registerUser: RegisterUserUserCase,
    private val getCharities: GetCharitiesUseCase,
    private val fetchCartUseCase: FetchCartUseCase,
    private val removeCharitiesFromCart: RemoveCharitiesFromCartUseCase,
    private val interactor: ShoppingBagInteractor,
    internal val shippingMethodInteractor: ShippingMethodInteractor,
    private val localNavigator: LocalCheckoutNavigator,
    private val removeOrderEntriesFromCart: RemoveOrderEntriesFromCartUseCase,
    private val shippingMethodViewModel: ShippingMethodViewModelDelegate,
    private val showDonationBottomSheetDelegate: ShowDonationBottomSheetDelegate,
    private val sharePointsNavigator: SharePointsNavigator,
    private val wishlistDelegate: LegacyWishlistDelegate,
    private val sizeGuideNavigator: SizeGuideNavigator,
    internal val cmsInteractor: CMSInteractor,
    internal val algonomyGridDelegate: AlgonomyGridDelegate,
    private val triggerAlgonomyClickRequest: TriggerAlgonomyClickRequestUseCase,
    private val analyticsSender: CartAnalyticsSender,
    private val createWishlistEntry: AddToWishlistUseCase,
    internal val resources: Resources
) : BaseViewModel(),
    UserAddressesDelegate by userAddressesDelegate,
    CartItemDelegate by cartItemDelegate,
    ProductDelegate by productItemDelegate,
    ShowSizeBottomSheetDelegate by showSizeBottomSheetDelegate,
    LegacyWishlistDelegate by wishlistDelegate,
    ShippingMethodViewModelDelegate by shippingMethodViewModel,
    ShowDonationBottomSheetDelegate by showDonationBottomSheetDelegate,
    ShowMafSharePointsBottomSheetDelegate {

    // Serves showMafSharePointsBottomSheet both as a function and as a LiveData; it is created
    // here, so its state belongs to this view model alone.
    private val delegate = ShowMafSharePointsBottomSheetDelegateImpl()

    // Maps a product code to its grid entry; triggerAlgonomyProductClickEvent reads the click
    // tracking URL from it and does nothing while the map is null or lacks the code. It is
    // internal and is not assigned anywhere in this class.
    internal var _algonomyGridMap: Map<String, AlgonomyGrid>? = null

    // Last cart handed to the screen. Many actions read its value, so before the first successful
    // load they see null and return early, skip their work or post an error.
    var cartResponse: MutableLiveData<Cart> = MutableLiveData()

    // Latest share-points model from the repository flow, passed together with cartResponse to the
    // share-points bottom sheet.
    val shareResponse: MutableLiveData<ShareModel> = MutableLiveData()

    // onSuccessGetCart posts null here after a non-null cart arrives and the connection error text
    // when the cart is null.
    val errorMessage: SingleLiveEvent<String> = SingleLiveEvent()

    internal val _promoCodeComponentViewState = MutableLiveData<PromoCodeComponentView.State>()
    val promoCodeComponentViewState: LiveData<PromoCodeComponentView.State>
        get() = _promoCodeComponentViewState

    // Written on cart load for guests and for unregistered users, and by the share-points flow
    // observer for registered members.
    internal val _sharePointsComponentViewState = MutableLiveData<SharePointsComponentView.State>()
    val sharePointsComponentViewState: LiveData<SharePointsComponentView.State>
        get() = _sharePointsComponentViewState

    private val _showProductSubscribedBottomSheet = SingleLiveEvent<Unit>()
    val showProductSubscribedBottomSheet: LiveData<Unit>
        get() = _showProductSubscribedBottomSheet

    private val _showNotifyForGuestBottomSheet = SingleLiveEvent<VariantOption>()
    val showNotifyForGuestBottomSheet: LiveData<VariantOption>
        get() = _showNotifyForGuestBottomSheet

    private val _onDoNotNotifyMeEvent = SingleLiveEvent<Unit>()
    val onDoNotNotifyMeEvent: LiveData<Unit>
        get() = _onDoNotNotifyMeEvent

    internal val _showNavigateToShippingAndPaymentGuestBottomSheet =
        SingleLiveEvent<Unit>()
    val showNavigateToShippingAndPaymentGuestBottomSheet: LiveData<Unit>
        get() = _showNavigateToShippingAndPaymentGuestBottomSheet

    // applyCartVoucher and deleteCartVoucher set this with value, which LiveData allows only on
    // the main thread; every other writer uses postValue, so those calls may come from IO
    // coroutines.
    internal val _onProgressStateChange = SingleLiveEvent<Boolean>()
    val onProgressStateChange: LiveData<Boolean>
        get() = _onProgressStateChange

    internal val _checkoutInformationResponse = MutableLiveData<String>()
    val checkoutInformationResponse: LiveData<String>
        get() = _checkoutInformationResponse

    internal val _donationComponentViewState = MutableLiveData<DonationComponentView.State>()
    val donationComponentViewState: LiveData<DonationComponentView.State>
        get() = _donationComponentViewState

    // Receives the initial state straight from the cart flow observer when the cart has no product
    // entries, and any state passed to postEmptyCartState.
    internal val _emptyCartState = MutableLiveData<EmptyCartState>()
    val emptyCartState: LiveData<EmptyCartState>
        get() = _emptyCartState

    // fetchCart and getCheckoutInformation only launch coroutines, so init returns before either
    // request finishes; the flow observers are attached on viewModelScope straight afterwards.
    init {
        internalMafLogInfo("ShoppingBagViewModel: init")
        EventUniversalHandler.resetProductQuantity()
        fetchCart()
        getCheckoutInformation()
        userAddressesDelegate.getUserAddresses()
        initSharePointsObserver()
        initCartObserver()
        initShippingInfoAnalytics()
    }

    private fun initShippingInfoAnalytics() {
        // Clears the marker stored under the same string as SHIPPING_INFO_SENT.
        sharedPreferencesRepository.remove("SHIPPING_INFO_SENT")
    }

    private fun initSharePointsObserver() {
        // flowOn moves only the repository flow upstream of it onto Dispatchers.Default, while the
        // filter, map and onEach stages run in viewModelScope's context; any cache event other
        // than Updated content is dropped.
        cartRepository.getPaySharePointLive()
            .flowOn(Dispatchers.Default)
            .filterIsInstance<CacheEvent.Content.Updated<ShareModel>>()
            .map { it.value }
            .onEach { shareModel ->
                shareResponse.postValue(shareModel)
                // The registered state is built only once a cart is loaded. With no cart yet, the
                // model is kept in shareResponse but the component state stays unchanged. Example:
                // total 150.0, 320 points available and no redeemed discount give
                // Registered(150.0, 320.0, 0.0).
                cartResponse.value?.apply {
                    val state = SharePointsComponentView.State.User.Registered(
                        pointsToEarn = totalPrice?.doubleValue ?: 0.0,
                        availablePoints = shareModel.totalPoints ?: 0.0,
                        redeemedPoints = redeemedLoyaltyDiscount ?: 0.0
                    )
                    _sharePointsComponentViewState.postValue(state)
                }
            }
            .launchIn(viewModelScope)
    }

    private fun initCartObserver() {
        cartRepository.getCartFlow()
            .flowOn(Dispatchers.Default)
            .filterIsInstance<CacheEvent.Content.Updated<Cart>>()
            .map { it.value }
            .onEach { cart ->
                if (cart.productEntries.isEmpty()) {
                    // An empty cart posts the initial empty state directly, without the CMS lookup
                    // that onSuccessGetCart starts through getEmptyCart.
                    _emptyCartState.postValue(EmptyCartState.initialState)
                } else {
                    // A non-empty cart takes the same path as a freshly fetched one, refreshing
                    // analytics and every component state.
                    onSuccessGetCart(cart)
                }
            }
            .launchIn(viewModelScope)
    }

    fun showMafSharePointsBottomSheet() {
        // Either argument may still be null if the cart or share model has not loaded yet.
        showMafSharePointsBottomSheet(
            cartResponse.value,
            shareResponse.value
        )
    }

    fun showJoinShareBottomSheet() {
        // Navigation needs a loaded cart with a total price; if the cart, the total or its double
        // value is null, an error message is posted instead.
        cartResponse.value?.totalPrice?.doubleValue?.let {
            sharePointsNavigator.navigateToJoinSharePoints(it)
        } ?: errorMessage.setValue("HARDCODE: Total price of the cart is null")
    }

    // Logged-in users have interest registered for option.code and get the subscribed sheet, while
    // guests get the guest sheet carrying the option. A failure in either suspend call reaches the
    // handler, which only posts progress false, so no sheet appears.
    fun variantOptionNotifyMe(option: VariantOption) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            if (isUserLoggedIn()) {
                addProductInterest(option.code)
                _showProductSubscribedBottomSheet.postValue(Unit)
            } else {
                _showNotifyForGuestBottomSheet.postValue(option)
            }
        }
    }

    // Progress is raised before launching. On success control passes to fetchCart, and only the
    // exception handler posts false directly.
    fun saveGiftWrap(productEntryNumber: Int, giftMessage: String) {
        internalMafLogInfo("save gift wrap invoked: $productEntryNumber $giftMessage")
        _onProgressStateChange.postValue(true)
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
            errorMessage.postValue(resources.getString(com.dranotix.android.common_presentation.R.string.connection_error_no_value))
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // A failure skips the refetch, clears the progress indicator and shows an error.
            interactor.saveGiftWrap(productEntryNumber, giftMessage)
            internalMafLogInfo("save gift wrap success")
            fetchCart()
        }
    }

    // Follows the same flow as saveGiftWrap: a failure skips the refetch, clears progress and
    // posts the connection error text.
    fun deleteGiftWrap(productEntryNumber: Int) {
        internalMafLogInfo("delete gift wrap invoked: $productEntryNumber")
        _onProgressStateChange.postValue(true)
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
            errorMessage.postValue(resources.getString(com.dranotix.android.common_presentation.R.string.connection_error_no_value))
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            interactor.deleteGiftWrap(productEntryNumber)
            internalMafLogInfo("delete gift wrap success")
            fetchCart()
        }
    }

    // Removes the interest for option.code and then fires the do-not-notify event; a failure posts
    // only progress false, so the event does not fire.
    fun variantOptionDoNotNotifyMe(option: VariantOption) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            removeProductInterest(option.code)
            _onDoNotNotifyMeEvent.postValue(Unit)
        }
    }

    fun navigateToSizeGuide(option: VariantOption) {
        // Launched without a dispatcher, so the navigator call runs on viewModelScope's main
        // dispatcher.
        viewModelScope.launch {
            sizeGuideNavigator.navigateToSizeGuide(option.code)
        }
    }

    fun onCheckoutButtonClick() {
        // Ignored until a cart has loaded.
        val cart = cartResponse.value ?: return

        // An entry counts as unavailable when its stock is null or isAvailable() is not true, so a
        // missing stock record also blocks checkout.
        val unavailableProducts = cart.productEntries
            .filter { it.product.stock?.isAvailable() != true }

        // Checks run in order. Any unavailable entry opens the out-of-stock sheet listing only
        // those entries, and no analytics fire. Otherwise a non-anonymous user gets begin-checkout
        // events and moves on, and an anonymous one gets the guest sheet. A cart with a null user
        // compares null to the anonymous name and so takes the logged-in path.
        if (unavailableProducts.isNotEmpty()) {
            localNavigator.showOutOfStockBottomSheet(
                arguments = OutOfStockBottomSheetFragmentArgs(
                    unavailableProducts
                        .map(::OutOfStockEntryUi)
                        .toTypedArray()
                )
            )
        } else if (cart.user?.uid != UserType.ANONYMOUS.userTypeName) {
            analyticsSender.beginCheckoutEvent(cart)
            EventUniversalHandler.setCart(cart)
                .sendEventForBraze(BrazeServiceEvents.BEGIN_CHECKOUT)
            navigateToNextStep(cartResponse.value)
        } else {
            _showNavigateToShippingAndPaymentGuestBottomSheet.postValue(Unit)
        }
    }

    private fun getCheckoutInformation() {
        viewModelScope.launch(Dispatchers.IO) {
            // CheckoutInformationRequest and CheckoutInformationCollector both receive this view
            // model, so the request and the handling of its result can reach its internal members.
            wrapToResult { CheckoutInformationRequest(this@ShoppingBagViewModel).invoke() }
                .collect(CheckoutInformationCollector(this@ShoppingBagViewModel))
        }
    }

    internal fun navigateToNextStep(cart: Cart?) {
        // Carts with home delivery or click-and-collect go straight to shipping and payment; every
        // other cart, including null, goes to the delivery screen.
        if (cart?.hasHomeDelivery == true || cart?.hasClickAndCollect == true) {
            rootNavigator.navigateFromDeliveryModeToShippingAndPayment()
        } else {
            rootNavigator.navigateToDelivery()
        }
    }

    // Safe to call from any thread, because it only launches a coroutine on the IO dispatcher.
    fun fetchCart() {
        internalMafLogInfo("fetch cart invoked")
        viewModelScope.launch(Dispatchers.IO) {
            // a credit card payment mode is kept, any other one is cleared
            if (cartResponse.value?.paymentMode?.code != PaymentModeType.CREDIT_CARD.code) {
                // runCatching swallows a failure to clear, so the cart is fetched anyway. Before
                // the first load cartResponse is null, which never equals the credit card code, so
                // the payment mode is cleared.
                runCatching { clearPaymentMode() }
            }
            wrapToResult { fetchCartRequest() }
                .collect(FetchCartCollector(this@ShoppingBagViewModel))
        }
    }

    fun updateQuantityForOrderEntryByNumber(
        orderEntryNumber: Number,
        newQuantity: Long
    ) {
        // Finds the entry in the loaded cart by entryNumber; with no cart or no matching entry
        // nothing happens. The current quantity is recorded with both trackers before
        // updateItemQtyFromCart changes it.
        cartResponse.value?.productEntries
            ?.firstOrNull { it.entryNumber == orderEntryNumber }
            ?.let {
                analyticsSender.setProductQuantityChangeStarted(
                    it.quantity,
                    orderEntryNumber
                )
                EventUniversalHandler.setProductQuantity(it.quantity, orderEntryNumber.toInt())
                updateItemQtyFromCart(
                    orderEntry = it,
                    newQty = newQuantity
                )
            }
    }

    fun applyCartVoucher(code: String) {
        // Uses value rather than postValue, so this must be called on the main thread. The voucher
        // code also goes to the collector along with the result.
        _onProgressStateChange.value = true
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { applyCartVoucherRequest(code) }
                .collect(ApplyCartVoucherCollector(this@ShoppingBagViewModel, code))
        }
    }

    fun deleteCartVoucher(code: String) {
        // Same main-thread requirement as applyCartVoucher; DeleteCartVoucherCollector receives
        // the code with the result.
        _onProgressStateChange.value = true
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { deleteCartVoucherRequest(code) }
                .collect(DeleteCartVoucherCollector(this@ShoppingBagViewModel, code))
        }
    }

    // hideLoader is only forwarded to FetchSharePointCollector;
    // onSuccessGetCartSharePointsComponent passes true.
    internal fun fetchSharePoint(hideLoader: Boolean = false) {
        internalMafLogInfo("fetch share model invoked")
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { fetchSharePointsRequest() }
                .collect(FetchSharePointCollector(this@ShoppingBagViewModel, hideLoader))
        }
    }

    fun redeemSharePoint(share: ShareModel) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { redeemSharePointCart(share) }
                .collect(RedeemSharePointResultCollector(this@ShoppingBagViewModel))
        }
    }

    // Taking a WeakReference keeps this longer-lived view model from holding the Activity strongly
    // while the login runs.
    fun login(activity: WeakReference<Activity>) {
        _onProgressStateChange.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { loginWithActivity(activity) }
                .collect(LoginResultCollector(this@ShoppingBagViewModel))
        }
    }

    // toggleShareButton is passed through to registerWithActivity; the result goes to
    // RegisterResultCollector.
    fun register(activity: WeakReference<Activity>, toggleShareButton: Boolean) {
        _onProgressStateChange.postValue(true)
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { registerWithActivity(activity, toggleShareButton) }
                .collect(RegisterResultCollector(this@ShoppingBagViewModel))
        }
    }

    fun removeDonationEntries() {
        internalMafLogInfo("remove donation entries invoked")
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _onProgressStateChange.postValue(true)
            // With no charity entries, the donation component is reset to NotDonated from the
            // first charity subcategory; otherwise every charity entry is removed by product code
            // and the cart is refetched. first() throws on an empty subcategory list, and the
            // handler turns that into progress false.
            cartResponse.value?.charityEntries?.let {
                if (it.isEmpty()) {
                    val charityComponent = getCharities()
                    val subcategory = charityComponent.subcategories.first()
                    _donationComponentViewState.postValue(
                        DonationComponentView.State.NotDonated(
                            title = subcategory.title,
                            license = subcategory.description,
                            thumbnailUrl = subcategory.thumbnail.url,
                        )
                    )
                    _onProgressStateChange.postValue(false)
                } else {
                    removeCharitiesFromCart(
                        it
                            .map { entry -> RemoveCharityFromCart(entry.product.code ?: "") }
                            .toTypedArray()
                    )
                    _onProgressStateChange.postValue(false)
                    fetchCart()
                }
            }
        }
    }

    fun updateEntry(cartEntryUpdateUi: CartEntryUpdateUi) {
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            // Replaces an entry by removing it and then creating a new one with the new code and
            // quantity. If creation fails after removal, the old entry stays removed and only
            // progress is cleared. The created cart goes straight to onSuccessGetCart without a
            // refetch.
            cartRepository.removeCartEntry(entryNumber = cartEntryUpdateUi.cartEntryNumber)

            val cart = cartRepository.createEntry(
                productCode = cartEntryUpdateUi.newProductCode,
                quantity = cartEntryUpdateUi.newProductQuantity
            )

            onSuccessGetCart(cart)
        }
    }

    fun createEntry(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            wrapToResult { createEntryRequest(code) }
                .collect(CreateEntryCollector(this@ShoppingBagViewModel))
        }
    }

    override fun moveItemFromCartToWishlist(orderEntry: OrderEntry?) {
        // A null entry is ignored; otherwise add-to-wishlist and remove-from-cart events go to
        // both trackers before the delegate performs the move.
        orderEntry ?: return
        analyticsSender.addToWishlistEvent(orderEntry.product)
        analyticsSender.removeFromCartEvent(orderEntry)
        EventUniversalHandler.setProduct(orderEntry.product)
            .sendEventForBraze(BrazeServiceEvents.ADD_TO_WISH_LIST)
            .sendEventForBraze(BrazeServiceEvents.REMOVE_FROM_CART)
        cartItemDelegate.moveItemFromCartToWishlist(orderEntry)
    }

    override fun removeItemFromCart(orderEntry: OrderEntry) {
        // Overrides the delegated member so removal analytics start before the delegate removes
        // the entry.
        analyticsSender.setProductRemovalStarted(orderEntry)
        EventUniversalHandler.setProduct(orderEntry.product).sendEventForBraze(
            BrazeServiceEvents.REMOVE_FROM_CART
        )
        cartItemDelegate.removeItemFromCart(orderEntry)
    }

    // Clears only the cart item and product delegates; the others keep their own state.
    override fun onClear() {
        cartItemDelegate.onClear()
        productItemDelegate.onClear()
    }

    fun triggerAlgonomyProductClickEvent(
        productCode: String
    ) {
        // Does nothing unless the grid map holds an entry with a click tracking URL for this
        // product code.
        val trackingUrl = _algonomyGridMap?.get(productCode)?.clickTrackingURL ?: return

        viewModelScope.launch(dispatcherIOHandler) {
            triggerAlgonomyClickRequest(trackingUrl)
        }
    }

    internal fun onSuccessGetCart(cart: Cart?) {
        // A null or empty cart starts the CMS lookup for the empty-cart layout. A non-null empty
        // cart is still posted and still drives analytics and the component states, while a null
        // cart only posts the connection error.
        if (cart == null || cart.productEntries.isEmpty()) {
            getEmptyCart()
        }
        if (cart != null) {
            analyticsSender.onCartReceived(cart)
            EventUniversalHandler.onCartReceived(cart)
            cartResponse.postValue(cart)
            errorMessage.postValue(null)
            internalMafLogInfo("Success GetCart($cart)")
            onSuccessGetCartSharePointsComponent(cart)
            onSuccessGetCartPromoCodeComponent(cart)
            onSuccessGetCartDonationComponent(cart)
        } else {
            errorMessage.postValue(
                resources.getString(com.dranotix.android.common_presentation.R.string.connection_error_no_value)
            )
        }
    }

    private fun getEmptyCart() {
        // Launched on viewModelScope's main dispatcher; EmptyCartRequest and EmptyCartCollector
        // both receive this view model.
        viewModelScope.launch {
            wrapToResult { EmptyCartRequest(this@ShoppingBagViewModel).invoke() }
                .collect(EmptyCartCollector(this@ShoppingBagViewModel))
        }
    }

    // Takes the first component whose template is the grid template. Without one, the initial
    // empty state is posted and progress is hidden; with one, its products are loaded.
    internal suspend fun handleEmptyCartResponse(componentWsDTOList: List<ComponentWsDTO>) {
        val algonomyComponent =
            componentWsDTOList.find { it.template == ComponentTemplate.GRID_ALGONOMY.id }

        if (algonomyComponent == null) {
            postEmptyCartState(EmptyCartState.initialState)
        } else {
            getAlgonomyProductsForEmptyCart(algonomyComponent)
        }
    }

    // Although marked suspend, it launches a separate coroutine and returns at once, before the
    // products arrive.
    private suspend fun getAlgonomyProductsForEmptyCart(algonomyComponent: ComponentWsDTO) {
        viewModelScope.launch {
            wrapToResult { algonomyProductSectionForEmptyCart(algonomyComponent) }
                .collect(AlgonomyProductsCollector(this@ShoppingBagViewModel))
        }
    }

    // Also hides progress, so each empty-state path ends loading in the same call.
    internal fun postEmptyCartState(emptyCartState: EmptyCartState) {
        _emptyCartState.postValue(emptyCartState)
        _onProgressStateChange.postValue(false)
    }

    private fun onSuccessGetCartSharePointsComponent(cart: Cart) {
        // A missing total counts as 0.0 points to earn.
        val amountToSpend = cart.totalPrice?.doubleValue ?: 0.0

        // Logged-in members with a share member id fetch their points with the loader hidden and
        // return without posting here; logged-in users without an id get Unregistered, and guests
        // get Guest. Example: a guest cart totalling 80.0 posts Guest(80.0).
        val state = if (userRepository.isLoggedIn()) {
            val user = userRepository.getUser()
            if (user?.shareMemberId != null) {
                fetchSharePoint(hideLoader = true)
                return
            } else {
                SharePointsComponentView.State.User.Unregistered(
                    pointsToEarn = amountToSpend
                )
            }
        } else {
            SharePointsComponentView.State.Guest(
                pointsToEarn = amountToSpend
            )
        }

        _sharePointsComponentViewState.postValue(state)
    }

    private fun onSuccessGetCartPromoCodeComponent(cart: Cart) {
        _promoCodeComponentViewState.postValue(
            getPromoCodeStateByCart(cart)
        )
    }

    private fun onSuccessGetCartDonationComponent(cart: Cart) {
        internalMafLogInfo("request charities initially")

        // A null remote config counts as disabled and hides the component.
        if (getRemoteConfigs()?.enableCharityCampaign != true) {
            internalMafLogInfo("cancel request charities: it was disabled by remote configs")
            _donationComponentViewState.postValue(DonationComponentView.State.Hidden)
            return
        }

        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            val charityComponent = getCharities()

            internalMafLogInfo("charities request success: $charityComponent")

            // first() throws when there are no subcategories; the handler then clears progress and
            // no donation state is posted.
            val state = charityComponent.subcategories.first().let { subcategory ->
                if (cart.charityEntries.isEmpty()) {
                    DonationComponentView.State.NotDonated(
                        title = subcategory.title,
                        license = subcategory.description,
                        thumbnailUrl = subcategory.thumbnail.url,
                    )
                } else {
                    // Sums the charity entries' totals, so entries of 10.0 and 5.0 give 15.0.
                    // reduce needs at least one element, which the isEmpty branch above
                    // guarantees.
                    DonationComponentView.State.Donated(
                        title = subcategory.title,
                        license = subcategory.description,
                        thumbnailUrl = subcategory.thumbnail.url,
                        amount = cart.charityEntries
                            .map(OrderEntry::getTotalPrice)
                            .map(Price::value)
                            .reduce { totalPrice, gross -> totalPrice + gross }
                    )
                }
            }

            _donationComponentViewState.postValue(state)
        }
    }

    fun showGuestChoicesCheckoutScreenRequested() {
        localNavigator.navigateToGuestChoicesCheckoutScreen()
    }

    fun showGuestChoicesCheckoutScreenRequestedAction() {
        localNavigator.navigateToGuestChoicesCheckoutScreenAction()
    }

    fun showGuestEmailCheckoutScreenRequested() {
        // The cart may still be null here; it is passed to the analytics calls as is, before the
        // guest email screen opens.
        analyticsSender.beginCheckoutEvent(cartResponse.value)
        EventUniversalHandler.setCart(cartResponse.value)
            .sendEventForBraze(BrazeServiceEvents.BEGIN_CHECKOUT)
        localNavigator.navigateToGuestEmailCheckoutScreen()
    }

    // Logs in with the given context, fetches the cart and then navigates. Any failure in those
    // steps goes to showAuthorizationScreenRequestedFailure.
    fun showLoginScreenRequested(activityContext: Context) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            showAuthorizationScreenRequestedFailure(throwable)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _onProgressStateChange.postValue(true)
            logInUser(activityContext)
            val cart = fetchCartUseCase()
            showAuthorizationScreenRequestedSuccess(cart)
        }
    }

    // Same flow as showLoginScreenRequested, with registration in place of login.
    fun showRegisterScreenRequested(activityContext: Context) {
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            showAuthorizationScreenRequestedFailure(throwable)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            _onProgressStateChange.postValue(true)
            registerUser(activityContext)
            val cart = fetchCartUseCase()
            showAuthorizationScreenRequestedSuccess(cart)
        }
    }

    // Progress is cleared in every case; only a MafException with neither cause nor message stays
    // silent.
    internal fun showAuthorizationScreenRequestedFailure(throwable: Throwable) {
        _onProgressStateChange.postValue(false)
        if (
            throwable is MafException &&
            throwable.cause == null &&
            throwable.message == null
        ) {
            // an exception without cause or message is not reported
        } else {
            errorMessage.postValue(
                throwable.localizedMessage ?: throwable.toString()
            )
        }
    }

    private fun showAuthorizationScreenRequestedSuccess(cart: Cart) {
        _onProgressStateChange.postValue(false)
        analyticsSender.beginCheckoutEvent(cart)
        EventUniversalHandler.setCart(cart)
            .sendEventForBraze(BrazeServiceEvents.BEGIN_CHECKOUT)
        // The caller runs on IO, so navigation is dispatched to Main.immediate, which runs it at
        // once when already on the main thread.
        viewModelScope.launch(Dispatchers.Main.immediate) {
            navigateToNextStep(cart)
        }
    }

    fun navigateToShippingAndPaymentAfterDeleteAllOutOfStock() {
        _onProgressStateChange.postValue(true)
        // Uses the same unavailability rule as onCheckoutButtonClick; with no cart the list is
        // empty and removal is still called with it.
        val outOfStockProducts = cartResponse.value?.productEntries
            ?.filter { it.product.stock?.isAvailable() != true }
            .orEmpty()

        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _onProgressStateChange.postValue(false)
        }
        viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
            removeOrderEntriesFromCart(outOfStockProducts)
            _onProgressStateChange.postValue(false)

            // The nested launch moves navigation onto the main thread after the IO removal
            // completes.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                navigateToNextStep(cartResponse.value)
            }
        }
    }

    override fun showMafSharePointsBottomSheet(cart: Cart?, shareModel: ShareModel?) {
        // Forwards to the private delegate; the LiveData below exposes that same delegate's state.
        delegate.showMafSharePointsBottomSheet(cart, shareModel)
    }

    override val showMafSharePointsBottomSheet: LiveData<MafSharePointsBottomSheetArgs?>
        get() = delegate.showMafSharePointsBottomSheet

    // Sends only the add-to-wishlist events to both trackers; it does not change the wishlist
    // itself.
    fun onAddedToWishList(product: Product) {
        analyticsSender.addToWishlistEvent(product)
        EventUniversalHandler.setProduct(product).sendEventForBraze(
            BrazeServiceEvents.ADD_TO_WISH_LIST
        )
    }
}
