/*
 * Holds the your-order bottom sheet's navigation arguments and turns them into, or reads them back
 * from, a Bundle or a SavedStateHandle under the same three keys. isEditable is required, so
 * either reader throws IllegalArgumentException when that key is absent. When their keys are
 * missing, entries falls back to null and totalUnitCount to 0. The writers and the readers must
 * keep their key strings in step.
 */
package com.dranotix.android.checkout.your_order.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.order.OrderEntry

data class YourOrderBottomSheetFragmentArgs(
    val isEditable: Boolean,
    val entries: Array<OrderEntry>? = null,
    val totalUnitCount: Int = 0
) : NavArgs {
    /**
     * A null entries value is still stored under its key. fromBundle then finds the key present
     * and gets null back.
     */
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEditable", this.isEditable)
        result.putParcelableArray("entries", this.entries)
        result.putInt("totalUnitCount", this.totalUnitCount)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["isEditable"] = this.isEditable
        result["entries"] = this.entries
        result["totalUnitCount"] = this.totalUnitCount
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): YourOrderBottomSheetFragmentArgs {
            // The class loader must be set before any getter runs, so that the OrderEntry
            // parcelables in entries can be unmarshalled.
            bundle.classLoader = YourOrderBottomSheetFragmentArgs::class.java.classLoader
            val __isEditable: Boolean
            if (bundle.containsKey("isEditable")) {
                __isEditable = bundle.getBoolean("isEditable")
            } else {
                throw IllegalArgumentException("Required argument \"isEditable\" is missing and does not have an android:defaultValue")
            }
            val __entries: Array<OrderEntry>?
            val __totalUnitCount: Int
            if (bundle.containsKey("entries")) {
                // Each element is cast to OrderEntry, so any other Parcelable in the array throws
                // ClassCastException. For example, a stored array of two entries becomes an
                // Array<OrderEntry> of size 2.
                __entries = bundle.getParcelableArray("entries")?.map { it as OrderEntry }?.toTypedArray()
            } else {
                __entries = null
            }

            // A missing key gives 0, the same as the constructor default.
            __totalUnitCount = if (bundle.containsKey("totalUnitCount")) {
                bundle.getInt("totalUnitCount")
            } else {
                0
            }

            return YourOrderBottomSheetFragmentArgs(__isEditable, __entries, __totalUnitCount)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): YourOrderBottomSheetFragmentArgs {
            val __isEditable: Boolean
            if (savedStateHandle.contains("isEditable")) {
                // Unlike the Bundle path, this reader rejects a stored null for isEditable and for
                // totalUnitCount, while a null entries value stays null.
                __isEditable = savedStateHandle.get<Boolean>("isEditable")
                    ?: throw IllegalArgumentException("Argument \"isEditable\" of type boolean does not support null values")
            } else {
                throw IllegalArgumentException("Required argument \"isEditable\" is missing and does not have an android:defaultValue")
            }
            val __entries: Array<OrderEntry>?
            val __totalUnitCount: Int
            if (savedStateHandle.contains("entries")) {
                __entries = savedStateHandle.get<Array<Parcelable>>("entries")
                    ?.map { it as OrderEntry }?.toTypedArray()
            } else {
                __entries = null
            }

            __totalUnitCount = if (savedStateHandle.contains("totalUnitCount")) {
                savedStateHandle.get<Int>("totalUnitCount")
                    ?: throw IllegalArgumentException("Argument \"totalUnitCount\" of type integer does not support null values")
            } else {
                0
            }

            return YourOrderBottomSheetFragmentArgs(__isEditable, __entries, __totalUnitCount)
        }
    }
}
