/*
 * Turns the callback-based CartService calls into suspend functions and keeps two caches up to
 * date: cartStorage for the cart, and inMemoryCache for a ShareModel under one key. Most suspend
 * methods make a CompletableDeferred and pass CartService a callback that completes it with the
 * result or fails it with a Throwable. They then await that deferred, so the caller resumes once
 * one of the callback methods runs. getCart, redeemSharePoint and createEntry write the returned
 * cart into cartStorage, and getCartFlow observers see that write. The share point lookups read
 * inMemoryCache first and treat the companion's emptySharePoint placeholder, stored by a failed
 * fetchSharePoints, as a cache miss.
 */
package com.dranotix.android.repositories

import com.dranotix.android.cart_common_domain.storage.CartStorage
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry
import com.dranotix.android.common.domain.entities.feature.share.ShareModel
import com.dranotix.android.common.domain.entities.info.CollectorInfoWsDTO
import com.dranotix.android.common.domain.entities.storage.CacheEvent
import com.dranotix.android.common.domain.exceptions.CartRepositoryException
import com.dranotix.android.common.domain.exceptions.EmptyCartIdException
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.storage.Storage
import com.dranotix.android.legacy.data.callbacks.CustomCallback
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.services.CartService
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

/**
 * inMemoryCache is read and written only under SHARE_POINTS_MODEL_KEY, and its values are cast
 * back to ShareModel. cartStorage holds the single current cart that getCart serves and
 * getCartFlow observes.
 */
