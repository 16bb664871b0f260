/*
 * Holds the app's custom deep-link scheme as a constant.
 */
package com.dranotix.android.navigation.deeplinks.utils

object DeeplinkConstant {
    const val ADJUST_SCHEME = "thatapp"
}
