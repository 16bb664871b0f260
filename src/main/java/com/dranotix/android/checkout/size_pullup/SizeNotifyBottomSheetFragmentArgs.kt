/*
 * Carries the seven arguments of the size-notify bottom sheet and converts them to and from the
 * two containers Android navigation uses, a Bundle and a SavedStateHandle. toBundle and
 * toSavedStateHandle write each value under a key equal to its property name, and fromBundle and
 * fromSavedStateHandle read those same keys back, so the key strings must stay identical across
 * all four methods. Both readers require every key to be present and reject null values with
 * IllegalArgumentException instead of substituting defaults.
 */
package com.dranotix.android.checkout.size_pullup

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

/**
 * All seven properties are non-null and have no defaults, so every caller must supply each one.
 */
data class SizeNotifyBottomSheetFragmentArgs(
  val variantOptions: Array<VariantOption>,
  val productCode: String,
  val baseOptions: Array<BaseOption>,
  val orderEntryNumber: Int,
  val orderEntryQuantity: Long,
  val hasSizeGuide: Boolean,
  val userEmail: String
) : NavArgs {
  /**
   * Uses typed put calls so that each value can be read back with the matching typed getter in
   * fromBundle. The two arrays are stored as Parcelable arrays.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putParcelableArray("variantOptions", this.variantOptions)
    result.putString("productCode", this.productCode)
    result.putParcelableArray("baseOptions", this.baseOptions)
    result.putInt("orderEntryNumber", this.orderEntryNumber)
    result.putLong("orderEntryQuantity", this.orderEntryQuantity)
    result.putBoolean("hasSizeGuide", this.hasSizeGuide)
    result.putString("userEmail", this.userEmail)
    return result
  }

  /**
   * Stores the same seven keys in a new handle. Each array is kept as its array object, and
   * fromSavedStateHandle later reads it as Array<Parcelable> and casts each element.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("variantOptions", this.variantOptions)
    result.set("productCode", this.productCode)
    result.set("baseOptions", this.baseOptions)
    result.set("orderEntryNumber", this.orderEntryNumber)
    result.set("orderEntryQuantity", this.orderEntryQuantity)
    result.set("hasSizeGuide", this.hasSizeGuide)
    result.set("userEmail", this.userEmail)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SizeNotifyBottomSheetFragmentArgs {
      // Points the bundle at this class's loader before any reads, so that VariantOption and
      // BaseOption elements can be rebuilt from parceled data.
      bundle.setClassLoader(SizeNotifyBottomSheetFragmentArgs::class.java.classLoader)
      val __variantOptions : Array<VariantOption>?
      if (bundle.containsKey("variantOptions")) {
        // getParcelableArray returns Array<Parcelable>, not the element type, so the array cannot
        // be used directly as Array<VariantOption>.
        val __rawVariantOptions = bundle.getParcelableArray("variantOptions")
        __variantOptions = __rawVariantOptions?.let {
          // Each element is cast one by one and copied into a typed array, and an element of any
          // other type throws ClassCastException. For example, a stored array of two VariantOption
          // values gives a two-element Array<VariantOption>.
          it.map { it as VariantOption }.toTypedArray<VariantOption>()
        }
        // This branch handles a key that exists but holds null. That case throws a different
        // message from the missing-key branch below.
        if (__variantOptions == null) {
          throw IllegalArgumentException("Argument \"variantOptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        // There is no fallback value, so a bundle without this key cannot produce an instance.
        throw IllegalArgumentException("Required argument \"variantOptions\" is missing and does not have an android:defaultValue")
      }
      val __productCode : String?
      if (bundle.containsKey("productCode")) {
        __productCode = bundle.getString("productCode")
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      val __baseOptions : Array<BaseOption>?
      if (bundle.containsKey("baseOptions")) {
        val __rawBaseOptions = bundle.getParcelableArray("baseOptions")
        // Same cast-and-copy step as for variantOptions, this time producing Array<BaseOption>.
        __baseOptions = __rawBaseOptions?.let {
          it.map { it as BaseOption }.toTypedArray<BaseOption>()
        }
        if (__baseOptions == null) {
          throw IllegalArgumentException("Argument \"baseOptions\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baseOptions\" is missing and does not have an android:defaultValue")
      }
      // Primitive values are read without a null check, because Bundle's primitive getters return
      // a value even when nothing usable is stored.
      val __orderEntryNumber : Int
      if (bundle.containsKey("orderEntryNumber")) {
        // If the key holds a value of another type, getInt returns 0 rather than throwing, so only
        // the presence of the key is checked here.
        __orderEntryNumber = bundle.getInt("orderEntryNumber")
      } else {
        throw IllegalArgumentException("Required argument \"orderEntryNumber\" is missing and does not have an android:defaultValue")
      }
      val __orderEntryQuantity : Long
      if (bundle.containsKey("orderEntryQuantity")) {
        // As with the int above, getLong falls back to 0L when the stored value is not a long.
        __orderEntryQuantity = bundle.getLong("orderEntryQuantity")
      } else {
        throw IllegalArgumentException("Required argument \"orderEntryQuantity\" is missing and does not have an android:defaultValue")
      }
      val __hasSizeGuide : Boolean
      if (bundle.containsKey("hasSizeGuide")) {
        // getBoolean falls back to false when the stored value is not a boolean.
        __hasSizeGuide = bundle.getBoolean("hasSizeGuide")
      } else {
        throw IllegalArgumentException("Required argument \"hasSizeGuide\" is missing and does not have an android:defaultValue")
      }
      val __userEmail : String?
      if (bundle.containsKey("userEmail")) {
        // userEmail follows the same presence-then-null rule as productCode.
        __userEmail = bundle.getString("userEmail")
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
      }
      // The positional arguments follow the constructor's order. Reordering the properties would
      // require updating this call.
      return SizeNotifyBottomSheetFragmentArgs(__variantOptions, __productCode, __baseOptions, __orderEntryNumber, __orderEntryQuantity, __hasSizeGuide, __userEmail)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SizeNotifyBottomSheetFragmentArgs
        {
      val __variantOptions : Array<VariantOption>?
      if (savedStateHandle.contains("variantOptions")) {
        // The get call is typed as Array<Parcelable> to mirror what a Bundle would return, and the
        // lambda below then narrows each element to VariantOption.
        val __rawVariantOptions = savedStateHandle.get<Array<Parcelable>>("variantOptions")
        __variantOptions = __rawVariantOptions?.let {
          it.map { it as VariantOption }.toTypedArray<VariantOption>()
        }
        if (__variantOptions == null) {
          throw IllegalArgumentException("Argument \"variantOptions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"variantOptions\" is missing and does not have an android:defaultValue")
      }
      val __productCode : String?
      if (savedStateHandle.contains("productCode")) {
        // The result is typed by the declared String? variable. A non-String value stored under
        // this key therefore fails with a cast error, not with IllegalArgumentException.
        __productCode = savedStateHandle["productCode"]
        if (__productCode == null) {
          throw IllegalArgumentException("Argument \"productCode\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
      }
      val __baseOptions : Array<BaseOption>?
      if (savedStateHandle.contains("baseOptions")) {
        val __rawBaseOptions = savedStateHandle.get<Array<Parcelable>>("baseOptions")
        __baseOptions = __rawBaseOptions?.let {
          it.map { it as BaseOption }.toTypedArray<BaseOption>()
        }
        if (__baseOptions == null) {
          throw IllegalArgumentException("Argument \"baseOptions\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"baseOptions\" is missing and does not have an android:defaultValue")
      }
      // Unlike fromBundle, primitives are read into nullable boxed types here, because a
      // SavedStateHandle can hold null under a key. A present key with a null value is rejected
      // below.
      val __orderEntryNumber : Int?
      if (savedStateHandle.contains("orderEntryNumber")) {
        __orderEntryNumber = savedStateHandle["orderEntryNumber"]
        if (__orderEntryNumber == null) {
          throw IllegalArgumentException("Argument \"orderEntryNumber\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderEntryNumber\" is missing and does not have an android:defaultValue")
      }
      val __orderEntryQuantity : Long?
      if (savedStateHandle.contains("orderEntryQuantity")) {
        __orderEntryQuantity = savedStateHandle["orderEntryQuantity"]
        if (__orderEntryQuantity == null) {
          throw IllegalArgumentException("Argument \"orderEntryQuantity\" of type long does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"orderEntryQuantity\" is missing and does not have an android:defaultValue")
      }
      val __hasSizeGuide : Boolean?
      if (savedStateHandle.contains("hasSizeGuide")) {
        // The same boxed-read-then-null-check pattern applies to the boolean.
        __hasSizeGuide = savedStateHandle["hasSizeGuide"]
        if (__hasSizeGuide == null) {
          throw IllegalArgumentException("Argument \"hasSizeGuide\" of type boolean does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"hasSizeGuide\" is missing and does not have an android:defaultValue")
      }
      val __userEmail : String?
      if (savedStateHandle.contains("userEmail")) {
        __userEmail = savedStateHandle["userEmail"]
        if (__userEmail == null) {
          throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
      }
      // Every local has been null-checked by this point, so smart casts let the nullable locals be
      // passed as non-null constructor arguments.
      return SizeNotifyBottomSheetFragmentArgs(__variantOptions, __productCode, __baseOptions,
          __orderEntryNumber, __orderEntryQuantity, __hasSizeGuide, __userEmail)
    }
  }
}
