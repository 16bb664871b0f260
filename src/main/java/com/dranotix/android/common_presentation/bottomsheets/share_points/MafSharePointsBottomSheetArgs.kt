/*
 * Carries userPoints and cartPrice to the sheet and converts them to and from a Bundle and a
 * SavedStateHandle under the keys "userPoints" and "cartPrice". Writers and readers must use
 * identical keys. A reader that finds a key missing, or a null in a SavedStateHandle, throws
 * IllegalArgumentException instead of falling back to a default. The sheet gets its instance
 * through navArgs, which builds it from the fragment's arguments Bundle.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MafSharePointsBottomSheetArgs(
    val userPoints: Float,
    val cartPrice: Float,
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // These keys must match the ones fromBundle and fromSavedStateHandle look up.
        result.putFloat("userPoints", this.userPoints)
        result.putFloat("cartPrice", this.cartPrice)
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["userPoints"] = this.userPoints
        result["cartPrice"] = this.cartPrice
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MafSharePointsBottomSheetArgs {
            // The class loader is set before reading so unparceling resolves classes through this
            // module's loader.
            bundle.classLoader = MafSharePointsBottomSheetArgs::class.java.classLoader
            val __userPoints : Float
            // Presence is checked first because getFloat returns 0 for an absent key, which would
            // hide a missing argument.
            if (bundle.containsKey("userPoints")) {
                __userPoints = bundle.getFloat("userPoints")
            } else {
                throw IllegalArgumentException("Required argument \"userPoints\" is missing and does not have an android:defaultValue")
            }
            val __cartPrice : Float
            if (bundle.containsKey("cartPrice")) {
                __cartPrice = bundle.getFloat("cartPrice")
            } else {
                throw IllegalArgumentException("Required argument \"cartPrice\" is missing and does not have an android:defaultValue")
            }
            return MafSharePointsBottomSheetArgs(__userPoints, __cartPrice)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MafSharePointsBottomSheetArgs {
            // Declared nullable because SavedStateHandle reads return nullable values; a key
            // present with null fails with its own message.
            val __userPoints : Float?
            if (savedStateHandle.contains("userPoints")) {
                __userPoints = savedStateHandle["userPoints"]
                if (__userPoints == null) {
                    throw IllegalArgumentException("Argument \"userPoints\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userPoints\" is missing and does not have an android:defaultValue")
            }
            val __cartPrice : Float?
            if (savedStateHandle.contains("cartPrice")) {
                __cartPrice = savedStateHandle["cartPrice"]
                if (__cartPrice == null) {
                    throw IllegalArgumentException("Argument \"cartPrice\" of type float does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"cartPrice\" is missing and does not have an android:defaultValue")
            }
            // Both values are smart-cast to non-null here because every null path above has
            // already thrown.
            return MafSharePointsBottomSheetArgs(__userPoints, __cartPrice)
        }
    }
}
