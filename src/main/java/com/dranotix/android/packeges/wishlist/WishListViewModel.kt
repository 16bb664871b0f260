/*
 * Runs a wishlist screen. Screen state lives in the state delegate and is copied into
 * liveDataState, while updates from the cached cart are posted to cart. A FetchWishlist event
 * shows progress, loads the wishlist on the IO dispatcher, keeps it in wishlistFlow for later
 * analytics, and then sets either a Success or a Failure content state. Navigation and add-to-bag
 * calls are passed on to the navigators and analytics senders.
 */
package com.dranotix.android.packeges.wishlist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dranotix.android.cart_common_domain.interactors.FlowCachedCartUseCase
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.bases.DefaultStateDelegate
import com.dranotix.android.common_presentation.bases.StateDelegate
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.library.feature_toggles.domain.CheckIfFeatureIsEnabledUseCase
import com.dranotix.android.library.feature_toggles.domain.entities.Feature
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.packeges.wishlist.analytics.WishListAnalyticsSender
import com.dranotix.android.packeges.wishlist.usecase.FetchWishlistUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

class WishListViewModel @Inject constructor(
    private val rootNavigator: RootNavigator,
    private val productNavigator: ProductNavigator,
    flowCachedCart: FlowCachedCartUseCase,
    private val fetchWishlistUseCase: FetchWishlistUseCase,
    internal val checkIfFeatureIsEnabled: CheckIfFeatureIsEnabledUseCase,
    private val analyticsSender: WishListAnalyticsSender,
) : BaseViewModel(), StateDelegate<WishlistScreenState> by DefaultStateDelegate(
    initialState = WishlistScreenState.initialState,
) {

    private val _cart = MutableLiveData<Cart>()
    val cart: LiveData<Cart> get() = _cart

    /**
     * Starts with the state at construction time. The collector in init then posts each later
     * state, and postValue delivers only the latest value if several are posted before the main
     * thread runs.
     */
    internal val _liveDataState = MutableLiveData(state)
    val liveDataState: LiveData<WishlistScreenState>
        get() = _liveDataState

    /**
     * Only CacheEvent.Content.Updated events carry a cart; any other event maps to null. This flow
     * is cold and does nothing until launchIn in init starts it for the lifetime of
     * viewModelScope.
     */
    private val cartFlow: Flow<Cart?> =
        flowCachedCart().map { it as? CacheEvent.Content.Updated }.map { it?.value }
            .onEach { onGetCartFlowCollect(it) }

    /**
     * Holds the most recently fetched wishlist and stays null until a fetch succeeds.
     */
    private val wishlistFlow = MutableStateFlow<Cart?>(null)

    init {
        cartFlow.launchIn(viewModelScope)

        viewModelScope.launch {
            stateFlow.collectLatest { state ->
                _liveDataState.postValue(state)
            }
        }

        viewModelScope.launch(Dispatchers.IO) {
            // The feature check runs on IO, and its result is merged into the current state rather
            // than replacing it.
            updateState { copy(shouldUseNewLogin = checkIfFeatureIsEnabled(Feature.LOGIN)) }
        }
    }

    /**
     * Only FetchWishlist has a handler, so every other event is ignored.
     */
    fun handleEvent(event: WishlistScreenEvent) = when (event) {
        WishlistScreenEvent.FetchWishlist -> handleFetchWishlist()
        else -> Unit
    }

    private fun handleFetchWishlist() {
        updateState { copy(showProgress = true) }
        // The exception handler sends failures from both the fetch and the success handler into
        // the Failure state. That path also turns off the progress shown just above.
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, ex ->
            onFetchWishlistFailure(ex)
        }) {
            val wishlist = fetchWishlistUseCase()
            onFetchWishlistSuccess(wishlist)
        }
    }

    private suspend fun onFetchWishlistSuccess(wishlist: Cart) {
        // A failed emission is ignored; the screen state is still updated below
        try {
            wishlistFlow.emit(wishlist)
        } catch (e: Exception) {
        }
        // The analytics call runs before the state update, so if it throws, the handler marks the
        // screen as failed even though wishlistFlow already holds the data.
        analyticsSender.viewItemListEvent(wishlist)

        updateState {
            copy(
                showProgress = false,
                contentState = WishlistScreenContentState.Success(wishlist),
            )
        }
    }

    internal fun onFetchWishlistFailure(throwable: Throwable) {
        updateState {
            copy(
                showProgress = false,
                contentState = WishlistScreenContentState.Failure(throwable),
            )
        }
    }

    private fun onGetCartFlowCollect(value: Cart?) {
        // A null cart posts nothing, so observers keep the last cart they received.
        _cart.postValue(value ?: return)
    }

    fun getSortedEntries(entries: List<OrderEntry>): List<OrderEntry> {
        // For example, entry numbers 0, 2 and 1 come out in the order 2, 1, 0.
        return entries.sortedByDescending { it.entryNumber }
    }

    fun navigateToProductDetails(productCode: String) {
        // If no wishlist has been fetched yet, this returns before both the analytics event and
        // the navigation.
        analyticsSender.selectItemEvent(wishlistFlow.value ?: return, productCode)
        productNavigator.navigateToProductDetails(productCode)
    }

    fun navigateToHomePage() {
        rootNavigator.navigateToHomePage()
    }

    fun navigateToShoppingBag() {
        rootNavigator.navigateToShoppingBag()
    }

    fun popBackStack() {
        rootNavigator.popBackStack()
    }

    fun addToBagClicked(orderEntry: OrderEntry) {
        // Two analytics events are sent: one through the wishlist sender and one through the
        // shared Braze handler, with the entry's product set first.
        analyticsSender.addToCartEvent(orderEntry)

        EventUniversalHandler
            .setProduct(orderEntry.product)
            .sendEventForBraze(BrazeServiceEvents.ADD_TO_CART)
    }
}