class CartRepositoryImpl @Inject constructor(
    private val inMemoryCache: Storage<String, Any>,
    private val cartStorage: CartStorage,


    ) : CartRepository {
    /**
     * CartHelper's null becomes an empty string, so a caller cannot tell an absent id from an
     * empty one. The next three getters follow the same rule.
     */
    override fun getId(): String = CartHelper.getId() ?: ""

    override fun getGuid(): String = CartHelper.getGuid() ?: ""

    override fun getCode(): String = CartHelper.getCode() ?: ""

    override fun getOldestItemDateInCart(): String = CartHelper.getOldestItemDateInCart() ?: ""

    /**
     * Goes straight to CartHelper; this method writes nothing to cartStorage itself, so
     * getCartFlow gets no event from it.
     */
    override fun save(cart: Cart) {
        CartHelper.save(cart)
    }

    /**
     * Like save, this delegates to CartHelper and does not call cartStorage.removeValue.
     */
    override fun clear() {
        CartHelper.clear()
    }

    override suspend fun transferCartItems(
        entries: List<OrderEntry>,
        newCart: Cart,
        oldCartGuid: String,
    ): Cart {
        // Bridges the callback to a suspend call: exactly one branch of the callback completes the
        // deferred, and await below returns its value or rethrows its exception. The returned cart
        // is not written to cartStorage.
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.transferCartItems(
            entries, newCart, oldCartGuid,
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        // A success with no body is turned into a failure, so callers always get a
                        // non-null Cart or an exception.
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // The message may be null when error is null, and the ErrorList is not carried
                    // into the Throwable. Every plain Throwable failure in this class follows this
                    // pattern.
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        // Cancelling the calling coroutine ends this wait, but the CartService request it started
        // is not cancelled here.
        return completableDeferred.await()
    }

    /**
     * Asks the service to merge carts and returns its result without touching cartStorage.
     */
    override suspend fun mergeCart(): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.mergeCart(
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Same bridge as mergeCart; the checked cart is returned but not cached.
     */
    override suspend fun checkCart(): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.checkCart(
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Serves the stored cart when it can and goes to the service otherwise. For example, with
     * refreshCart false and a cart already stored, the stored cart returns at once with no network
     * call. With refreshCart true, or with nothing stored, the service is called and its result
     * replaces the stored cart.
     */
    override suspend fun getCart(refreshCart: Boolean): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        // Read before the branch, so a cart stored while the service call is in flight does not
        // change which path this call takes.
        val cartFromStorage = cartStorage.get()

        if (refreshCart || cartFromStorage == null) {
            CartService.getCart(
                refreshCart,
                object : ServiceCallback<Cart> {
                    override fun onSuccess(result: Cart?) {
                        if (result != null) {
                            // Stored before the deferred completes, so getCartFlow observers and a
                            // following getCart(false) already see this cart when the caller
                            // resumes.
                            cartStorage.putValue(result)
                            completableDeferred.complete(result)
                        } else {
                            completableDeferred.completeExceptionally(Throwable("cart is null"))
                        }
                    }

                    override fun onFailure(error: String?, errors: ErrorList?) {
                        // A failed refresh leaves the previously stored cart in place.
                        completableDeferred.completeExceptionally(Throwable(error))
                    }
                },
            )
            return completableDeferred.await()
        } else {
            return cartFromStorage
        }
    }

    /**
     * Always requests a refreshed cart and does not store it; updateCartCache does the storing.
     * Failures are wrapped in CartRepositoryException so that callers can inspect the cause and
     * the ErrorList.
     */
    override suspend fun fetchCart(): Cart {
        val completableDeferred = CompletableDeferred<Cart>()

        CartService.getCart(
            true,
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(
                            CartRepositoryException(
                                cause = NullPointerException("cart is null"),
                            ),
                        )
                    }
                }

                override fun onFailure(
                    error: String?,
                    errors: ErrorList?,
                ) {
                    // Only the exact message "Cart id empty" becomes EmptyCartIdException; any
                    // other message, including null, gives a null cause.
                    val cause =
                        if (error == "Cart id empty") {
                            EmptyCartIdException
                        } else {
                            null
                        }
                    // errors is never null in the exception; a missing list becomes an empty
                    // ErrorList.
                    completableDeferred.completeExceptionally(
                        CartRepositoryException(
                            errors = errors ?: ErrorList(),
                            cause = cause,
                        ),
                    )
                }
            },
        )

        return completableDeferred.await()
    }

    /**
     * Refreshes cartStorage from fetchCart.
     */
    override suspend fun updateCartCache() {
        try {
            // fetchCart's callbacks produce only CartRepositoryException, so these are the
            // failures caught below; exceptions of other types are not caught and reach the
            // caller.
            val cartResult = fetchCart()
            cartStorage.putValue(cartResult)
        } catch (e: CartRepositoryException) {
            // Failures are swallowed; a missing cart id clears the stored cart
            if (e.cause == EmptyCartIdException) {
                // Compared by equality with the EmptyCartIdException value that fetchCart uses as
                // the cause. Any other failure keeps the stored cart as it was.
                cartStorage.removeValue()
            }
        }
    }

    /**
     * A null list fails with the same "cart is null" message as the single-cart calls, while an
     * empty list completes normally.
     */
    override suspend fun getCarts(): List<Cart> {
        val completableDeferred = CompletableDeferred<List<Cart>>()
        CartService.getCarts(
            object : ServiceCallback<List<Cart>> {
                override fun onSuccess(result: List<Cart>?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * The three arguments are passed unchanged to the service; this method does not write the new
     * cart to cartStorage.
     */
    override suspend fun createCart(
        saveToLocalStorage: Boolean,
        oldCartId: String,
        toMergeCartGuid: String,
    ): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.createCart(
            saveToLocalStorage, oldCartId, toMergeCartGuid,
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * The service's String result is ignored. Any success, even with a null body, completes with
     * Unit, and the cart cache is not refreshed here.
     */
    override suspend fun applyCartVoucher(code: String) {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.applyCartVoucher(
            code,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Same Unit bridge as applyCartVoucher, keyed by voucherId.
     */
    override suspend fun deleteCartVoucher(voucherId: String) {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.deleteCartVoucher(
            voucherId,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Completes with Unit and does not refresh cartStorage; callers that need the updated cart
     * must fetch it again.
     */
    override suspend fun updateCartEntry(entry: OrderEntry) {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.updateCartEntry(
            entry,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Overload that identifies the entry by its number; the next overload passes the whole
     * OrderEntry to the service.
     */
    override suspend fun removeCartEntry(entryNumber: Int) {
        val completableDeferred = CompletableDeferred<Unit>()

        CartService.removeCartEntry(
            entryNumber,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )

        return completableDeferred.await()
    }

    override suspend fun removeCartEntry(entry: OrderEntry) {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.removeCartEntry(
            entry,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Passes the email to the service and completes with Unit on any success.
     */
    override suspend fun replaceCartGuestUser(email: String) {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.replaceCartGuestUser(
            email,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Stores the returned cart in cartStorage, as getCart does. The ShareModel cached under
     * SHARE_POINTS_MODEL_KEY is left as it was.
     */
    override suspend fun redeemSharePoint(share: ShareModel): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.redeemSharePoint(
            share,
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        cartStorage.putValue(result)
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Leaves the cached ShareModel unchanged, so later getPaySharePoint calls still return the
     * cached value until fetchSharePoints replaces it.
     */
    override suspend fun paySharePoint() {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.paySharePoint(
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Callback variant of the cached lookup. On a cache hit, callback.onSuccess runs synchronously
     * on the caller's thread before this method returns.
     */
    override fun getPaySharePoint(callback: ServiceCallback<ShareModel>) {
        // as? gives null for a missing or non-ShareModel value. takeIf compares by identity, so
        // only the exact placeholder instance counts as a miss; a separately built empty
        // ShareModel counts as a hit.
        val paySharePoint = (inMemoryCache.get(SHARE_POINTS_MODEL_KEY) as? ShareModel)
            ?.takeIf { it !== emptySharePoint }
        paySharePoint?.let {
            callback.onSuccess(it)
            return
        }

        // On a miss the service is asked, and a non-null answer is cached under the key before it
        // is handed to the caller.
        CartService.getPaySharePoint(
            object : ServiceCallback<ShareModel> {
                override fun onSuccess(shareModel: ShareModel?) {
                    if (shareModel != null) {
                        inMemoryCache.putValue(SHARE_POINTS_MODEL_KEY, shareModel)
                        callback.onSuccess(shareModel)
                    } else {
                        // A null body becomes a failure with a fixed message and no ErrorList.
                        callback.onFailure("shareModel is null", null)
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // Forwards the service's message and ErrorList unchanged, unlike the suspend
                    // variant, which keeps only the message.
                    callback.onFailure(error, errors)
                }
            },
        )
    }

    /**
     * Suspend twin of the callback lookup above, with the same hit and miss rules and the same
     * caching of a non-null answer.
     */
    override suspend fun getPaySharePoint(): ShareModel {
        val paySharePoint = (inMemoryCache.get(SHARE_POINTS_MODEL_KEY) as? ShareModel)
            ?.takeIf { it !== emptySharePoint }
        paySharePoint?.let {
            return it
        }

        val completableDeferred = CompletableDeferred<ShareModel>()

        CartService.getPaySharePoint(
            object : ServiceCallback<ShareModel> {
                override fun onSuccess(shareModel: ShareModel?) {
                    if (shareModel != null) {
                        inMemoryCache.putValue(SHARE_POINTS_MODEL_KEY, shareModel)
                        completableDeferred.complete(shareModel)
                    } else {
                        completableDeferred.completeExceptionally(
                            Throwable("shareModel is null"),
                        )
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )

        return completableDeferred.await()
    }

    /**
     * Does not read or write inMemoryCache, so its result never reaches getPaySharePointLive
     * observers or later cached lookups.
     */
    override fun getPaySharePointWithoutCartId(callback: ServiceCallback<ShareModel>) {
        CartService.getPaySharePointWithoutCartId(
            object : ServiceCallback<ShareModel> {
                override fun onSuccess(shareModel: ShareModel?) {
                    if (shareModel != null) {
                        callback.onSuccess(shareModel)
                    } else {
                        callback.onFailure("shareModel is null", null)
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    callback.onFailure(error, errors)
                }
            },
        )
    }

    /**
     * Emits every value written under the key, including the empty placeholder that
     * fetchSharePoints may store after a failure.
     */
    override fun getPaySharePointLive(): Flow<CacheEvent<ShareModel>> =
        inMemoryCache.observe(SHARE_POINTS_MODEL_KEY)

    /**
     * Observes cartStorage, so only writes made through cartStorage, such as those in getCart,
     * redeemSharePoint, createEntry and updateCartCache, produce events.
     */
    override fun getCartFlow(): Flow<CacheEvent<Cart>> = cartStorage.observe()

    /**
     * Always calls the service and ignores the cache. On success the cached ShareModel is
     * overwritten, and the method returns Unit rather than the model.
     */
    override suspend fun fetchSharePoints() {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.getPaySharePoint(
            object : ServiceCallback<ShareModel> {
                override fun onSuccess(shareModel: ShareModel?) {
                    if (shareModel != null) {
                        inMemoryCache.putValue(SHARE_POINTS_MODEL_KEY, shareModel)
                        completableDeferred.complete(Unit)
                    } else {
                        completableDeferred.completeExceptionally(
                            Throwable("shareModel is null"),
                        )
                    }
                }

                // The placeholder is stored only when nothing is cached under the key, so an
                // earlier good value survives a failed refresh. Observers of getPaySharePointLive
                // still get an event, and later getPaySharePoint calls treat this empty
                // ShareModel as a cache miss and call the service.
                override fun onFailure(error: String?, errors: ErrorList?) {
                    // The let block runs only when get returns null. For example, if the cache
                    // already holds the placeholder from an earlier failure, nothing is written
                    // and emptySharePoint stays the same instance; if the cache is empty, a new
                    // ShareModel becomes both the placeholder and the cached value.
                    inMemoryCache.get(SHARE_POINTS_MODEL_KEY) ?: ShareModel().let {
                        emptySharePoint = it
                        inMemoryCache.putValue(SHARE_POINTS_MODEL_KEY, it)
                    }
                    // The caller still receives the failure even after the placeholder has been
                    // stored.
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Returns the cart from the service without writing it to cartStorage, unlike createEntry.
     */
    override suspend fun setGiftWrap(entryNumber: Int, status: Boolean): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.setGiftWrap(
            entryNumber,
            status,
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Completes with Unit on any success; the String body is not checked.
     */
    override suspend fun validateCart() {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.validateCart(
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Completes with Unit and does not refresh the stored cart.
     */
    override suspend fun removeCartDeliveryMode() {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.removeCartDeliveryMode(
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * The returned cart is stored before the deferred completes, so cart observers see the new
     * entry before the caller resumes.
     */
    override suspend fun createEntry(
        productCode: String,
        quantity: Long,
        transmitStoreName: Boolean,
    ): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.createEntry(
            productCode,
            quantity,
            transmitStoreName,
            object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    if (result != null) {
                        cartStorage.putValue(result)
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * entryNumber may be null and is passed to the service as it is; this method does not check
     * it.
     */
    override suspend fun removeEntry(entryNumber: Int?) {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.removeEntry(
            entryNumber,
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Uses CustomCallback, whose success method is onResponse rather than onSuccess; the null
     * check and the failure mapping match the other cart calls.
     */
    override suspend fun setCartStore(
        pickupStore: String,
        collectorInfoWsDTO: CollectorInfoWsDTO,
    ): Cart {
        val completableDeferred = CompletableDeferred<Cart>()
        CartService.setCartStore(
            pickupStore, collectorInfoWsDTO,
            object : CustomCallback<Cart>() {
                override fun onResponse(result: Cart?) {
                    if (result != null) {
                        completableDeferred.complete(result)
                    } else {
                        completableDeferred.completeExceptionally(Throwable("cart is null"))
                    }
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * Same Unit bridge; the stored cart is not updated after the store is removed.
     */
    override suspend fun deleteCartStore() {
        val completableDeferred = CompletableDeferred<Unit>()
        CartService.deleteCartStore(
            object : ServiceCallback<String> {
                override fun onSuccess(result: String?) {
                    completableDeferred.complete(Unit)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    completableDeferred.completeExceptionally(Throwable(error))
                }
            },
        )
        return completableDeferred.await()
    }

    /**
     * State here is shared by every instance of the repository.
     */
    companion object {
        /**
         * The only key this class uses in inMemoryCache. Cached reads, writes and
         * getPaySharePointLive observers all meet on it.
         */
        const val SHARE_POINTS_MODEL_KEY = "SHARE_POINTS_MODEL_KEY"

        // Shared by every instance, as the cache is: another instance's failed fetch may have put it.
        @Volatile
        private var emptySharePoint: ShareModel? = null
    }
}
