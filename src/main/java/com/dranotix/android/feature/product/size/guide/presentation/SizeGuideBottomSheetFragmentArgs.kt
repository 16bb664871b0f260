/*
 * Carries the one required product code argument between navigation, a Bundle and a
 * SavedStateHandle. The to-methods write the value under the key productCode, and the matching
 * from-methods read that same key back, so a round trip returns an equal instance. Reading throws
 * IllegalArgumentException when the key is absent or holds null.
 */
package com.dranotix.android.feature.product.size.guide.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SizeGuideBottomSheetFragmentArgs(
  val productCode: String
) : NavArgs {
  @Suppress("DEPRECATION")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productCode", this.productCode)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productCode", this.productCode)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SizeGuideBottomSheetFragmentArgs {
      // Sets the bundle's class loader to this class's loader before any value is read from it.
      bundle.classLoader = SizeGuideBottomSheetFragmentArgs::class.java.classLoader
      val __productCode : String?
      if (bundle.containsKey("productCode")) {
        __productCode = bundle.getString("productCode")
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      return SizeGuideBottomSheetFragmentArgs(__productCode)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SizeGuideBottomSheetFragmentArgs {
      val __productCode : String?
      if (savedStateHandle.contains("productCode")) {
        __productCode = savedStateHandle["productCode"]
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      return SizeGuideBottomSheetFragmentArgs(__productCode)
    }
  }
}
