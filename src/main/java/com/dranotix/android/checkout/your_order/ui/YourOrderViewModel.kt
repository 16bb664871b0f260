/*
 * Backs the checkout order screen: it loads the cart, holds the product entries and total unit
 * count as LiveData state, and emits one-shot events for errors, cart sync and the notify-me
 * bottom sheets. Cart-changing calls run on the IO dispatcher through wrapToResult. Their
 * collected results post a new Success state or an error message, and every result copies
 * isInProgress into the progress flag. Gift-wrap changes call fetchCart again after success
 * instead of using the returned value. Quantity, removal and wishlist actions send analytics first
 * and then go to CartItemDelegate, and navigation is handed to the injected navigators.
 */
package com.dranotix.android.checkout.your_order.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import com.dranotix.android.cart_common_presentation.delegates.CartItemDelegate
import com.dranotix.android.cart_common_presentation.delegates.ShowSizeBottomSheetDelegate
import com.dranotix.android.cart_common_presentation.ui.GiftWrappingBottomSheetFragment.GiftWrappingState
import com.dranotix.android.checkout.shopping_bag_presentation.domain.CartEntryUpdateUi
import com.dranotix.android.checkout.your_order.navigation.LocalYourOrderNavigator
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption
import com.dranotix.android.common_domain.entities.MafResult.Content
import com.dranotix.android.common_domain.entities.MafResult.MafResultError
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.usecases.IsUserLoggedInUseCase
import com.dranotix.android.common_presentation.bases.BaseViewModel
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.entities.BrazeServiceEvents
import com.dranotix.android.navigation.FindLastNotBottomSheetFragmentIdUseCase
import com.dranotix.android.navigation.RootNavigator
import com.dranotix.android.navigation.product.ProductNavigator
import com.dranotix.android.navigation.product.guide.SizeGuideNavigator
import com.dranotix.android.shopping_bag_domain.analytics.CartAnalyticsSender
import com.dranotix.android.shopping_bag_domain.interactors.ShoppingBagInteractor
import com.dranotix.android.shopping_bag_domain.usecases.AddProductInterestUseCase
import com.dranotix.android.shopping_bag_domain.usecases.RemoveProductInterestUseCase
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Implements CartItemDelegate and ShowSizeBottomSheetDelegate by forwarding to the injected
 * instances. Only removeItemFromCart and moveItemFromCartToWishlist are overridden here, to add
 * analytics before forwarding.
 */
