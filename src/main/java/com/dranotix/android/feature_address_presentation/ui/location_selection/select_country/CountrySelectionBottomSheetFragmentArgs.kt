/*
 * Holds the optional selected country code passed to the country selection bottom sheet and
 * converts it to and from a Bundle or a SavedStateHandle under the same "selectedCountryCode" key.
 * Both read paths give null when the key is missing, so a written value, null included, reads back
 * unchanged.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.select_country

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class CountrySelectionBottomSheetFragmentArgs(
    val selectedCountryCode: String? = null,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("selectedCountryCode", this.selectedCountryCode)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedCountryCode"] = this.selectedCountryCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CountrySelectionBottomSheetFragmentArgs {
            // Sets this class's class loader on the bundle before reading, so any unparceling of
            // its contents uses it.
            bundle.classLoader = CountrySelectionBottomSheetFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value both end up as null here.
            val __selectedCountryCode : String?
            if (bundle.containsKey("selectedCountryCode")) {
                __selectedCountryCode = bundle.getString("selectedCountryCode")
            } else {
                __selectedCountryCode = null
            }
            return CountrySelectionBottomSheetFragmentArgs(__selectedCountryCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                CountrySelectionBottomSheetFragmentArgs {
            // Mirrors fromBundle: the stored value is taken as a String?, and null is used when
            // the key is absent.
            val __selectedCountryCode : String?
            if (savedStateHandle.contains("selectedCountryCode")) {
                __selectedCountryCode = savedStateHandle["selectedCountryCode"]
            } else {
                __selectedCountryCode = null
            }
            return CountrySelectionBottomSheetFragmentArgs(__selectedCountryCode)
        }
    }
}
