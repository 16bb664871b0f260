/*
 * Wraps a click listener so that clicks within 500 ms of the last accepted click are dropped.
 */
package com.dranotix.android.common_presentation.utils.extensions

import android.os.SystemClock
import android.view.View

fun View.setSingleClickListener(listener: View.OnClickListener?) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        if (SystemClock.elapsedRealtime() - lastClickTime < SINGLE_CLICK_DEBOUNCE) return@setOnClickListener
        lastClickTime = SystemClock.elapsedRealtime()
        listener?.onClick(view)
    }
}

private const val SINGLE_CLICK_DEBOUNCE = 500
