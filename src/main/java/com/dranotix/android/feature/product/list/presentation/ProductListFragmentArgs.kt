/*
 * Carries the six navigation arguments of the product list screen and moves them into and out of a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle. Each pair uses the same keys, so renaming a
 * key on one side makes the reader throw. promoParams is written as Parcelable or as Serializable,
 * depending on which one ProductListPromoParams implements, and Parcelable is checked first.
 */
package com.dranotix.android.feature.product.list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.navigation.product.ProductListPromoParams
import java.io.Serializable

/**
 * pageType and extraCategory must be non-null when read back. The other three strings may be null.
 * promoParams is the only argument that may be absent altogether, and it defaults to null.
 */
public data class ProductListFragmentArgs(
  public val categoryCode: String?,
  public val predefinedQuery: String?,
  public val pageType: String,
  public val extraCategory: String,
  public val baseCategory: String?,
  public val promoParams: ProductListPromoParams? = null,
) : NavArgs {
  /**
   * Every string key is written even when its value is null, so a Bundle built here always passes
   * the containsKey checks in fromBundle. For example, categoryCode = null comes back as null, not
   * as a missing-argument error.
   */
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("categoryCode", this.categoryCode)
    result.putString("predefinedQuery", this.predefinedQuery)
    result.putString("pageType", this.pageType)
    result.putString("extraCategory", this.extraCategory)
    result.putString("baseCategory", this.baseCategory)
    // These type checks decide how promoParams is stored, and a null value is still put under its
    // key. If ProductListPromoParams were neither Parcelable nor Serializable, neither branch
    // would run and the key would be left out, so fromBundle would read promoParams as null.
    if (Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
      result.putParcelable("promoParams", this.promoParams as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
      result.putSerializable("promoParams", this.promoParams as Serializable?)
    }
    return result
  }

  /**
   * Mirrors toBundle key for key, storing the same values in a SavedStateHandle for
   * fromSavedStateHandle to read back.
   */
  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["categoryCode"] = this.categoryCode
    result["predefinedQuery"] = this.predefinedQuery
    result["pageType"] = this.pageType
    result["extraCategory"] = this.extraCategory
    result["baseCategory"] = this.baseCategory
    if (Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
      result["promoParams"] = this.promoParams as Parcelable?
    } else if (Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
      result["promoParams"] = this.promoParams as Serializable?
    }
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
      // The class loader is set before any read so that unparceling promoParams can resolve the
      // app's own class.
      bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
      // Each required argument follows the same rule: if the key is missing, an
      // IllegalArgumentException is thrown. For a nullable argument, a stored null is accepted.
      val __categoryCode : String?
      if (bundle.containsKey("categoryCode")) {
        __categoryCode = bundle.getString("categoryCode")
        } else {
        throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
      }
      val __predefinedQuery : String?
      if (bundle.containsKey("predefinedQuery")) {
        __predefinedQuery = bundle.getString("predefinedQuery")
        } else {
        throw IllegalArgumentException("Required argument \"predefinedQuery\" is missing and does not have an android:defaultValue")
      }
      val __pageType : String?
      if (bundle.containsKey("pageType")) {
        __pageType = bundle.getString("pageType")
        // For the non-null arguments, a present key holding null is also rejected, so both a
        // missing pageType and pageType = null throw.
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
        }
        } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      val __extraCategory : String?
      if (bundle.containsKey("extraCategory")) {
        __extraCategory = bundle.getString("extraCategory")
        if (__extraCategory == null) {
          throw IllegalArgumentException("Argument \"extraCategory\" is marked as non-null but was passed a null value.")
        }
        } else {
        throw IllegalArgumentException("Required argument \"extraCategory\" is missing and does not have an android:defaultValue")
      }
      val __baseCategory : String?
      if (bundle.containsKey("baseCategory")) {
        __baseCategory = bundle.getString("baseCategory")
        } else {
        throw IllegalArgumentException("Required argument \"baseCategory\" is missing and does not have an android:defaultValue")
      }
      // promoParams is optional. When its key is absent, the result gets null instead of an error.
      val __promoParams : ProductListPromoParams?
      if (bundle.containsKey("promoParams")) {
        if (Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
          // The stored object is cast directly to ProductListPromoParams?, so a value of another
          // type under this key fails with a ClassCastException.
          __promoParams = bundle.get("promoParams") as ProductListPromoParams?
        } else {
          // This branch is reached only when the key is present but the type is neither Parcelable
          // nor Serializable.
          throw UnsupportedOperationException(ProductListPromoParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        } else {
        __promoParams = null
      }
      return ProductListFragmentArgs(__categoryCode, __predefinedQuery, __pageType, __extraCategory,
          __baseCategory, __promoParams)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ProductListFragmentArgs {
      // Applies the same presence and null checks as fromBundle, reading from a SavedStateHandle
      // instead, and skips the class loader step.
      val __categoryCode : String?
      if (savedStateHandle.contains("categoryCode")) {
        __categoryCode = savedStateHandle["categoryCode"]
        } else {
        throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
      }
      val __predefinedQuery : String?
      if (savedStateHandle.contains("predefinedQuery")) {
        __predefinedQuery = savedStateHandle["predefinedQuery"]
        } else {
        throw IllegalArgumentException("Required argument \"predefinedQuery\" is missing and does not have an android:defaultValue")
      }
      val __pageType : String?
      if (savedStateHandle.contains("pageType")) {
        __pageType = savedStateHandle["pageType"]
        if (__pageType == null) {
          throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
        }
        } else {
        throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
      }
      val __extraCategory : String?
      if (savedStateHandle.contains("extraCategory")) {
        __extraCategory = savedStateHandle["extraCategory"]
        if (__extraCategory == null) {
          throw IllegalArgumentException("Argument \"extraCategory\" is marked as non-null but was passed a null value")
        }
        } else {
        throw IllegalArgumentException("Required argument \"extraCategory\" is missing and does not have an android:defaultValue")
      }
      val __baseCategory : String?
      if (savedStateHandle.contains("baseCategory")) {
        __baseCategory = savedStateHandle["baseCategory"]
        } else {
        throw IllegalArgumentException("Required argument \"baseCategory\" is missing and does not have an android:defaultValue")
      }
      val __promoParams : ProductListPromoParams?
      if (savedStateHandle.contains("promoParams")) {
        if (Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
          // The entry's type is inferred from __promoParams, so the handle returns it as
          // ProductListPromoParams?.
          __promoParams = savedStateHandle["promoParams"]
        } else {
          throw UnsupportedOperationException(ProductListPromoParams::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        } else {
        __promoParams = null
      }
      return ProductListFragmentArgs(__categoryCode, __predefinedQuery, __pageType, __extraCategory,
          __baseCategory, __promoParams)
    }
  }
}
