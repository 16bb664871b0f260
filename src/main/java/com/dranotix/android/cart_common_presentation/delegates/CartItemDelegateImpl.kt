/*
 * Runs cart-item actions for a cart screen and reports their outcomes only through LiveData: a
 * progress flag plus events for navigation, the edit dialog, cart refresh, removal, wishlist moves
 * and error text. Each action launches repository or use-case work on one shared IO coroutine
 * scope and collects a wrapped result flow, acting on MafResult.Content and
 * MafResult.MafResultError and ignoring any other state. Several success paths post
 * updateCartEvent without clearing progress. onClear closes the shared scope, so no action should
 * be started after it.
 */
package com.dranotix.android.cart_common_presentation.delegates

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dranotix.android.cart_common_domain.repositories.ShoppingBagRepository
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.product.domain.use_cases.AddToWishlistUseCase
import com.dranotix.android.common_domain.entities.MafResult
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.ProductRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_domain.utils.wrapToResult
import com.dranotix.android.common_presentation.utils.SingleLiveEvent
import com.dranotix.android.navigation.RootNavigator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class CartItemDelegateImpl @Inject constructor(
    private val productRepository: ProductRepository,
    private val cartRepository: CartRepository,
    private val wishlistRepository: WishlistRepository,
    private val userRepository: UserRepository,
    private val shoppingBagRepository: ShoppingBagRepository,
    private val createWishlistEntry: AddToWishlistUseCase,
    private val rootNavigator : RootNavigator
) : CartItemDelegate {

    private val _closeAllSwipeLayouts = SingleLiveEvent<Boolean?>()

    /**
     * Written only through showProgress and hideProgress, which use postValue, so either can be
     * called from inside the IO coroutines.
     */
    private val _isCartInProgress = MutableLiveData<Boolean>()

    private val _navigateToDPDForCartEvent = SingleLiveEvent<Product?>()

    private val _editBottomDialogEvent = SingleLiveEvent<Pair<Product, OrderEntry>?>()
    private val _updateCartEvent = SingleLiveEvent<Boolean?>()
    private val _removeFromCartEvent = SingleLiveEvent<OrderEntry>()
    private val _addToWishlistEvent = SingleLiveEvent<OrderEntry?>()
    private val _errorMessageEvent = SingleLiveEvent<String?>()

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later actions can still
     * start after an earlier one throws.
     */
    private val coroutineScope = CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    override val closeAllSwipeLayoutsEvent: LiveData<Boolean?> = _closeAllSwipeLayouts
    override fun isCartInProgress(): LiveData<Boolean> = _isCartInProgress
    override val navigateToDPDForCartEvent: LiveData<Product?> = _navigateToDPDForCartEvent
    override val editBottomDialogEvent: LiveData<Pair<Product, OrderEntry>?> = _editBottomDialogEvent
    override val updateCartEvent: LiveData<Boolean?> = _updateCartEvent
    override val removeFromCartEvent: LiveData<OrderEntry> = _removeFromCartEvent
    override val addToWishlistEvent: LiveData<OrderEntry?> = _addToWishlistEvent
    override val errorMessageEvent: LiveData<String?> = _errorMessageEvent
    
    override fun getProductDetailsForCart(
        orderEntry: OrderEntry, goToPDP: Boolean
    ) {
        // Assigned through value rather than postValue, so this method must be called on the main
        // thread.
        _closeAllSwipeLayouts.value = true
        showProgress()

        coroutineScope.launch(Dispatchers.IO) {
            // let returns the Unit from collect, never null, so the elvis hideProgress below runs
            // only when the product code is null and no fetch happens.
            orderEntry.product.code?.let { code ->
                wrapToResult { productRepository.getProduct(code) }.collect {
                    when (it) {
                        is MafResult.Content -> {
                            hideProgress()
                            // true posts the product for navigation; false pairs the fetched
                            // product with the original entry for the edit dialog.
                            if (goToPDP)
                                _navigateToDPDForCartEvent.postValue(it.value)
                            else
                                _editBottomDialogEvent.postValue(it.value to orderEntry)
                        }
                        is MafResult.MafResultError -> {
                            hideProgress()
                        }
                        else -> {}
                    }
                }
            } ?: hideProgress()
        }
    }

    override fun updateItemQtyFromCart(orderEntry: OrderEntry, newQty: Long) {
        showProgress()

        coroutineScope.launch(Dispatchers.IO) {
            // The quantity is set on the caller's entry object itself, and that same object is
            // sent to updateCartEntry.
            orderEntry.quantity = newQty
            wrapToResult { cartRepository.updateCartEntry(orderEntry) }.collect {
                when (it) {
                    is MafResult.Content -> {
                        // Progress stays on here; only the error branch clears it.
                        _updateCartEvent.postValue(true)
                    }
                    is MafResult.MafResultError -> {
                        hideProgress()

                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows no progress, and failures surface only as error text.
     */
    override fun createEntry(orderEntry: OrderEntry, newQty: Long) {

        coroutineScope.launch(Dispatchers.IO) {
            val productCode = orderEntry.product.code
            // A null code skips the request, so no event of any kind is posted.
            productCode?.let { code ->
                wrapToResult { cartRepository.createEntry(code, newQty) }.collect {
                    when (it) {
                        is MafResult.Content -> {
                            _updateCartEvent.postValue(true)
                        }
                        is MafResult.MafResultError -> {
                            _errorMessageEvent.postValue(it.throwable.localizedMessage)
                        }
                        else -> {}
                    }
                }
            } ?: run {
                // Without a product code there is nothing to add.
            }
        }
    }

    override fun saveGiftWrap(orderEntry: OrderEntry, giftMessage: String) {
        coroutineScope.launch(Dispatchers.IO) {
            // The entry is identified by its entryNumber alone, not by the OrderEntry object.
            wrapToResult { shoppingBagRepository.saveGiftWrap(orderEntry.entryNumber, giftMessage) }
                .collect {
                    when (it) {
                        is MafResult.Content -> {

                            _updateCartEvent.postValue(true)
                        }
                        is MafResult.MafResultError -> {
                            _errorMessageEvent.postValue(it.throwable.localizedMessage)
                        }
                        else -> {}
                    }
                }
        }
    }

    override fun removeItemFromCart(orderEntry: OrderEntry) {

        showProgress()
        // Posted before the request starts, so observers see the removal even if it later fails; a
        // failure is then followed by an error message.
        _removeFromCartEvent.postValue(orderEntry)

        coroutineScope.launch(Dispatchers.IO) {
            wrapToResult { cartRepository.removeCartEntry(orderEntry) }.collect {
                when (it) {
                    is MafResult.Content -> {
                        _updateCartEvent.postValue(true)

                    }
                    is MafResult.MafResultError -> {
                        _errorMessageEvent.postValue(it.throwable.localizedMessage)

                        hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun moveItemFromCartToWishlist(orderEntry: OrderEntry?) {
        // The contract takes a nullable entry; with none there is nothing to move.
        orderEntry ?: return
        showProgress()
        // Assigned synchronously, so this must run on the main thread, as in
        // getProductDetailsForCart.
        _addToWishlistEvent.value = orderEntry

        coroutineScope.launch(Dispatchers.IO) {

            wrapToResult { createWishlistEntry(orderEntry.product.code ?: "") }.collect {
                // On success, removeItemFromCart is called from the IO thread. It shows progress
                // again, posts removeFromCartEvent and launches a second coroutine, so the cart
                // removal starts only after the wishlist add succeeds.
                when (it) {
                    is MafResult.Content -> {
                        // Only a successful wishlist add removes the entry from the cart.
                        removeItemFromCart(orderEntry)
                    }
                    is MafResult.MafResultError -> {
                        _errorMessageEvent.postValue(it.throwable.localizedMessage)
                        // Progress is cleared only on failure; on success the nested removal takes
                        // over the progress flag.
                        hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun setGiftWrap(entryNumber: Int, status: Boolean) {
        showProgress()

        coroutineScope.launch(Dispatchers.IO) {
            // For example, setGiftWrap(3, false) sends entry number 3 with status false, then
            // posts updateCartEvent on success or clears progress on error.
            wrapToResult { cartRepository.setGiftWrap(entryNumber, status) }.collect {
                when (it) {
                    is MafResult.Content -> {
                        _updateCartEvent.postValue(true)
                    }
                    is MafResult.MafResultError -> {
                        hideProgress()
                    }
                    else -> {}
                }
            }
        }
    }

    override fun isLoggedIn(): Boolean = userRepository.isLoggedIn()
    override fun navigateCartToProductDetails(product: Product) {
        // The true flag is passed through unchanged; this navigation does not touch the scope or
        // any LiveData.
        rootNavigator.navigateToProductDetails(product, true)
    }

    override fun onClear() {
        // Closing the scope stops in-flight collects, so no further events are posted from work
        // started before this call.
        coroutineScope.close()
    }

    /**
     * Because this uses postValue, a show followed quickly by a hide can reach observers as only
     * the final value.
     */
    private fun showProgress() = _isCartInProgress.postValue(true)

    private fun hideProgress() = _isCartInProgress.postValue(false)
}