class YourOrderViewModel
    @Inject
    constructor(
        private val cartItemDelegate: CartItemDelegate,
        @Named("SHOW_SIZE")
        private val showSizeBottomSheetDelegate: ShowSizeBottomSheetDelegate,
        internal val interactor: ShoppingBagInteractor,
        internal val cartRepository: CartRepository,
        private val addProductInterest: AddProductInterestUseCase,
        private val removeProductInterest: RemoveProductInterestUseCase,
        private val isUserLoggedIn: IsUserLoggedInUseCase,
        private val rootNavigator: RootNavigator,
        private val localYourOrderNavigator: LocalYourOrderNavigator,
        private val sizeGuideNavigator: SizeGuideNavigator,
        private val productNavigator: ProductNavigator,
        private val findLastNotBottomSheetFragmentId: FindLastNotBottomSheetFragmentIdUseCase,
        internal val analyticsSender: CartAnalyticsSender,
    ) : BaseViewModel(),
        CartItemDelegate by cartItemDelegate,
        ShowSizeBottomSheetDelegate by showSizeBottomSheetDelegate {
        // Starts as None and is only ever replaced by Success, so observers see no entries until
        // the first cart load or updateState call.
        internal val _state = MutableLiveData<State>(State.None)
        val state: LiveData<State>
            get() = _state

        internal val _inProgress = MutableLiveData<Boolean>()
        val inProgress: LiveData<Boolean>
            get() = _inProgress

        internal val _onError = SingleLiveEvent<String>()
        val onError: LiveData<String>
            get() = _onError

        private val _showProductSubscribedBottomSheet = SingleLiveEvent<Unit>()
        val showProductSubscribedBottomSheet: LiveData<Unit>
            get() = _showProductSubscribedBottomSheet

        private val _showNotifyForGuestBottomSheet = SingleLiveEvent<VariantOption>()
        val showNotifyForGuestBottomSheet: LiveData<VariantOption>
            get() = _showNotifyForGuestBottomSheet

        private val _onDoNotNotifyMeEvent = SingleLiveEvent<Unit>()
        val onDoNotNotifyMeEvent: LiveData<Unit>
            get() = _onDoNotNotifyMeEvent

        internal val _syncCartEvent = SingleLiveEvent<Unit>()
        val syncCartEvent: LiveData<Unit>
            get() = _syncCartEvent

        // Only the two notify-me launches use this handler, so a failure there prints the stack
        // trace and posts no event to the screen.
        private val exceptionHandler =
            CoroutineExceptionHandler { _, exception ->
                exception.printStackTrace()
            }

        // Reads the cart with getCart(true) and collects every emitted result. Only Content
        // changes state. An error result here posts nothing to onError and only updates the
        // progress flag.
        fun fetchCart() {
            viewModelScope.launch(Dispatchers.IO) {
                wrapToResult { cartRepository.getCart(true) }.collect { result ->
                    if (result is Content) {
                        // Both analytics sinks receive the cart before the new state is posted.
                        analyticsSender.onCartReceived(result.value)
                        EventUniversalHandler.onCartReceived(result.value)
                        _state.postValue(
                            State.Success(
                                entries = result.value.productEntries,
                                totalUnitCount = result.value.totalProductsCount,
                            ),
                        )
                        // Sent after each successful load, so observers can sync other cart views
                        // with the new contents.
                        _syncCartEvent.postValue(Unit)
                    }
                    // Runs for every result, Content included, so progress clears when the final
                    // result arrives.
                    _inProgress.postValue(result.isInProgress)
                }
            }
        }

        // Lets a caller push entries it already holds without a network call.
        fun updateState(
            entries: Array<OrderEntry>?,
            totalUnitCount: Int,
        ) {
            // A null or empty array is ignored, so passing an emptied cart here keeps the previous
            // Success state instead of clearing it.
            if (entries.isNullOrEmpty()) {
                return
            }
            _state.postValue(
                State.Success(
                    entries.toList(),
                    totalUnitCount = totalUnitCount,
                ),
            )
        }

        fun updateQuantityForOrderEntryByNumber(
            orderEntryNumber: Number,
            quantity: Long,
        ) {
            // Reads the current value, which can lag behind a pending postValue. If no Success
            // state exists yet, the call does nothing.
            val state = state.value as? State.Success ?: return
            // If no entry matches the given number, no analytics are sent and the quantity is not
            // changed.
            state.entries.find { it.entryNumber == (orderEntryNumber as? Int) }?.let { orderEntry ->
                analyticsSender.setProductQuantityChangeStarted(orderEntry.quantity, orderEntryNumber)
                EventUniversalHandler.setProductQuantity(orderEntry.quantity, orderEntryNumber.toInt())
                updateItemQtyFromCart(orderEntry, quantity)
            }
        }

        fun saveGiftWrap(
            productEntryNumber: Int,
            giftMessage: String?,
        ) {
            viewModelScope.launch(Dispatchers.IO) {
                wrapToResult {
                    // A null gift message is sent as an empty string.
                    interactor.saveGiftWrap(productEntryNumber, giftMessage.orEmpty())
                }.collect { result ->
                    when (result) {
                        is Content -> {
                            // The returned value is not read. A new fetchCart launches its own
                            // coroutine and posts the refreshed state.
                            fetchCart()
                        }
                        is MafResultError -> {
                            _onError.postValue(result.throwable.localizedMessage)
                        }
                        else -> {}
                    }
                    _inProgress.postValue(result.isInProgress)
                }
            }
        }

        fun deleteGiftWrap(productEntryNumber: Int) {
            viewModelScope.launch(Dispatchers.IO) {
                wrapToResult {
                    interactor.deleteGiftWrap(productEntryNumber)
                }.collect { result ->
                    when (result) {
                        is Content -> {
                            fetchCart()
                        }
                        is MafResultError -> {
                            _onError.postValue(result.throwable.localizedMessage)
                        }
                        else -> {}
                    }
                    _inProgress.postValue(result.isInProgress)
                }
            }
        }

        // Replaces an entry by removing the old one and creating one with the new product code and
        // quantity.
        fun updateEntry(cartEntryUpdateUi: CartEntryUpdateUi) {
            viewModelScope.launch(Dispatchers.IO) {
                wrapToResult {
                    cartRepository.removeCartEntry(cartEntryUpdateUi.cartEntryNumber)
                    // Runs only after removeCartEntry returns, and the Success state below is
                    // built from the cart this call returns.
                    cartRepository.createEntry(cartEntryUpdateUi.newProductCode, cartEntryUpdateUi.newProductQuantity)
                }.collect { result ->
                    if (result is Content) {
                        _state.postValue(
                            State.Success(
                                entries = result.value.productEntries,
                                totalUnitCount = result.value.totalProductsCount,
                            ),
                        )
                        _syncCartEvent.postValue(Unit)
                    } else if (result is MafResultError) {
                        _onError.postValue(result.throwable.localizedMessage)
                    }
                    _inProgress.postValue(result.isInProgress)
                }
            }
        }

        fun variantOptionNotifyMe(option: VariantOption) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // Logged-in users are subscribed right away and shown a confirmation. Guests get a
                // bottom sheet carrying the option, so they can subscribe another way.
                if (isUserLoggedIn()) {
                    addProductInterest(option.code)
                    _showProductSubscribedBottomSheet.postValue(Unit)
                } else {
                    _showNotifyForGuestBottomSheet.postValue(option)
                }
            }
        }

        fun variantOptionDoNotNotifyMe(option: VariantOption) {
            viewModelScope.launch(Dispatchers.IO + exceptionHandler) {
                // The event is posted only if the removal call returns without throwing.
                removeProductInterest(option.code)
                _onDoNotNotifyMeEvent.postValue(Unit)
            }
        }

        fun navigateToSizeGuide(option: VariantOption) {
            viewModelScope.launch {
                sizeGuideNavigator.navigateToSizeGuide(option.code)
            }
        }

        fun navigateToCheckoutPage() {
            rootNavigator.navigateToShoppingBagWithInclusive()
        }

        fun navigateToPDP(productCode: String) {
            // Main.immediate runs the lookup and navigation at once when the caller is already on
            // the main thread.
            viewModelScope.launch(Dispatchers.Main.immediate) {
                val lastFragmentId = findLastNotBottomSheetFragmentId()
                val currentRootFragmentNavOptions =
                    if (lastFragmentId != null) {
                        // Pops back to the last destination that is not a bottom sheet, keeping
                        // it, so open sheets leave the back stack before the product page opens.
                        // With no such destination, default options are used.
                        NavOptions.Builder().setPopUpTo(lastFragmentId, inclusive = false).build()
                    } else {
                        NavOptions.Builder().build()
                    }
                productNavigator.navigateToProductDetails(productCode, currentRootFragmentNavOptions)
            }
        }

        fun openQuantityPickerScreen(orderEntry: OrderEntry) {
            // Without stock data, the quantity picker is not opened.
            val stock = orderEntry.product.stock ?: return
            localYourOrderNavigator.navigateToQuantityPickerScreen(
                currentQuantity = orderEntry.quantity,
                maxQuantity =
                    kotlin.run {
                        // The max is maxOrderQuantity when it does not exceed stockLevel,
                        // otherwise stockLevel. A null stockLevel counts as 0 in the check. For
                        // max 10 and stock 4 the result is 4. For max 3 and stock 4 it is 3. For
                        // max 5 and null stock the result is null, which becomes 0.
                        val maxOrderQuantity = orderEntry.product.maxOrderQuantity.toLong()
                        maxOrderQuantity.takeIf { it <= (stock.stockLevel ?: 0L) } ?: stock.stockLevel
                    } ?: 0,
                orderEntryNumber = orderEntry.entryNumber,
            )
        }

        fun openGiftWrappingScreen(orderEntry: OrderEntry) {
            // An entry that is already a gift package opens the sheet for editing, otherwise for
            // adding. A missing message or image URL is passed as an empty string.
            val giftWrappingState =
                if (orderEntry.isGiftPackage) GiftWrappingState.EDITING else GiftWrappingState.ADDING
            val giftMessage = orderEntry.giftMessage ?: ""
            val cartIconImageUrl = orderEntry.product.getCartIconImageUrl() ?: ""
            localYourOrderNavigator.navigateToGiftWrappingScreen(
                state = giftWrappingState,
                productEntryNumber = orderEntry.entryNumber,
                message = giftMessage,
                url = cartIconImageUrl,
            )
        }

        override fun removeItemFromCart(orderEntry: OrderEntry) {
            // Removal analytics and the Braze event are sent before the delegate removes the
            // entry.
            analyticsSender.setProductRemovalStarted(orderEntry)
            EventUniversalHandler.setProduct(orderEntry.product)
                .sendEventForBraze(BrazeServiceEvents.REMOVE_FROM_CART)
            cartItemDelegate.removeItemFromCart(orderEntry)
        }

        override fun moveItemFromCartToWishlist(orderEntry: OrderEntry?) {
            // A null entry is ignored without sending any events.
            orderEntry ?: return
            val product = orderEntry.product
            analyticsSender.addToWishlistEvent(product)
            analyticsSender.removeFromCartEvent(orderEntry)
            // One Braze chain sends both the wishlist-add and the cart-remove events for the same
            // product.
            EventUniversalHandler.setProduct(orderEntry.product)
                .sendEventForBraze(BrazeServiceEvents.ADD_TO_WISH_LIST)
                .sendEventForBraze(BrazeServiceEvents.REMOVE_FROM_CART)
            cartItemDelegate.moveItemFromCartToWishlist(orderEntry)
        }

        // Success holds the entries as a List and the total unit count as reported by the cart, so
        // the count is not derived from the entry list.
        sealed interface State {
            data class Success(val entries: List<OrderEntry>, val totalUnitCount: Int) : State

            data object None : State
        }
    }
