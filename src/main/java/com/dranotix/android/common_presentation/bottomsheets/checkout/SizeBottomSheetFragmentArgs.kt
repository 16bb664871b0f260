/*
 * Carries the arguments for a size-picking bottom sheet: the variant options to show, an order
 * entry number and quantity, and whether a size guide exists. The same four keys are written by
 * toBundle and toSavedStateHandle and read back by fromBundle and fromSavedStateHandle, so the key
 * strings must stay the same in all four methods. Both readers need every key to be present and
 * throw IllegalArgumentException if one is missing. They also throw if a key is present but holds
 * null, so that every constructed instance has all four fields set.
 */
package com.dranotix.android.common_presentation.bottomsheets.checkout

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.common.domain.entities.feature.product.variant.VariantOption

data class SizeBottomSheetFragmentArgs(
    val variantOptions: Array<VariantOption>,
    val orderEntryNumber: Int,
    val orderEntryQuantity: Long,
    val hasSizeGuide: Boolean
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The array is stored under "variantOptions", which fromBundle reads back and copies into
        // a typed array.
        result.putParcelableArray("variantOptions", this.variantOptions)
        result.putInt("orderEntryNumber", this.orderEntryNumber)
        result.putLong("orderEntryQuantity", this.orderEntryQuantity)
        result.putBoolean("hasSizeGuide", this.hasSizeGuide)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Values are stored as they are, with no conversion, so fromSavedStateHandle reads back
        // the same objects.
        result.set("variantOptions", this.variantOptions)
        result.set("orderEntryNumber", this.orderEntryNumber)
        result.set("orderEntryQuantity", this.orderEntryQuantity)
        result.set("hasSizeGuide", this.hasSizeGuide)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeBottomSheetFragmentArgs {
            // The bundle needs this class loader to rebuild the VariantOption parcelables when the
            // array is unpacked.
            bundle.classLoader = SizeBottomSheetFragmentArgs::class.java.classLoader
            val variantOptions: Array<VariantOption>
            if (bundle.containsKey("variantOptions")) {
                // getParcelableArray returns a Parcelable array, so it is copied element by
                // element into a typed array. An empty stored array gives an empty result, and an
                // element that is not a VariantOption throws ClassCastException.
                variantOptions = bundle.getParcelableArray("variantOptions")?.let {
                    Array(it.size) { i -> (it[i] as VariantOption) }
                } ?: throw IllegalArgumentException("Argument \"variantOptions\" is marked as" +
                        " non-null but was passed a null value.")
            }
            else {
                throw IllegalArgumentException("Required argument \"variantOptions\" is missing" +
                        " and does not have an android:defaultValue")
            }
            val orderEntryNumber : Int
            if (bundle.containsKey("orderEntryNumber")) {
                // The containsKey check comes first because getInt cannot tell a missing key from
                // a stored 0.
                orderEntryNumber = bundle.getInt("orderEntryNumber")
            }
            else {
                throw IllegalArgumentException("Required argument \"orderEntryNumber\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val orderEntryQuantity : Long
            if (bundle.containsKey("orderEntryQuantity")) {
                orderEntryQuantity = bundle.getLong("orderEntryQuantity")
            }
            else {
                throw IllegalArgumentException("Required argument \"orderEntryQuantity\" is" +
                        " missing and does not have an android:defaultValue")
            }
            val hasSizeGuide : Boolean
            if (bundle.containsKey("hasSizeGuide")) {
                hasSizeGuide = bundle.getBoolean("hasSizeGuide")
            }
            else {
                throw IllegalArgumentException("Required argument \"hasSizeGuide\" is missing" +
                        " and does not have an android:defaultValue")
            }
            // Arguments are passed in constructor order, and each one has already been checked to
            // be present.
            return SizeBottomSheetFragmentArgs(variantOptions, orderEntryNumber, orderEntryQuantity,
                hasSizeGuide)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SizeBottomSheetFragmentArgs {
            val variantOptions : Array<VariantOption>?
            if (savedStateHandle.contains("variantOptions")) {
                // The stored value may be typed as VariantOption or as Parcelable, depending on
                // how it was put in the handle, so it is read as a Parcelable array and cast
                // element by element. A present but null entry falls through to the throw.
                variantOptions =
                        savedStateHandle.get<Array<Parcelable>>("variantOptions")?.map {
                    it as VariantOption
                }?.toTypedArray() ?: throw IllegalArgumentException("Argument \"variantOptions\" is marked as" +
                    " non-null but was passed a null value")
            }
            else {
                throw IllegalArgumentException("Required argument \"variantOptions\" is missing" +
                    " and does not have an android:defaultValue")
            }
            val orderEntryNumber : Int?
            if (savedStateHandle.contains("orderEntryNumber")) {
                // A handle can map a key to null, so the key being present does not guarantee a
                // value; the null check makes this throw instead of building an instance with a
                // missing field.
                orderEntryNumber = savedStateHandle.get<Int>("orderEntryNumber")
                if (orderEntryNumber == null) {
                    throw IllegalArgumentException("Argument \"orderEntryNumber\" of type" +
                        " integer does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"orderEntryNumber\" is" +
                    " missing and does not have an android:defaultValue")
            }
            val orderEntryQuantity : Long?
            if (savedStateHandle.contains("orderEntryQuantity")) {
                // Same rule as orderEntryNumber: a present key holding null is rejected, not
                // replaced by a default.
                orderEntryQuantity = savedStateHandle.get<Long>("orderEntryQuantity")
                if (orderEntryQuantity == null) {
                    throw IllegalArgumentException("Argument \"orderEntryQuantity\" of type" +
                        " long does not support null values")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"orderEntryQuantity\" is" +
                    " missing and does not have an android:defaultValue")
            }
            val hasSizeGuide : Boolean?
            if (savedStateHandle.contains("hasSizeGuide")) {
                // Same rule as the other fields: a present key holding null throws.
                hasSizeGuide = savedStateHandle.get<Boolean>("hasSizeGuide")
                if(hasSizeGuide == null) {
                    throw IllegalArgumentException("Argument \"hasSizeGuide\" of type boolean" +
                        " does not support null values")
                }
            }
            else {
                throw IllegalArgumentException("Required argument \"hasSizeGuide\" is missing" +
                    " and does not have an android:defaultValue")
            }
            // All three nullable locals have passed their null checks at this point, so Kotlin
            // smart-casts them to non-null types for the constructor.
            return SizeBottomSheetFragmentArgs(variantOptions, orderEntryNumber, orderEntryQuantity,
                hasSizeGuide)
        }
    }
}
