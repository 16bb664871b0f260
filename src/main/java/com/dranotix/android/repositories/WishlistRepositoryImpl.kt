/*
 * Implements WishlistRepository by turning the callbacks of WishlistService and WishlistServiceKt
 * into suspend functions that return a Cart or Unit. WishlistHelper answers product lookups and
 * supplies the flow of product codes. Each suspend method completes a CompletableDeferred from its
 * callback and awaits it. A successful callback that delivers a null cart is turned into a failure
 * carrying CART_ERROR, so the methods that return Cart never return null. createWishList saves the
 * new cart to WishlistHelper, while the other methods return what the service gives without
 * storing it.
 */
package com.dranotix.android.repositories

import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common_domain.repositories.CartRepository
import com.dranotix.android.common_domain.repositories.UserRepository
import com.dranotix.android.common_domain.repositories.WishlistRepository
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.legacy.data.services.WishlistService
import com.dranotix.android.legacy.data.services.WishlistServiceKt
import javax.inject.Inject
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow

/**
 * Failure message used when the service reports success but delivers no cart.
 */
private const val CART_ERROR = "cart is null"

class WishlistRepositoryImpl @Inject constructor(
    private val cartRepository: CartRepository,
    private val userRepository: UserRepository
) : WishlistRepository {

    override suspend fun createWishList(): Cart {
        val resultAwait = CompletableDeferred<Cart>()
        // The cart is saved to WishlistHelper before the deferred completes, so the helper already
        // holds it when the caller resumes.
        WishlistServiceKt.createWishlist(
            userRepository.getUserId(),
            { cart ->
                WishlistHelper.save(cart)
                resultAwait.complete(cart)
            },
            { statusCode, _ ->
                resultAwait.completeExceptionally(Throwable(statusCode.toString()))
            })
        return resultAwait.await()
    }

    override suspend fun saveCart(cartId: String): Cart {
        val resultAwait = CompletableDeferred<Cart>()
        WishlistService.saveCart(cartId, object : ServiceCallback<Cart> {
            override fun onSuccess(result: Cart?) {
                result?.let { cart ->
                    resultAwait.complete(cart)
                    // This return leaves onSuccess from inside the inline let, so only a null
                    // result reaches the failure line below.
                    return
                }
                resultAwait.completeExceptionally(Throwable(CART_ERROR))
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(message))
            }

        })
        return resultAwait.await()
    }

    override suspend fun getWishlist(): Cart {
        val resultAwait = CompletableDeferred<Cart>()
        WishlistService.getWishlist(object : ServiceCallback<Cart> {
            override fun onSuccess(result: Cart?) {
                result?.let { cart ->
                    resultAwait.complete(cart)
                    return
                }
                resultAwait.completeExceptionally(Throwable(CART_ERROR))
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(message))
            }
        })
        return resultAwait.await()
    }

    override suspend fun createEntry(product: Product) {
        val resultAwait = CompletableDeferred<Unit>()
        // The string result is ignored; success only resumes the caller, and failure rethrows with
        // the service message.
        WishlistService.createEntry(product, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                resultAwait.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(message))
            }
        })
        resultAwait.await()
    }

    override suspend fun removeEntry(productCode: String) {
        val resultAwait = CompletableDeferred<Unit>()
        WishlistService.removeEntry(productCode, object : ServiceCallback<String> {
            override fun onSuccess(result: String?) {
                resultAwait.complete(Unit)
            }

            override fun onFailure(message: String?, errors: ErrorList?) {
                resultAwait.completeExceptionally(Throwable(message))
            }
        })
        resultAwait.await()
    }

    override suspend fun updateEntry(product: Product, oldProductCode: String): Cart {
        val resultAwait = CompletableDeferred<Cart>()
        // The old product code is passed along with the product, and a null cart on success fails
        // with CART_ERROR, as in saveCart.
        WishlistService.updateEntry(
            product, oldProductCode, object : ServiceCallback<Cart> {
                override fun onSuccess(result: Cart?) {
                    result?.let { cart ->
                        resultAwait.complete(cart)
                        return
                    }
                    resultAwait.completeExceptionally(Throwable(CART_ERROR))
                }

                override fun onFailure(message: String?, errors: ErrorList?) {
                    resultAwait.completeExceptionally(Throwable(message))
                }
            }
        )
        return resultAwait.await()
    }

    /**
     * Answered synchronously by WishlistHelper, so this call does not suspend.
     */
    override fun isProductExist(productCode: String) = WishlistHelper.isProductExist(productCode)

    /**
     * Returns WishlistHelper's flow itself, so collectors see whatever updates the helper emits.
     */
    override fun flowProductCodes(): Flow<List<String>> = WishlistHelper.productCodesFlow
}
