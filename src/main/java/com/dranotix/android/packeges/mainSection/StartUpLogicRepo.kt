/*
 * Runs the app's startup loading: it tries to refresh the session token silently, then, depending
 * on the result and the login state, loads user details, the cart, the wishlist and today's
 * appointment count. Results reach the caller only through the callbacks it passes in. The
 * wishlist and booking count are written into the shared WishlistHelper and ZenotiHelper state.
 * Cart, wishlist and booking count requests are started one after another, with nothing waiting
 * for the previous one. A separate product lookup by code sits alongside the startup flow.
 */
package com.dranotix.android.packeges.mainSection

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.dranotix.android.common.domain.entities.feature.cart.Cart
import com.dranotix.android.common.domain.entities.feature.product.Product
import com.dranotix.android.common.domain.entities.feature.zenoti.a.AppointmentListModel
import com.dranotix.android.legacy.data.callbacks.ServiceCallback
import com.dranotix.android.legacy.data.callbacks.errors.ErrorList
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.data.helpers.WishlistHelper
import com.dranotix.android.legacy.data.helpers.ZenotiHelper
import com.dranotix.android.legacy.data.helpers.ZenotiRepositories
import com.dranotix.android.legacy.data.services.CartService
import com.dranotix.android.legacy.data.services.ProductOldService
import com.dranotix.android.legacy.data.services.WishlistServiceKt
import com.dranotix.android.legacy.data.user.UserServices
import java.util.Date

object StartUpLogicRepo {


    fun start(
        activity: Activity, onFinish: () -> Unit,
        onWishListReceived: () -> Unit,
        onGetTokenFailure: () -> Unit
    ) {
        getTokenSilently(onGetTokenSuccess = { status ->
            if (status)
                getUserDetails(activity, onFinish, onWishListReceived)
            else
                fetchRemainingApis(onFinish,  onWishListReceived)

        }, onGetTokenFailure = {
            if (!UserHelper.isLoggedIn()) {
                fetchGuestData(onFinish, onWishListReceived)
            } else {
                fetchRemainingApis(onFinish, onWishListReceived)
            }
            onGetTokenFailure()
        })
    }

    private fun getTokenSilently(
        onGetTokenSuccess: (Boolean) -> Unit,
        onGetTokenFailure: () -> Unit
    ) {
        UserServices.getTokenSilently(object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
                onGetTokenSuccess(true)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                onGetTokenFailure()
            }

        })
    }

    /**
     * Success and failure take the same path, so a failed details call never stops startup. On
     * this path onFinish runs here and again when the cart request completes, so it fires at least
     * twice.
     */
    internal fun getUserDetails(context: Context, onFinish: () -> Unit,  onWishListReceived: () -> Unit) {
        UserServices.getUserDetails(context, false, object : ServiceCallback<String?> {
            override fun onSuccess(result: String?) {
                onFinish()
                fetchRemainingApis(onFinish,   onWishListReceived)
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                onFinish()
                fetchRemainingApis(onFinish,  onWishListReceived)
            }
        }, null)
    }

    /**
     * Unlike fetchRemainingApis, this skips the appointment count, which guests are not asked for.
     */
    internal fun fetchGuestData(
        onFinish: () -> Unit,
        onWishListReceived: () -> Unit
    ) {
        getCart(onFinish)
        getWishList(onWishListReceived)
    }

    internal fun fetchRemainingApis(
        onFinish: () -> Unit, onWishListReceived: () -> Unit)
    {
        getCart(onFinish)
        getWishList(onWishListReceived)
        getZenotiBookingCount()
    }

    private fun getCart(onfinish: () -> Unit) {
        CartService.getCart(false, object : ServiceCallback<Cart?> {
            override fun onSuccess(result: Cart?) {
                onfinish()
            }

            override fun onFailure(error: String?, errors: ErrorList?) {
                onfinish()
            }
        })
    }

    private fun getWishList(onWishListReceived: () -> Unit) {
        WishlistServiceKt.getWishlist(
            UserHelper.getUserId(),
            if (!UserHelper.isLoggedIn()) WishlistHelper.guid else null,
            { wishlist ->
                WishlistHelper.save(
                    wishlist.copy(
                        entries = wishlist.entries?.reversed()
                    )
                )
                onWishListReceived()
            },
            { status, _ ->
                // Create the wishlist only when the request failed with a 4xx status
                if (status?.div(100) == 4)
                    createWishlist(onWishListReceived)
            })
    }

    /**
     * Saves the new wishlist reversed, like getWishList; on failure the error is dropped and
     * onWishListReceived is not called.
     */
    internal fun createWishlist(onWishListReceived: () -> Unit) =
        WishlistServiceKt.createWishlist(
            UserHelper.getUserId(),
            { wishlist ->
                WishlistHelper.save(wishlist.copy(entries = wishlist.entries?.reversed()))
                onWishListReceived()
            },
            { code, throwable -> })

    private fun getZenotiBookingCount() {
        ZenotiRepositories.getAppointments(
            Date(),
            null, object : ServiceCallback<AppointmentListModel?> {
                override fun onFailure(error: String?, errors: ErrorList?) {
                    ZenotiHelper.bookingCount = "0"
                }

                override fun onSuccess(result: AppointmentListModel?) {
                    // A null result or null appointment list leaves the previous bookingCount
                    // unchanged; only a failure resets it to "0".
                    result?.appointments?.let {
                        ZenotiHelper.bookingCount = it.size.toString()
                    }
                }
            }
        )
    }

    fun getProduct(code: String, onFinish: (Product?) -> Unit) {
        // An empty code returns without ever calling onFinish, so callers get no callback in that
        // case.
        if (TextUtils.isEmpty(code))
            return
        ProductOldService.getProduct(
            code,
            object : ServiceCallback<Product?> {
                override fun onSuccess(result: Product?) {
                    onFinish(result)
                }

                override fun onFailure(error: String?, errors: ErrorList?) {
                    // Failures are reported the same way as a successful null product, with no
                    // error details.
                    onFinish(null)
                }

            })
    }

}
