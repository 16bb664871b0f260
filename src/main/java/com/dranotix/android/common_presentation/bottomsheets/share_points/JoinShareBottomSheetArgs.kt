/*
 * Carries a single float argument, totalPrice, between navigation destinations, writing it to and
 * reading it from a Bundle or a SavedStateHandle under the same "totalPrice" key. Both readers
 * fall back to -1 when the key is absent, which matches the constructor default.
 */
package com.dranotix.android.common_presentation.bottomsheets.share_points

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class JoinShareBottomSheetArgs(
  val totalPrice: Float = -1f
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putFloat("totalPrice", this.totalPrice)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("totalPrice", this.totalPrice)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JoinShareBottomSheetArgs {
      bundle.classLoader = JoinShareBottomSheetArgs::class.java.classLoader
      val __totalPrice : Float
      if (bundle.containsKey("totalPrice")) {
        __totalPrice = bundle.getFloat("totalPrice")
      } else {
        // A missing key yields -1, the same as the default, so an omitted price and an explicit -1
        // look identical to callers.
        __totalPrice = -1f
      }
      return JoinShareBottomSheetArgs(__totalPrice)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        JoinShareBottomSheetArgs {
      val __totalPrice : Float?
      if (savedStateHandle.contains("totalPrice")) {
        __totalPrice = savedStateHandle["totalPrice"]
        // A key that is present but holds null is rejected here, while a missing key is given the
        // default.
        if (__totalPrice == null) {
          throw IllegalArgumentException("Argument \"totalPrice\" of type float does not support null values")
        }
      } else {
        __totalPrice = -1f
      }
      return JoinShareBottomSheetArgs(__totalPrice)
    }
  }
}
