/*
 * Carries the one required product code for the product details screen and converts it to and from
 * a Bundle or a SavedStateHandle under the key "productCode". Both readers reject a missing key
 * and a present but null value with IllegalArgumentException, so every instance they build holds a
 * non-null code.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.product_details

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class ProductDetailsFragmentArgs(
  public val productCode: String
) : NavArgs {
  /**
   * The bundle holds only this one string entry, and fromBundle reads it back unchanged.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("productCode", this.productCode)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("productCode", this.productCode)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
      val __productCode : String?
      if (bundle.containsKey("productCode")) {
        // A key that is present but holds null is checked separately from a missing key, so each
        // case throws with its own message.
        __productCode = bundle.getString("productCode")
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailsFragmentArgs(__productCode)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductDetailsFragmentArgs {
      val __productCode : String?
      if (savedStateHandle.contains("productCode")) {
        __productCode = savedStateHandle["productCode"]
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailsFragmentArgs(__productCode)
    }
  }
}
