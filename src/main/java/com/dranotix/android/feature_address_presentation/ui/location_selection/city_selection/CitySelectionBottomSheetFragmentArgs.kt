/*
 * Carries the navigation arguments for the city selection sheet and converts them to and from a
 * Bundle or a SavedStateHandle, using the same two string keys in both. The instance methods write
 * both keys, even when the city code is null. The companion readers check the country key first
 * and throw IllegalArgumentException if it is missing or null. They then read the city key, which
 * becomes null when absent. A value written by toBundle or toSavedStateHandle reads back equal
 * through the matching reader.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.city_selection

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * The country code is required. The city code is optional and is passed to the mapper as the
 * selected area.
 */
data class CitySelectionBottomSheetFragmentArgs(
    val selectedCountryIsoCode: String,
    val selectedCityIsoCode: String? = null,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // The city key is written even when its value is null, so containsKey is true on read and
        // getString returns null.
        result.putString("selectedCountryIsoCode", this.selectedCountryIsoCode)
        result.putString("selectedCityIsoCode", this.selectedCityIsoCode)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["selectedCountryIsoCode"] = this.selectedCountryIsoCode
        result["selectedCityIsoCode"] = this.selectedCityIsoCode
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CitySelectionBottomSheetFragmentArgs {
            // Sets the class loader before any read, so values in the bundle are resolved with
            // this class's loader.
            bundle.classLoader = CitySelectionBottomSheetFragmentArgs::class.java.classLoader
            val __selectedCountryIsoCode : String?
            if (bundle.containsKey("selectedCountryIsoCode")) {
                __selectedCountryIsoCode = bundle.getString("selectedCountryIsoCode")
                // A key that is present but holds null is rejected the same way as a missing key,
                // because the property is non-null.
                if (__selectedCountryIsoCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryIsoCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryIsoCode\" is missing and does not have an android:defaultValue")
            }
            val __selectedCityIsoCode : String?
            if (bundle.containsKey("selectedCityIsoCode")) {
                // Unlike the country, a null city value is accepted as it is.
                __selectedCityIsoCode = bundle.getString("selectedCityIsoCode")
            } else {
                // A missing city key falls back to the declared default of null.
                __selectedCityIsoCode = null
            }
            // For example, a bundle holding only the country key yields args with that code and
            // selectedCityIsoCode set to null.
            return CitySelectionBottomSheetFragmentArgs(__selectedCountryIsoCode, __selectedCityIsoCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
            CitySelectionBottomSheetFragmentArgs {
            val __selectedCountryIsoCode : String?
            if (savedStateHandle.contains("selectedCountryIsoCode")) {
                __selectedCountryIsoCode = savedStateHandle["selectedCountryIsoCode"]
                // Uses the same null rule as the bundle reader, so both sources reject the same
                // inputs.
                if (__selectedCountryIsoCode == null) {
                    throw IllegalArgumentException("Argument \"selectedCountryIsoCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedCountryIsoCode\" is missing and does not have an android:defaultValue")
            }
            val __selectedCityIsoCode : String?
            if (savedStateHandle.contains("selectedCityIsoCode")) {
                __selectedCityIsoCode = savedStateHandle["selectedCityIsoCode"]
            } else {
                __selectedCityIsoCode = null
            }
            return CitySelectionBottomSheetFragmentArgs(__selectedCountryIsoCode,
                    __selectedCityIsoCode)
        }
    }
}
