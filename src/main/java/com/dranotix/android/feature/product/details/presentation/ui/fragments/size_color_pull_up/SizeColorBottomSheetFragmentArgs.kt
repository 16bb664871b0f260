/*
 * Holds the six arguments for the size and colour bottom sheet and converts them between this
 * typed class, an Android Bundle and a SavedStateHandle. Writing goes through toBundle or
 * toSavedStateHandle, which store each property under a key equal to its name. Reading goes
 * through fromBundle or fromSavedStateHandle, which look up the same keys and rebuild the class.
 * Writers and readers share only the key strings, so a key changed on one side must change on the
 * other. Every argument is required, and a missing key makes the readers throw
 * IllegalArgumentException.
 */
package com.dranotix.android.feature.product.details.presentation.ui.fragments.size_color_pull_up

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.product.BaseOption
import com.dranotix.android.common.domain.entities.feature.product.Product
import java.io.Serializable
import kotlin.jvm.JvmStatic

/**
 * Implements the AndroidX Navigation NavArgs marker interface. Because this is a data class with
 * an Array property, equals and hashCode compare baseOptions by reference. Two instances whose
 * arrays hold equal elements are therefore unequal unless they share the same array.
 */
data class SizeColorBottomSheetFragmentArgs(
    val algonomyProductId: String,
    val productCode: String,
    val baseOptions: Array<@JvmSuppressWildcards BaseOption>,
    val hasSizeGuide: Boolean,
    val product: Product,
    val userEmail: String
) : NavArgs {
    /**
     * toBundle builds a fresh Bundle holding every property under its own name. fromBundle reads
     * exactly these keys back, so the two methods must stay in step.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")




    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("algonomyProductId", this.algonomyProductId)
        result.putString("productCode", this.productCode)
        // baseOptions is written as a parcelable array, which is why fromBundle must cast each
        // element back to BaseOption.
        result.putParcelableArray("baseOptions", baseOptions)
        result.putBoolean("hasSizeGuide", this.hasSizeGuide)
        // The check runs on Product's class, not on the instance. If Product implements Parcelable
        // it is always written as a parcelable, because that branch is tried before Serializable.
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.putParcelable("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.putSerializable("product", this.product as Serializable?)
        } else {
            // This is reached only when Product implements neither interface. Every call then
            // throws, and no Bundle is returned.
            throw UnsupportedOperationException(Product::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("userEmail", this.userEmail)
        return result
    }

    /**
     * toSavedStateHandle uses the same keys and the same Product branching as toBundle. The
     * difference is that values are handed to the SavedStateHandle through set, and baseOptions is
     * passed as the property's own array reference.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("algonomyProductId", this.algonomyProductId)
        result.set("productCode", this.productCode)
        result.set("baseOptions", this.baseOptions)
        // hasSizeGuide is stored as a boxed value, which is why fromSavedStateHandle reads it as
        // Boolean? and checks for null.
        result.set("hasSizeGuide", this.hasSizeGuide)
        if (Parcelable::class.java.isAssignableFrom(Product::class.java)) {
            result.set("product", this.product as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Product::class.java)) {
            result.set("product", this.product as Serializable?)
        } else {
            throw UnsupportedOperationException(Product::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.set("userEmail", this.userEmail)
        return result
    }

    /**
     * Each reader checks whether a key is present before reading it, so it can tell an absent
     * argument from one that is present but null. The two cases throw IllegalArgumentException
     * with different messages.
     */
    companion object {
        /**
        * @return SizeColorBottomSheetFragmentArgs
        */

        @JvmStatic

        @SuppressWarnings("deprecation")
        fun fromBundle(bundle: Bundle): SizeColorBottomSheetFragmentArgs {
            // Setting the class loader first lets the Bundle find the app's own classes, such as
            // BaseOption and Product, when it unmarshals their parcelables.
            bundle.classLoader = SizeColorBottomSheetFragmentArgs::class.java.classLoader
            val __algonomyProductId : String?
            if (bundle.containsKey("algonomyProductId")) {
                __algonomyProductId = bundle.getString("algonomyProductId")
                if (__algonomyProductId == null) {
                    throw IllegalArgumentException("Argument \"algonomyProductId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"algonomyProductId\" is missing and does not have an android:defaultValue")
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
                // getParcelableArray yields Parcelable elements, and each is cast to BaseOption.
                // An element of another type raises ClassCastException. An empty array passes and
                // gives an empty baseOptions.
                val __bundleParcelables = bundle.getParcelableArray("baseOptions")
                if (__bundleParcelables == null) {
                    throw IllegalArgumentException("Argument \"baseOptions\" is marked as non-null but was passed a null value.")
                } else {
                    __baseOptions = __bundleParcelables.map { it as BaseOption }.toTypedArray()
                }
            } else {
                throw IllegalArgumentException("Required argument \"baseOptions\" is missing and does not have an android:defaultValue")
            }
            if(__baseOptions == null) {
                throw IllegalArgumentException("Argument \"baseOptions\" is marked as non-null but was passed a null value.")
            } else {
                val __hasSizeGuide : Boolean
                if (bundle.containsKey("hasSizeGuide")) {
                    // getBoolean cannot return null. A key holding null or a non-Boolean value
                    // gives false here instead of an error.
                    __hasSizeGuide = bundle.getBoolean("hasSizeGuide")
                } else {
                    throw IllegalArgumentException("Required argument \"hasSizeGuide\" is missing and does not have an android:defaultValue")
                }
                val __product : Product?
                if (bundle.containsKey("product")) {
                    // As in toBundle, Product's class decides whether the value can be read at
                    // all. bundle.get returns the stored object in either form, and the cast to
                    // Product? lets a null value through to the check below.
                    if (Parcelable::class.java.isAssignableFrom(Product::class.java) || Serializable::class.java.isAssignableFrom(Product::class.java)) {
                        __product = bundle.get("product") as Product?
                    } else {
                        throw UnsupportedOperationException(Product::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (__product == null) {
                        throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
                }
                val __userEmail : String?
                if (bundle.containsKey("userEmail")) {
                    __userEmail = bundle.getString("userEmail")
                    if (__userEmail == null) {
                        throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
                }
                // This is reached only after all six locals are non-null, so the constructor
                // receives the non-nullable types it declares.
                return SizeColorBottomSheetFragmentArgs(__algonomyProductId, __productCode,
                            __baseOptions, __hasSizeGuide, __product, __userEmail)
            }
        }

        /**
        * @return SizeColorBottomSheetFragmentArgs
        */

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                SizeColorBottomSheetFragmentArgs {
            val __algonomyProductId : String?
            if (savedStateHandle.contains("algonomyProductId")) {
                // The presence-then-null checks match fromBundle. Values come straight from the
                // handle with no class loader step.
                __algonomyProductId = savedStateHandle.get("algonomyProductId")
                if (__algonomyProductId == null) {
                    throw IllegalArgumentException(
                            "Argument \"algonomyProductId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw
                        IllegalArgumentException("Required argument \"algonomyProductId\" is missing and does not have an android:defaultValue")
            }
            val __productCode : String?
            if (savedStateHandle.contains("productCode")) {
                __productCode = savedStateHandle.get("productCode")
                if (__productCode == null) {
                    throw IllegalArgumentException(
                            "Argument \"productCode\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"productCode\" is missing and does not have an android:defaultValue")
            }
            val __baseOptions : Array<BaseOption>?
            if (savedStateHandle.contains("baseOptions")) {
                // The value is read as Array<Parcelable>? and each element is cast to BaseOption.
                // An array written by toSavedStateHandle holds BaseOption elements, so the casts
                // succeed for it.
                val __ssParcelables = savedStateHandle.get<Array<Parcelable>?>("baseOptions")
                __baseOptions = if (__ssParcelables == null) {
                    throw IllegalArgumentException("Argument \"baseOptions\" is marked as non-null but was passed a null value")
                } else {
                    __ssParcelables.map { it as BaseOption }.toTypedArray()
                }
            } else {
                throw IllegalArgumentException("Required argument \"baseOptions\" is missing and does not have an android:defaultValue")
            }
            if(__baseOptions == null) {
                throw IllegalArgumentException("Argument \"baseOptions\" is marked as non-null but was passed a null value")
            } else {
                val __hasSizeGuide : Boolean?
                if (savedStateHandle.contains("hasSizeGuide")) {
                    // Unlike the Bundle path, the handle stores objects, so a key mapped to null
                    // yields null here. That null is rejected rather than becoming false.
                    __hasSizeGuide = savedStateHandle["hasSizeGuide"]
                    if (__hasSizeGuide == null) {
                        throw IllegalArgumentException(
                                "Argument \"hasSizeGuide\" of type boolean does not support null values")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"hasSizeGuide\" is missing and does not have an android:defaultValue")
                }
                val __product : Product?
                if (savedStateHandle.contains("product")) {
                    if (Parcelable::class.java.isAssignableFrom(Product::class.java) || Serializable::class.java.isAssignableFrom(Product::class.java)) {
                        // Once the class check passes, the stored value is returned as Product?
                        // without conversion, whether it was set as a Parcelable or as a
                        // Serializable.
                        __product = savedStateHandle.get("product")
                    } else {
                        throw UnsupportedOperationException(Product::class.java.getName() +
                                " must implement Parcelable or Serializable or must be an Enum.")
                    }
                    if (__product == null) {
                        throw IllegalArgumentException("Argument \"product\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"product\" is missing and does not have an android:defaultValue")
                }
                val __userEmail : String?
                if (savedStateHandle.contains("userEmail")) {
                    __userEmail = savedStateHandle.get("userEmail")
                    if (__userEmail == null) {
                        throw IllegalArgumentException(
                                "Argument \"userEmail\" is marked as non-null but was passed a null value")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
                }
                // As in fromBundle, every local is known to be non-null by this point, so the
                // instance is built from them directly.
                return SizeColorBottomSheetFragmentArgs(__algonomyProductId, __productCode,
                        __baseOptions, __hasSizeGuide, __product, __userEmail)
            }
        }
    }
}
