/*
 * Carries an optional country code for the phone code picker and converts it to and from a Bundle
 * or a SavedStateHandle under the same "countryCode" key. The to methods write the value even when
 * it is null. The from factories read it back and fall back to null when the key is absent, so a
 * round trip gives an equal instance.
 */
package com.dranotix.android.common_presentation.views.phone.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PhoneCodePickerBottomSheetArgs(
    val countryCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("countryCode", this.countryCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("countryCode", this.countryCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PhoneCodePickerBottomSheetArgs {
            bundle.classLoader = PhoneCodePickerBottomSheetArgs::class.java.classLoader
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
            } else {
                __countryCode = null
            }
            return PhoneCodePickerBottomSheetArgs(__countryCode
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                PhoneCodePickerBottomSheetArgs {
            val __countryCode : String?
            if (savedStateHandle.contains("countryCode")) {
                __countryCode = savedStateHandle.get<String?>("countryCode")
            } else {
                __countryCode = null
            }
            return PhoneCodePickerBottomSheetArgs(__countryCode
            )
        }
    }
}
