/*
 * Legacy result callback: onSuccess receives a nullable result, and onFailure receives a message
 * and an ErrorList.
 */
package com.dranotix.android.legacy.data.callbacks

import com.dranotix.android.legacy.data.callbacks.errors.ErrorList

@Deprecated("must use coroutines")
interface ServiceCallback<in T> {
    fun onSuccess(result: T?)

    fun onFailure(
        error: String?,
        errors: ErrorList?
    )
}
