/*
 * Carries the product list screen's navigation arguments and converts them to and from a Bundle
 * and a SavedStateHandle. toBundle and toSavedStateHandle store each field under its property
 * name, and fromBundle and fromSavedStateHandle read those same keys back. On reading,
 * categoryCode, query, pageType and gender must be present, categoryName and brandCode fall back
 * to "", and the other fields fall back to null. promoParams is stored as Parcelable or
 * Serializable, depending on which interface ProductListPromoParams implements at run time.
 */
package com.dranotix.android.feature.product.algolia_list.presentation

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.dranotix.android.navigation.product.ProductListPromoParams
import java.io.Serializable

/**
 * categoryCode may be null, but its key is still required when reading. Because brandNames,
 * dlCategoryCodes and dlBrands are arrays, the data-class equals and hashCode compare them by
 * reference, so two instances whose arrays have equal content are not equal.
 */
data class AlgoliaProductListFragmentArgs(
    val categoryCode: String?,
    val query: String,
    val pageType: String,
    val gender: String,
    val categoryName: String = "",
    val brandCode: String = "",
    val brandNames: Array<String>? = null,
    val promoParams: ProductListPromoParams? = null,
    val dlCategoryCodes: Array<String>? = null,
    val dlBrands: Array<String>? = null,
    val dlGender: String? = null,
) : NavArgs {

    /**
     * Nulls are written too, so a null categoryCode becomes a present key with a null value, which
     * fromBundle accepts.
     */
    fun toBundle() = Bundle().apply {
        putString("categoryCode", categoryCode)
        putString("categoryName", categoryName)
        putString("query", query)
        putString("pageType", pageType)
        putString("gender", gender)
        putString("brandCode", brandCode)
        putStringArray("brandNames", brandNames)
        // Parcelable is tested first, so a type implementing both interfaces goes through
        // putParcelable. If the type implements neither, no promoParams key is written, and
        // fromBundle then yields null for it.
        if (Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
            putParcelable("promoParams", promoParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
            putSerializable("promoParams", promoParams as Serializable?)
        }
        putStringArray("dlCategoryCodes", dlCategoryCodes)
        putStringArray("dlBrands", dlBrands)
        putString("dlGender", dlGender)
    }

    /**
     * Mirrors toBundle key by key. set is called even for null values, so keys such as
     * categoryCode or dlGender exist afterwards, and fromSavedStateHandle takes its present-key
     * branch for them.
     */
    fun toSavedStateHandle() = SavedStateHandle().apply {
        set("categoryCode", categoryCode)
        set("categoryName", categoryName)
        set("query", query)
        set("pageType", pageType)
        set("gender", gender)
        set("brandCode", brandCode)
        set("brandNames", brandNames)
        if (Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
            set("promoParams", promoParams as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)) {
            set("promoParams", promoParams as Serializable?)
        }
        set("dlCategoryCodes", dlCategoryCodes)
        set("dlBrands", dlBrands)
        set("dlGender", dlGender)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlgoliaProductListFragmentArgs {
            // The class loader is set before any read so that unparceling can resolve the app's
            // own classes, such as ProductListPromoParams.
            bundle.classLoader = AlgoliaProductListFragmentArgs::class.java.classLoader
            // The key is required but the value may be null: categoryCode mapped to null yields
            // null, while a bundle without the key throws.
            val categoryCode = if (bundle.containsKey("categoryCode")) {
                bundle.getString("categoryCode")
            } else {
                throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
            }
            // If the key is absent, the result is "". If the key is present with a null value,
            // this throws, because the field is non-null.
            val categoryName = if (bundle.containsKey("categoryName")) {
                bundle.getString("categoryName") ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // query, pageType and gender follow the same rule: the key must exist and its value
            // must be non-null, otherwise IllegalArgumentException is thrown.
            val query = if (bundle.containsKey("query")) {
                bundle.getString("query") ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val pageType = if (bundle.containsKey("pageType")) {
                bundle.getString("pageType") ?: throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            val gender = if (bundle.containsKey("gender")) {
                bundle.getString("gender") ?: throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
            }
            val brandCode = if (bundle.containsKey("brandCode")) {
                bundle.getString("brandCode") ?: throw IllegalArgumentException("Argument \"brandCode\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            // For nullable optional fields, an absent key and a stored null both give null.
            val brandNames = if (bundle.containsKey("brandNames")) {
                bundle.getStringArray("brandNames")
            } else {
                null
            }
            val promoParams = if (bundle.containsKey("promoParams")) {
                // This check runs only when the key is present, so a missing promoParams never
                // throws here.
                if (!Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)
                ) {
                    throw UnsupportedOperationException(ProductListPromoParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // bundle.get returns whatever object was stored. The cast passes null through and
                // throws ClassCastException if the key holds an object of another type.
                bundle.get("promoParams") as ProductListPromoParams?
            } else {
                null
            }
            // Same rule as brandNames: either an absent key or a null value yields null.
            val dlCategoryCodes = if (bundle.containsKey("dlCategoryCodes")) bundle.getStringArray("dlCategoryCodes") else null
            val dlBrands = if (bundle.containsKey("dlBrands")) bundle.getStringArray("dlBrands") else null
            val dlGender = if (bundle.containsKey("dlGender")) bundle.getString("dlGender") else null
            // Arguments are passed positionally in constructor order, with categoryName and
            // brandCode after gender, not in the order the keys were read.
            return AlgoliaProductListFragmentArgs(categoryCode, query, pageType, gender, categoryName, brandCode, brandNames, promoParams, dlCategoryCodes, dlBrands, dlGender)
        }

        /**
         * Applies the same presence and null rules as fromBundle, but reads from a
         * SavedStateHandle and sets no class loader.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): AlgoliaProductListFragmentArgs {
            val categoryCode = if (savedStateHandle.contains("categoryCode")) {
                savedStateHandle.get<String?>("categoryCode")
            } else {
                throw IllegalArgumentException("Required argument \"categoryCode\" is missing and does not have an android:defaultValue")
            }
            val categoryName = if (savedStateHandle.contains("categoryName")) {
                // A handle from toSavedStateHandle always has this key with a non-null value, so
                // the "" default applies only to handles built elsewhere.
                savedStateHandle.get<String>("categoryName") ?: throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            val query = if (savedStateHandle.contains("query")) {
                savedStateHandle.get<String>("query") ?: throw IllegalArgumentException("Argument \"query\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"query\" is missing and does not have an android:defaultValue")
            }
            val pageType = if (savedStateHandle.contains("pageType")) {
                savedStateHandle.get<String>("pageType") ?: throw IllegalArgumentException("Argument \"pageType\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"pageType\" is missing and does not have an android:defaultValue")
            }
            val gender = if (savedStateHandle.contains("gender")) {
                savedStateHandle.get<String>("gender") ?: throw IllegalArgumentException("Argument \"gender\" is marked as non-null but was passed a null value")
            } else {
                throw IllegalArgumentException("Required argument \"gender\" is missing and does not have an android:defaultValue")
            }
            val brandCode = if (savedStateHandle.contains("brandCode")) {
                savedStateHandle.get<String>("brandCode") ?: throw IllegalArgumentException("Argument \"brandCode\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            val brandNames = if (savedStateHandle.contains("brandNames")) {
                savedStateHandle.get<Array<String>?>("brandNames")
            } else {
                null
            }
            // As in fromBundle, the interface check runs only when the key exists.
            val promoParams = if (savedStateHandle.contains("promoParams")) {
                if (!Parcelable::class.java.isAssignableFrom(ProductListPromoParams::class.java) &&
                    !Serializable::class.java.isAssignableFrom(ProductListPromoParams::class.java)
                ) {
                    throw UnsupportedOperationException(ProductListPromoParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                savedStateHandle.get<ProductListPromoParams?>("promoParams")
            } else {
                null
            }
            // An absent key or a stored null both give null, matching fromBundle.
            val dlCategoryCodes = if (savedStateHandle.contains("dlCategoryCodes")) savedStateHandle.get<Array<String>?>("dlCategoryCodes") else null
            val dlBrands = if (savedStateHandle.contains("dlBrands")) savedStateHandle.get<Array<String>?>("dlBrands") else null
            val dlGender = if (savedStateHandle.contains("dlGender")) savedStateHandle.get<String?>("dlGender") else null
            return AlgoliaProductListFragmentArgs(categoryCode, query, pageType, gender, categoryName, brandCode, brandNames, promoParams, dlCategoryCodes, dlBrands, dlGender)
        }
    }
}
