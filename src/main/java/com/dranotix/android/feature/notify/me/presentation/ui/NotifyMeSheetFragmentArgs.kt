/*
 * Converts the arguments of the notify-me sheet between a typed value and the two Android
 * containers used to pass and restore navigation arguments: a Bundle and a SavedStateHandle. Each
 * writer stores the four properties under keys spelled exactly like the property names, and the
 * matching reader in the companion looks up those same strings, so a renamed key breaks the round
 * trip. Readers require productCode and parentFragmentDestinationId, throwing
 * IllegalArgumentException when either is absent, and fall back to false for either missing flag.
 */
package com.dranotix.android.feature.notify.me.presentation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import kotlin.jvm.JvmStatic

/**
 * Only productCode and parentFragmentDestinationId lack defaults; both parent flags default to
 * false, matching what the readers use when a flag key is absent.
 */
data class NotifyMeSheetFragmentArgs(
    val productCode: String,
    val parentFragmentDestinationId: Int,
    val isParentShoppingBag: Boolean = false,
    val isParentProductDetails: Boolean = false
) : NavArgs {
    /**
     * Every property is written, including flags left at false, so the result always holds all
     * four keys.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("productCode", this.productCode)
        result.putInt("parentFragmentDestinationId", this.parentFragmentDestinationId)
        result.putBoolean("isParentShoppingBag", this.isParentShoppingBag)
        result.putBoolean("isParentProductDetails", this.isParentProductDetails)
        return result
    }

    /**
     * Builds a fresh handle with the same four keys that fromSavedStateHandle expects.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("productCode", this.productCode)
        result.set("parentFragmentDestinationId", this.parentFragmentDestinationId)
        result.set("isParentShoppingBag", this.isParentShoppingBag)
        result.set("isParentProductDetails", this.isParentProductDetails)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NotifyMeSheetFragmentArgs {
            // Setting the class loader lets the Bundle unparcel its contents with the loader that
            // also loaded this class.
            bundle.classLoader = NotifyMeSheetFragmentArgs::class.java.classLoader
            val isParentShoppingBag: Boolean
            // Starts at false and is overwritten only when the key is present.
            var isParentProductDetails = false
            if (bundle.containsKey("productCode")) {
                val productCode = bundle.getString("productCode") ?: throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
                if (bundle.containsKey("parentFragmentDestinationId")) {
                    // Presence was checked just above, so an absent key never reaches this read.
                    val parentFragmentDestinationId = bundle.getInt("parentFragmentDestinationId")
                    isParentShoppingBag = if (bundle.containsKey("isParentShoppingBag")) bundle.getBoolean("isParentShoppingBag") else false
                    if (bundle.containsKey("isParentProductDetails")) {
                        isParentProductDetails = bundle.getBoolean("isParentProductDetails")
                    }
                    return NotifyMeSheetFragmentArgs(productCode, parentFragmentDestinationId, isParentShoppingBag, isParentProductDetails)
                }
                // Reached when productCode exists but the destination id does not; productCode is
                // checked first, so its error wins when both are missing.
                throw IllegalArgumentException("Required argument \"parentFragmentDestinationId\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): NotifyMeSheetFragmentArgs {
            val isParentShoppingBag: Boolean
            var isParentProductDetails = false
            if (savedStateHandle.contains("productCode")) {
                // A key that is present but mapped to null throws here rather than being treated
                // as missing.
                val productCode = savedStateHandle.get<String>("productCode") ?: throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value")
                if (savedStateHandle.contains("parentFragmentDestinationId")) {
                    // Unlike the Bundle path, a stored null for this integer throws instead of
                    // yielding a number.
                    val parentFragmentDestinationId = savedStateHandle.get<Int>("parentFragmentDestinationId") ?: throw IllegalArgumentException("Argument \"parentFragmentDestinationId\" of type integer does not support null values")
                    isParentShoppingBag = if (savedStateHandle.contains("isParentShoppingBag")) {
                        // A present key holding null throws, while an absent key yields false.
                        savedStateHandle.get<Boolean>("isParentShoppingBag") ?: throw IllegalArgumentException("Argument \"isParentShoppingBag\" of type boolean does not support null values")
                    } else {
                        false
                    }
                    if (savedStateHandle.contains("isParentProductDetails")) {
                        isParentProductDetails = savedStateHandle.get<Boolean>("isParentProductDetails") ?: throw IllegalArgumentException("Argument \"isParentProductDetails\" of type boolean does not support null values")
                    }
                    return NotifyMeSheetFragmentArgs(productCode, parentFragmentDestinationId, isParentShoppingBag, isParentProductDetails)
                }
                throw IllegalArgumentException("Required argument \"parentFragmentDestinationId\" is missing and does not have an android:defaultValue")
            }
            throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
        }
    }
}
