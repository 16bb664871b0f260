/*
 * Exposes the checkout component to fragments and activities and picks the VAT country from the
 * cart or the saved addresses. It also plays a one-off swipe hint on the first cart row through a
 * shared main-thread Handler.
 */
package com.dranotix.android.checkout.checkout.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.swipe.SwipeLayout
import com.dranotix.android.cart_common_presentation.databinding.ViewCartItemFullBinding
import com.dranotix.android.cart_common_presentation.ui.VerticalCartAdapter
import com.dranotix.android.checkout.checkout.di.CheckoutApp
import com.dranotix.android.checkout.checkout.di.CheckoutComponent
import com.dranotix.android.common.domain.entities.feature.address.Address
import com.dranotix.android.common.domain.entities.feature.address.Country
import com.dranotix.android.common.domain.entities.feature.cart.Cart

/**
 * The cast throws if the Application does not implement CheckoutApp.
 */
val Fragment.requireCheckoutComponent: CheckoutComponent
    get() = (requireActivity().application as CheckoutApp).provideCheckoutComponent()

val Activity.requireCheckoutComponent: CheckoutComponent
    get() = (application as CheckoutApp).provideCheckoutComponent()

/**
 * Once a delivery mode is set, the delivery address country wins over the default address country.
 * For example, a null delivery country with a default address in Spain gives Spain. Without a
 * delivery mode, only the default address counts.
 */
fun getVatCountry(userAddresses: List<Address>?, cart: Cart?): Country? =
    userAddresses?.firstOrNull { address -> address.defaultAddress }?.country.let { vatCountryFromAddress ->
        cart?.deliveryAddress?.country.let { vatCountryFromDeliveryAddress ->
            when (cart?.deliveryMode) {
                null -> vatCountryFromAddress
                else -> vatCountryFromDeliveryAddress ?: vatCountryFromAddress
            }
        }
    }

private const val RECYCLER_VIEW_ANIMATION_DELAY = 700L

private val handler = Handler(Looper.getMainLooper())

fun cartRecyclerViewAnimation(
    listener: ViewTreeObserver.OnGlobalLayoutListener,
    recyclerView: RecyclerView
) {

    // Returns if no row has been laid out yet.
    val item = recyclerView.layoutManager?.getChildAt(0) ?: return
    val binding = ViewCartItemFullBinding.bind(item)
    val viewHolder = VerticalCartAdapter.ViewHolder(binding)

    // The listener is removed first so the hint runs once, not on every later layout pass.
    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
    // Swipe the first item open, then close it again after the same delay
    handler.postDelayed({
        viewHolder.binding.cartItem.open(true, SwipeLayout.DragEdge.Right)

        handler.postDelayed({
            viewHolder.binding.cartItem.close(true)
        }, RECYCLER_VIEW_ANIMATION_DELAY)
    }, RECYCLER_VIEW_ANIMATION_DELAY)
}
