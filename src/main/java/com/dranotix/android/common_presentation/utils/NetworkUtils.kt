/*
 * Uses Media3's NetworkTypeObserver singleton. One function creates it early from the application
 * context, and the other treats unknown, offline and 2G connections as not fast.
 */
package com.dranotix.android.common_presentation.utils

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.util.NetworkTypeObserver

fun registerNetworkConnectionReceiver(context: Context) {
    NetworkTypeObserver.getInstance(context.applicationContext)
}

fun isFastNetworkConnection(context: Context) = when (NetworkTypeObserver.getInstance(context).networkType) {
    C.NETWORK_TYPE_UNKNOWN, C.NETWORK_TYPE_OFFLINE, C.NETWORK_TYPE_2G -> false
    else -> true
}
