/*
 * Turns the four navigation arguments of the gift wrapping bottom sheet into a typed value and
 * back, using either a Bundle or a SavedStateHandle. The two writers store every field under a key
 * equal to its property name, and the two readers look up those same keys, so a key renamed on one
 * side must be renamed on all four. When reading, an absent optional key gets its default (ADDING
 * or an empty string), a key that is present but holds null throws, and productEntryNumber must
 * always be present. The state is stored as Parcelable or as Serializable, depending on which of
 * these its type implements at runtime.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable

data class GiftWrappingBottomSheetFragmentArgs(
    val productEntryNumber: Int,
    val state: GiftWrappingBottomSheetFragment.GiftWrappingState = GiftWrappingBottomSheetFragment.GiftWrappingState.ADDING,
    val message: String = "",
    val url: String = ""
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a state type implementing both interfaces is stored as
        // Parcelable; if it implements neither, no "state" key is written and the readers fall
        // back to ADDING.
        if (Parcelable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        }
        result.putString("message", this.message)
        result.putString("url", this.url)
        // productEntryNumber is always written because it is the one argument the readers cannot
        // default.
        result.putInt("productEntryNumber", this.productEntryNumber)
        return result
    }

    /**
     * Uses the same keys and the same Parcelable-then-Serializable choice as toBundle, so
     * fromSavedStateHandle reads what this writes.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)) {
            result.set("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)) {
            result.set("state", this.state as Serializable)
        }
        result.set("message", this.message)
        result.set("url", this.url)
        result.set("productEntryNumber", this.productEntryNumber)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftWrappingBottomSheetFragmentArgs {
            // Pointing the bundle at this class's loader lets it unparcel the state object, whose
            // class the default loader may not resolve.
            bundle.classLoader = GiftWrappingBottomSheetFragmentArgs::class.java.classLoader
            val __state : GiftWrappingBottomSheetFragment.GiftWrappingState?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java) ||
                        Serializable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)) {
                    // The stored value comes back as the Parcelable or Serializable it was put in
                    // as; the cast restores the state type, and a stored value of any other type
                    // fails the cast with ClassCastException.
                    __state = bundle.get("state") as GiftWrappingBottomSheetFragment.GiftWrappingState?
                    if (__state == null) {
                        throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key falls back to ADDING, the same default the constructor uses.
                __state = GiftWrappingBottomSheetFragment.GiftWrappingState.ADDING
            }
            val __message : String?
            if (bundle.containsKey("message")) {
                // A present key holding null is rejected rather than replaced, so only an absent
                // key yields the empty-string default.
                __message = bundle.getString("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.")
                }
            } else {
                __message = ""
            }
            val __url : String?
            if (bundle.containsKey("url")) {
                __url = bundle.getString("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.")
                }
            } else {
                __url = ""
            }
            // The check is needed because getInt returns 0 for a missing key; a bundle without the
            // key would otherwise silently give entry number 0.
            if (!bundle.containsKey("productEntryNumber")) {
                throw IllegalArgumentException("Required argument \"productEntryNumber\" is missing and does not have an android:defaultValue")
            }
            return GiftWrappingBottomSheetFragmentArgs(bundle.getInt("productEntryNumber"), __state, __message,
                    __url)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GiftWrappingBottomSheetFragmentArgs {
            val __state : GiftWrappingBottomSheetFragment.GiftWrappingState?
            if (savedStateHandle.contains("state")) {
                if (Parcelable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)
                        || Serializable::class.java.isAssignableFrom(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java)) {
                    // SavedStateHandle keeps objects as they are, so unlike fromBundle no class
                    // loader is set before reading.
                    __state = savedStateHandle.get<GiftWrappingBottomSheetFragment.GiftWrappingState?>("state")
                    if (__state == null) {
                        throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw UnsupportedOperationException(GiftWrappingBottomSheetFragment.GiftWrappingState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __state = GiftWrappingBottomSheetFragment.GiftWrappingState.ADDING
            }
            val __message : String?
            if (savedStateHandle.contains("message")) {
                __message = savedStateHandle.get<String?>("message")
                if (__message == null) {
                    throw IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value")
                }
            } else {
                __message = ""
            }
            val __url : String?
            if (savedStateHandle.contains("url")) {
                __url = savedStateHandle.get<String?>("url")
                if (__url == null) {
                    throw IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value")
                }
            } else {
                __url = ""
            }
            if (!savedStateHandle.contains("productEntryNumber")) {
                throw IllegalArgumentException("Required argument \"productEntryNumber\" is missing and does not have an android:defaultValue")
            }
            // get returns null both for a stored null and for a value that is not an Int, and
            // either case throws here instead of becoming a default.
            return GiftWrappingBottomSheetFragmentArgs(savedStateHandle.get<Int>("productEntryNumber") ?:
            throw IllegalArgumentException("Argument \"productEntryNumber\" of type integer does not support null values"),
                    __state, __message, __url)
        }
    }
}
