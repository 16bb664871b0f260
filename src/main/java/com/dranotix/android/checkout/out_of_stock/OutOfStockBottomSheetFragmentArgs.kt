/*
 * Carries the out-of-stock entries for the bottom sheet as a navigation argument, converting them
 * to and from a Bundle or a SavedStateHandle under the single key "entries". The to-methods write
 * the array as it is. The from-methods read it back, cast every element to OutOfStockEntryUi, and
 * reject a missing key or a null value with IllegalArgumentException, so the key string must stay
 * the same in all four methods.
 */
package com.dranotix.android.checkout.out_of_stock

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.checkout.out_of_stock.domain.OutOfStockEntryUi

data class OutOfStockBottomSheetFragmentArgs(
    val entries: Array<com.dranotix.android.checkout.out_of_stock.domain.OutOfStockEntryUi>
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("entries", this.entries)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("entries", this.entries)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs {
            // Parcelable values are unmarshalled with the bundle's class loader, so it is pointed
            // at this app's loader to let OutOfStockEntryUi be found.
            bundle.classLoader =
                com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs::class.java.classLoader
            val __entries: Array<com.dranotix.android.checkout.out_of_stock.domain.OutOfStockEntryUi>?
            if (bundle.containsKey("entries")) {
                @Suppress("DEPRECATION")
                __entries = bundle.getParcelableArray("entries")?.map { it as OutOfStockEntryUi }?.toTypedArray()
                if (__entries == null) {
                    throw IllegalArgumentException("Argument \"entries\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entries\" is missing and does not have an android:defaultValue")
            }
            return com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs(
                __entries
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs {
            val __entries: Array<com.dranotix.android.checkout.out_of_stock.domain.OutOfStockEntryUi>?
            if (savedStateHandle.contains("entries")) {
                // Mirrors the fromBundle conversion element by element.
                __entries =
                    savedStateHandle.get<Array<Parcelable>>("entries")?.map { it as OutOfStockEntryUi }?.toTypedArray()
                if (__entries == null) {
                    throw IllegalArgumentException("Argument \"entries\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entries\" is missing and does not have an android:defaultValue")
            }
            return com.dranotix.android.checkout.out_of_stock.OutOfStockBottomSheetFragmentArgs(
                __entries
            )
        }
    }
}
