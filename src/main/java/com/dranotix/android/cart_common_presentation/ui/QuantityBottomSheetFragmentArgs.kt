/*
 * Carries the three arguments of the quantity bottom sheet (the current quantity, the maximum
 * quantity and the order entry number) and converts them to and from a Bundle or a
 * SavedStateHandle. toBundle and toSavedStateHandle write each field under a string key equal to
 * its property name, and fromBundle and fromSavedStateHandle read those same keys back, so the key
 * strings must match on both sides. Every argument is required: reading throws
 * IllegalArgumentException when a key is absent. No range check is made, so currentQuantity may
 * exceed maxQuantity.
 */
package com.dranotix.android.cart_common_presentation.ui

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class QuantityBottomSheetFragmentArgs(
  public val currentQuantity: Long,
  public val maxQuantity: Long,
  public val orderEntryNumber: Int,
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toBundle(): Bundle {
    val result = Bundle()
    // Round trip: args (3, 10, 2) give a bundle with currentQuantity=3, maxQuantity=10 and
    // orderEntryNumber=2, and fromBundle rebuilds an equal data class instance.
    result.putLong("currentQuantity", this.currentQuantity)
    result.putLong("maxQuantity", this.maxQuantity)
    result.putInt("orderEntryNumber", this.orderEntryNumber)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["currentQuantity"] = this.currentQuantity
    result["maxQuantity"] = this.maxQuantity
    result["orderEntryNumber"] = this.orderEntryNumber
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): QuantityBottomSheetFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(QuantityBottomSheetFragmentArgs::class.java.classLoader)
      val __currentQuantity : Long
      // The containsKey check is needed because getLong returns 0 for a missing key, and that 0
      // could not be told apart from a real quantity of 0.
      if (bundle.containsKey("currentQuantity")) {
        __currentQuantity = bundle.getLong("currentQuantity")
      } else {
        throw IllegalArgumentException("Required argument \"currentQuantity\" is missing and does not have an android:defaultValue")
      }
      val __maxQuantity : Long
      if (bundle.containsKey("maxQuantity")) {
        __maxQuantity = bundle.getLong("maxQuantity")
      } else {
        throw IllegalArgumentException("Required argument \"maxQuantity\" is missing and does not have an android:defaultValue")
      }
      val __orderEntryNumber : Int
      if (bundle.containsKey("orderEntryNumber")) {
        __orderEntryNumber = bundle.getInt("orderEntryNumber")
      } else {
        throw IllegalArgumentException("Required argument \"orderEntryNumber\" is missing and does not have an android:defaultValue")
      }
      return QuantityBottomSheetFragmentArgs(__currentQuantity, __maxQuantity, __orderEntryNumber)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        QuantityBottomSheetFragmentArgs {
      val __currentQuantity : Long?
      if (savedStateHandle.contains("currentQuantity")) {
        __currentQuantity = savedStateHandle["currentQuantity"]
        // A key can be present but hold null, so contains alone does not guarantee a usable value;
        // a null is rejected here rather than being passed to the non-null constructor parameter.
        if (__currentQuantity == null) {
          throw IllegalArgumentException("Argument \"currentQuantity\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"currentQuantity\" is missing and does not have an android:defaultValue")
      }
      val __maxQuantity : Long?
      if (savedStateHandle.contains("maxQuantity")) {
        __maxQuantity = savedStateHandle["maxQuantity"]
        if (__maxQuantity == null) {
          throw IllegalArgumentException("Argument \"maxQuantity\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"maxQuantity\" is missing and does not have an android:defaultValue")
      }
      val __orderEntryNumber : Int?
      if (savedStateHandle.contains("orderEntryNumber")) {
        __orderEntryNumber = savedStateHandle["orderEntryNumber"]
        if (__orderEntryNumber == null) {
          throw IllegalArgumentException("Argument \"orderEntryNumber\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderEntryNumber\" is missing and does not have an android:defaultValue")
      }
      // The null checks above smart-cast the nullable locals, which lets them be passed as
      // non-null Long and Int.
      return QuantityBottomSheetFragmentArgs(__currentQuantity, __maxQuantity, __orderEntryNumber)
    }
  }
}
