/*
 * Enumerates the two checkout delivery modes, each holding its title string resource.
 */
package com.dranotix.android.packeges.secureCheckout.shipping_method.ui.entities

import com.dranotix.android.R

enum class CheckoutDeliveryMode(val titleRes: Int) {
    DELIVERY(R.string.order_summary_delivery_title),
    CLICK_AND_COLLECT(R.string.click_and_collect_title),
}
