/*
 * Wraps a single Settings.Secure lookup as an invokable use case that holds a Context.
 */
package com.dranotix.android.common_domain.usecases

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * Returns the device's ANDROID_ID, read on each call.
 */
class GetAndroidIdUseCase(private val context: Context) {

    @SuppressLint("HardwareIds")
    operator fun invoke(): String {
        // orEmpty turns a null lookup into an empty string, so the result is never null.
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }
}
