/*
 * Declares a deprecated callback contract with one no-argument method, onComplete.
 */
package com.dranotix.android.legacy.domain.callbacks

@Deprecated(message = "")
interface RemoteConfigResultsContract {
    fun onComplete()

}
