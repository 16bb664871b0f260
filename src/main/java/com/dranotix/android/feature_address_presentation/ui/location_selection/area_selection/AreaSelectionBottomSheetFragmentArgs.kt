/*
 * Holds the three optional navigation arguments for the area selection sheet: country ISO code,
 * city ISO code and the currently selected area ISO code. It can write them into a Bundle or a
 * SavedStateHandle and read them back from either. Both directions use the same three string keys,
 * so a value written by toBundle is read back by fromBundle, and likewise for the SavedStateHandle
 * pair. A key that is absent when reading becomes null, which matches the constructor defaults.
 */
package com.dranotix.android.feature_address_presentation.ui.location_selection.area_selection

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every argument defaults to null, so a caller may pass none of them, and the reading methods
 * rebuild the same object.
 */
data class AreaSelectionBottomSheetFragmentArgs constructor(
        val countryIsoCode: String? = null,
        val cityIsoCode: String? = null,
        val selectedAreaIsoCode: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // These key strings must stay identical to the ones fromBundle reads. A null property is
        // still written under its key, so the key exists and reads back as null.
        result.putString("countryIsoCode", this.countryIsoCode)
        result.putString("cityIsoCode", this.cityIsoCode)
        result.putString("selectedAreaIsoCode", this.selectedAreaIsoCode)
        return result
    }

    /**
     * Mirrors toBundle for callers that take a SavedStateHandle, such as a ViewModel, using the
     * same keys and the same null handling.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("countryIsoCode", this.countryIsoCode)
        result.set("cityIsoCode", this.cityIsoCode)
        result.set("selectedAreaIsoCode", this.selectedAreaIsoCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AreaSelectionBottomSheetFragmentArgs {
            // Gives the Bundle this class's loader to use if it unparcels its contents during the
            // reads below.
            bundle.setClassLoader(AreaSelectionBottomSheetFragmentArgs::class.java.classLoader)
            val __countryIsoCode : String?
            if (bundle.containsKey("countryIsoCode")) {
                __countryIsoCode = bundle.getString("countryIsoCode")
            } else {
                __countryIsoCode = null
            }
            val __cityIsoCode : String?
            if (bundle.containsKey("cityIsoCode")) {
                __cityIsoCode = bundle.getString("cityIsoCode")
            } else {
                __cityIsoCode = null
            }
            val __selectedAreaIsoCode : String?
            if (bundle.containsKey("selectedAreaIsoCode")) {
                __selectedAreaIsoCode = bundle.getString("selectedAreaIsoCode")
            } else {
                __selectedAreaIsoCode = null
            }
            return AreaSelectionBottomSheetFragmentArgs(__countryIsoCode, __cityIsoCode, __selectedAreaIsoCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                AreaSelectionBottomSheetFragmentArgs {
            val __countryIsoCode : String?
            if (savedStateHandle.contains("countryIsoCode")) {
                __countryIsoCode = savedStateHandle.get<String?>("countryIsoCode")
            } else {
                __countryIsoCode = null
            }
            val __cityIsoCode : String?
            if (savedStateHandle.contains("cityIsoCode")) {
                __cityIsoCode = savedStateHandle.get<String?>("cityIsoCode")
            } else {
                __cityIsoCode = null
            }
            val __selectedAreaIsoCode : String?
            if (savedStateHandle.contains("selectedAreaIsoCode")) {
                __selectedAreaIsoCode = savedStateHandle.get<String?>("selectedAreaIsoCode")
            } else {
                __selectedAreaIsoCode = null
            }
            return AreaSelectionBottomSheetFragmentArgs(__countryIsoCode, __cityIsoCode,
                    __selectedAreaIsoCode)
        }
    }
}
