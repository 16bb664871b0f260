/*
 * Declares bag-button operations: count updates delivered through a callback, clearing, sending
 * events and starting checkout.
 */
package com.dranotix.android.common_presentation.delegates

import android.content.Context

interface ViewBagButtonDelegate {
    fun updateCount(context: Context, setCount: (count: Int?) -> Unit)

    fun clear()
    fun sendEvents()
    fun startCheckout(context: Context)
}
