/*
 * Holds the single required landingPageCode navigation argument and converts it to and from a
 * Bundle or a SavedStateHandle under the same literal key. Both readers throw
 * IllegalArgumentException when the key is absent or holds null, so every instance built this way
 * carries a non-null code. Writers and readers must keep the key string identical.
 */
package com.dranotix.android.feature.landing.page.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LandingPageFragmentArgs(
    val landingPageCode: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("landingPageCode", this.landingPageCode)
        return result
    }

    /**
     * Returns a new handle holding only the code, readable again by fromSavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("landingPageCode", this.landingPageCode)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs {
            // The class loader is set before any read so that values unparcelled from the bundle
            // are resolved with this app's classes.
            bundle.classLoader = com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs::class.java.classLoader
            val __landingPageCode : String?
            if (bundle.containsKey("landingPageCode")) {
                __landingPageCode = bundle.getString("landingPageCode")
                if (__landingPageCode == null) {
                    throw IllegalArgumentException("Argument \"landingPageCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"landingPageCode\" is missing and does not have an android:defaultValue")
            }
            return com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs(__landingPageCode)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs {
            // Follows the same checks as fromBundle but reads through the handle's get operator,
            // so no class loader is involved.
            val __landingPageCode : String?
            if (savedStateHandle.contains("landingPageCode")) {
                __landingPageCode = savedStateHandle["landingPageCode"]
                if (__landingPageCode == null) {
                    throw IllegalArgumentException("Argument \"landingPageCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"landingPageCode\" is missing and does not have an android:defaultValue")
            }
            return com.dranotix.android.feature.landing.page.presentation.LandingPageFragmentArgs(__landingPageCode)
        }
    }
}
