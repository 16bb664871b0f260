/*
 * Reports whether the device has network connectivity by delegating to the Context extension
 * isNetworkAvailable.
 */
package com.dranotix.android.common_domain.usecases

import android.content.Context

import com.dranotix.android.common_domain.extensions.isNetworkAvailable

import javax.inject.Inject

class IsNetworkAvailableUseCase @Inject constructor(private val context: Context) {

    operator fun invoke(): Boolean {

        return context.isNetworkAvailable()
    }
}
