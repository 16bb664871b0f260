/*
 * Drives a bag button: it opens checkout, shows how many products the cart holds, reports taps to
 * analytics and closes its coroutine scope. updateCount first measures the age of the oldest cart
 * item to decide on a cart-abandonment call. It then posts counts to its setCount callback on the
 * main thread, possibly several times per call: the cached count, then the fetched one, with 0
 * posted whenever a read fails. All its coroutines run in one shared scope that clear closes.
 */
package com.dranotix.android.views

import android.content.Context
import com.dranotix.android.cart_common_domain.interactors.FetchCartUseCase
import com.dranotix.android.cart_common_domain.interactors.GetCartUseCase
import com.dranotix.android.common_domain.entities.enums.Enums
import com.dranotix.android.common_domain.utils.CloseableCoroutineScope
import com.dranotix.android.common_presentation.delegates.ViewBagButtonDelegate
import com.dranotix.android.common_presentation.utils.activity
import com.dranotix.android.helpers.startCheckout
import com.dranotix.android.legacy.analytics.AdjustEventsHelper
import com.dranotix.android.legacy.analytics.EventUniversalHandler
import com.dranotix.android.legacy.analytics.QualtricsHandler
import com.dranotix.android.legacy.analytics.entities.EventLocation
import com.dranotix.android.legacy.data.helpers.CartHelper
import com.dranotix.android.legacy.data.helpers.UserHelper
import com.dranotix.android.legacy.domain.utils.DateManager
import com.dranotix.android.legacy.enums.EmptyType
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 1000 × 60 × 60 × 24 = 86,400,000 milliseconds, which fits in an Int.
 */
private const val MILLIS_IN_DAY = 1000 * 60 * 60 * 24

class ViewBagButtonDelegateImpl @Inject constructor(
    private val getCartUseCase: GetCartUseCase,
    private val fetchCartUseCase: FetchCartUseCase,
) : ViewBagButtonDelegate {

    /**
     * With a SupervisorJob, one failed count coroutine does not cancel the other coroutines or the
     * scope itself.
     */
    private val coroutineScope =
        CloseableCoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun startCheckout(context: Context) {
        context.startCheckout()
    }

    override fun updateCount(
        context: Context,
        setCount: (Int?) -> Unit,
    ) {
        val currentDate = DateManager.parseDate("")

        val oldestCartItemDate =
            DateManager.parseDate(CartHelper.getOldestItemDateInCart())

        // The day count drops partial days: a difference of 2.9 days (250,560,000 ms) gives 2.
        val passedDays = ((currentDate - oldestCartItemDate) / MILLIS_IN_DAY).toInt()

        // The threshold comes from remote config, and reaching it exactly also triggers the call,
        // e.g. 3 passed days with a threshold of 3.
        if (passedDays >= UserHelper.remoteConfigs.qualtricsCartAgeInDays) {
            // This is skipped when the context has no activity, and the activity is passed only
            // through a WeakReference.
            context.activity?.let { QualtricsHandler.cartAbandonment(WeakReference(it)) }
        }

        // Show the cached cart count first, then refresh it from the remote cart; on failure fall back to 0
        coroutineScope.launch(Dispatchers.IO +
            CoroutineExceptionHandler { _, _ ->
                coroutineScope.launch(Dispatchers.Main.immediate) {
                    setCount.invoke(0)
                }
                // Even after the cached read fails, the remote fetch is still tried, so the
                // callback can get 0 and then the real count.
                coroutineScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ ->
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        setCount.invoke(0)
                    }
                }) {
                    val cart = fetchCartUseCase.invoke()
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        setCount.invoke(cart.totalProductsCount)
                    }
                }
            }) {
            val cart = getCartUseCase.invoke()
            // This child of the current coroutine switches to the main thread, so setCount runs
            // there like every other setCount call here.
            launch(Dispatchers.Main.immediate) {
                setCount.invoke(cart.totalProductsCount)
            }
            // Launched in the outer scope, after the cached count has been posted, so its failure is
            // handled by its own handler.
            coroutineScope.launch(Dispatchers.IO +
                CoroutineExceptionHandler { _, _ ->
                    coroutineScope.launch(Dispatchers.Main.immediate) {
                        setCount.invoke(0)
                    }
                }
            ) {
                val cart = fetchCartUseCase.invoke()
                launch(Dispatchers.Main.immediate) {
                    setCount.invoke(cart.totalProductsCount)
                }
            }
        }
    }

    override fun sendEvents() {
        // Item, section and location are set on the shared handler before sendEventForFirebase
        // sends the event.
        EventUniversalHandler
            .setItemName(Enums.IconType.ICON_BAG.string)
            .setSectionName(EmptyType.NOT_SET.emptyType)
            .setEventLocation(EventLocation.HEADER)
            .sendEventForFirebase()
        AdjustEventsHelper.sendEventCartIconTap()
    }

    override fun clear() {
        // Closes the scope that every coroutine launched by updateCount runs in.
        coroutineScope.close()
    }
}
